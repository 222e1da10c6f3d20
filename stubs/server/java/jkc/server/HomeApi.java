// Platform stand-in (the lending platform's server, which can't be had): the home/ paths.
package jkc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class HomeApi implements Family {

	@Override
	public void register(PlatformServer server) {
		server.route("home/init.html", HomeApi::init);
	}

	/**
	 * The app's start-up report (device details, ignored here). Answers configList, each {nid, value}:
	 * the seed's "config" nids with the whole address of their page.
	 */
	static Object init(Request request) {
		JsonArray list = new JsonArray();
		for (JsonElement e : request.server.state.seed.getAsJsonArray("config")) {
			JsonObject config = e.getAsJsonObject();
			JsonObject item = new JsonObject();
			item.addProperty("nid", config.get("nid").getAsString());
			item.addProperty("value", request.server.baseUrl() + config.get("page").getAsString());
			list.add(item);
		}
		JsonObject data = new JsonObject();
		data.add("configList", list);
		return data;
	}
}
