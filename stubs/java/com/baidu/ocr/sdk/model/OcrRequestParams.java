/*
 * Stand-in for Baidu OCR's OcrRequestParams, written from its callers: the image of a general
 * request and its extra parameters (kept, unused).
 */
package com.baidu.ocr.sdk.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OcrRequestParams {
	private File imageFile;
	private final Map<String, Object> params = new HashMap<String, Object>();

	public void setImageFile(File imageFile) {
		this.imageFile = imageFile;
	}

	public File getImageFile() {
		return imageFile;
	}

	public void putParam(String key, Object value) {
		params.put(key, value);
	}
}
