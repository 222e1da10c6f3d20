// Platform stand-in (the lending platform's server, which can't be had): the home/ and index/ paths.
package jkc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

import javax.imageio.ImageIO;

public class HomeApi implements Family {

	@Override
	public void register(PlatformServer server) {
		server.route("home/init.html", HomeApi::init);
		server.route("index/banner.html", HomeApi::banner);
		server.route("home/queryNotice.html", HomeApi::queryNotice);
		server.route("home/queryAPPIndexBorrow.html", HomeApi::indexBorrow);
		// The banners' pictures (one plain colour each) and the pages they lead to.
		for (JsonElement e : home(server.state).getAsJsonArray("banners")) {
			JsonObject banner = e.getAsJsonObject();
			server.file(picture(banner), png(Integer.parseInt(banner.get("color").getAsString().substring(1), 16)));
			server.page(banner.get("page").getAsString(), banner.get("title").getAsString());
		}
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

	/** The seed's banners: list[] {picPath, introduction (the page it leads to), title}. */
	static Object banner(Request request) {
		JsonArray list = new JsonArray();
		for (JsonElement e : home(request.server.state).getAsJsonArray("banners")) {
			JsonObject banner = e.getAsJsonObject();
			JsonObject item = new JsonObject();
			item.addProperty("picPath", request.server.baseUrl() + picture(banner));
			item.addProperty("introduction", request.server.baseUrl() + banner.get("page").getAsString());
			item.addProperty("title", banner.get("title").getAsString());
			list.add(item);
		}
		JsonObject data = new JsonObject();
		data.add("list", list);
		return data;
	}

	/**
	 * The notices, newest first: notice_list[] {id, title, content, add_time (seconds), redStatus
	 * ("0" unread for the signed-in user; every notice for a guest)}.
	 */
	static Object queryNotice(Request request) {
		JsonArray list = new JsonArray();
		State state = request.server.state;
		for (JsonObject notice : MessageApi.notices(state, state.session(request.param("user_id"), request.param("oauth_token")))) {
			list.add(notice);
		}
		JsonObject data = new JsonObject();
		data.add("notice_list", list);
		return data;
	}

	/**
	 * The recommended products: loans and union loans on sale, each with the fields of the home
	 * row (scales: percent raised; type: 1 loan, 3 union loan) and the same again under "tender"
	 * as the novice screen reads them.
	 */
	static Object indexBorrow(Request request) {
		JsonArray list = new JsonArray();
		for (State.Product p : request.server.state.products) {
			if (p.status != 1 || !("borrow".equals(p.kind) || "union".equals(p.kind))) {
				continue;
			}
			String scales = plain(Math.floor(p.account_yes * 100 / p.account));
			JsonObject item = new JsonObject();
			item.addProperty("id", p.id);
			item.addProperty("uuid", p.uuid);
			item.addProperty("name", p.name);
			item.addProperty("apr", plain(p.apr));
			item.addProperty("lowest_account", plain(p.lowest_account));
			item.addProperty("time_limit", p.time_limit);
			item.addProperty("is_day", p.is_day ? "1" : "0");
			item.addProperty("scales", scales);
			item.addProperty("type", ProductApi.type(p));
			JsonObject tender = new JsonObject();
			tender.addProperty("id", p.id);
			tender.addProperty("uuid", p.uuid);
			tender.addProperty("name", p.name);
			tender.addProperty("apr", plain(p.apr));
			tender.addProperty("lowestAccount", plain(p.lowest_account));
			tender.addProperty("timeLimit", p.time_limit);
			tender.addProperty("scales", scales);
			item.add("tender", tender);
			list.add(item);
		}
		JsonObject data = new JsonObject();
		data.add("list", list);
		return data;
	}

	/** A banner's picture: its page's path as a PNG. */
	private static String picture(JsonObject banner) {
		return banner.get("page").getAsString().replace(".html", ".png");
	}

	/** A plain banner-sized PNG of one colour (0xRRGGBB). */
	static byte[] png(int rgb) {
		BufferedImage image = new BufferedImage(360, 160, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	private static JsonObject home(State state) {
		return state.seed.getAsJsonObject("home");
	}

	/** A number as the platform writes it: 9.5, 100. */
	private static String plain(double value) {
		return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
	}
}
