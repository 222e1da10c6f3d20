// Platform stand-in (the lending platform's server, which can't be had): the web pages the app
// opens in a WebView, each a plain HTML page; the seed's "pages" maps each path to its title.
package jkc.server;

import com.google.gson.JsonElement;

import java.util.Map;

public class Pages implements Family {

	@Override
	public void register(PlatformServer server) {
		for (Map.Entry<String, JsonElement> page : server.state.seed.getAsJsonObject("pages").entrySet()) {
			server.page(page.getKey(), page.getValue().getAsString());
		}
	}
}
