// Platform stand-in (the lending platform's server, which can't be had): one request's path and
// fields (query string, urlencoded or multipart body), with the helpers handlers use.
package jkc.server;

import java.util.Map;

public class Request {

	public final String path;
	public final Map<String, String> params;
	/** Uploaded files of a multipart body, by field name. */
	public final Map<String, byte[]> files;
	public final PlatformServer server;

	Request(String path, Map<String, String> params, Map<String, byte[]> files, PlatformServer server) {
		this.path = path;
		this.params = params;
		this.files = files;
		this.server = server;
	}

	/** The field, or null. */
	public String param(String name) {
		return params.get(name);
	}

	/** The field; refused with MISSING when absent or empty. */
	public String require(String name) throws ApiException {
		String value = params.get(name);
		if (value == null || value.isEmpty()) {
			throw new ApiException(ApiException.MISSING, "缺少参数 " + name);
		}
		return value;
	}

	/** The user whose session user_id and oauth_token name; refused with OVERDUE otherwise. */
	public State.User user() throws ApiException {
		State.User user = server.state.session(param("user_id"), param("oauth_token"));
		if (user == null) {
			throw new ApiException(ApiException.OVERDUE, "登录已过期，请重新登录");
		}
		return user;
	}
}
