// Platform stand-in (the lending platform's server, which can't be had): the web pages the app
// opens in a WebView, each a plain HTML page; the seed's "pages" maps each path to its title.
// The deposit bank's pay password page (bank/payPassword.html?takenId=…) does an errand a family
// left waiting there (an investment, a change or reset of the pay password): it asks the errand's
// fields, and once they are posted does its work, whose answer calls the app's webCallBack bridge.
package jkc.server;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

public class Pages implements Family {

	static final String PAY_PASSWORD = "bank/payPassword.html";

	/** An errand waiting for the bank's page: what the page says, the fields it asks (name, label...), its work. */
	static class Errand {
		String what;
		String[] fields;
		Route work;
		boolean done;
	}

	@Override
	public void register(PlatformServer server) {
		for (Map.Entry<String, JsonElement> page : server.state.seed.getAsJsonObject("pages").entrySet()) {
			server.page(page.getKey(), page.getValue().getAsString());
		}
		server.form(PAY_PASSWORD, Pages::payPassword);
	}

	static Map<String, Errand> errands(State state) {
		return state.ext("pages.errands", HashMap::new);
	}

	/** Leaves an errand for the bank's page; its takenId. The work gets the posted form and answers the page's body. */
	static String errand(State state, String what, Route work, String... fields) {
		Errand errand = new Errand();
		errand.what = what;
		errand.work = work;
		errand.fields = fields;
		String id = String.valueOf(state.nextId());
		errands(state).put(id, errand);
		return id;
	}

	/** The bank's page: the errand's form; posted, its work, or the form again with the refusal. */
	static Object payPassword(Request r) throws ApiException {
		Errand errand = errands(r.server.state).get(r.require("takenId"));
		if (errand == null || errand.done) {
			throw new ApiException(ApiException.FAIL, "交易不存在或已完成");
		}
		String message = "";
		if (r.param(errand.fields[0]) != null) {
			try {
				String body = String.valueOf(errand.work.handle(r));
				errand.done = true;
				return "<h1>" + errand.what + "</h1>" + body;
			} catch (ApiException e) {
				message = "<p>" + e.getMessage() + "</p>";
			}
		}
		StringBuilder page = new StringBuilder("<h1>" + errand.what + "</h1>" + message
				+ "<form method=\"post\" action=\"payPassword.html?takenId=" + r.param("takenId") + "\">");
		for (int i = 0; i < errand.fields.length; i += 2) {
			page.append("<input type=\"").append(errand.fields[i].contains("password") ? "password" : "text").append("\" name=\"")
					.append(errand.fields[i]).append("\" placeholder=\"").append(errand.fields[i + 1]).append("\">");
		}
		return page.append("<button type=\"submit\">确定</button></form>").toString();
	}
}
