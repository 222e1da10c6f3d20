// Stand-in for xUtils 2 (com.lidroid.xutils): the form fields of a request. Text fields go as
// x-www-form-urlencoded; once a file is added the body is sent as multipart/form-data.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

	/** Each entry is {name, value}; value is a String or a File. Order is kept. */
	private final List<Object[]> bodyParams = new ArrayList<Object[]>();

	public void addBodyParameter(String name, String value) {
		bodyParams.add(new Object[] { name, value });
	}

	public void addBodyParameter(String name, File file) {
		bodyParams.add(new Object[] { name, file });
	}

	public List<Object[]> getBodyParams() {
		return bodyParams;
	}

	public boolean isMultipart() {
		for (Object[] p : bodyParams) {
			if (p[1] instanceof File) {
				return true;
			}
		}
		return false;
	}
}
