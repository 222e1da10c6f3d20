// Stand-in for xUtils 2 (com.lidroid.xutils), an HTTP and view-injection library no registry
// serves here: only the request method the app names.
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		POST
	}
}
