// Platform stand-in (the lending platform's server, which can't be had): messages, notices, help pages, invites.
package jkc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageApi implements Family {

	/** Rows a page of a list. */
	static final int PAGE_SIZE = 10;

	@Override
	public void register(PlatformServer server) {
		server.route("extra/noticeList.html", MessageApi::noticeList);
		server.route("extra/noticeDetail.html", MessageApi::noticeDetail);
		server.route("extra/modifyNotice.html", MessageApi::modifyNotice);
		server.route("extra/messageList.html", MessageApi::messageList);
		server.route("extra/messageSetting.html", MessageApi::messageSetting);
		server.route("extra/userInvite.html", MessageApi::userInvite);
		server.route("account/myFriends.html", MessageApi::myFriends);
		server.form("notice/announcement.html", MessageApi::announcement);
		server.form("wx/open/app_question.html", MessageApi::question);
		server.form("freshman/fresh2.html", MessageApi::fresh);
		for (Map.Entry<String, JsonElement> page : seed(server.state).getAsJsonObject("pages").entrySet()) {
			server.page(page.getKey(), page.getValue().getAsString());
		}
	}

	private static JsonObject seed(State state) {
		return state.seed.getAsJsonObject("message");
	}

	/** The seed's list under key for the user's phone, copied (empty when none). */
	private static List<JsonObject> ofUser(State state, String key, State.User user) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		JsonObject byPhone = seed(state).getAsJsonObject(key);
		if (byPhone.has(user.phone)) {
			for (JsonElement e : byPhone.getAsJsonArray(user.phone)) {
				list.add(e.getAsJsonObject().deepCopy());
			}
		}
		return list;
	}

	/** The rows of page (from 1) of list. */
	private static JsonArray page(Request request, List<JsonObject> list) {
		int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
		JsonArray rows = new JsonArray();
		for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < list.size() && i < page * PAGE_SIZE; i++) {
			rows.add(list.get(i));
		}
		return rows;
	}

	/** The ids of the notices the user has read. */
	public static Set<String> readNotices(State state, State.User user) {
		return user.ext("read_notices", () -> {
			Set<String> ids = new HashSet<String>();
			JsonObject byPhone = seed(state).getAsJsonObject("read_notices");
			if (byPhone.has(user.phone)) {
				for (JsonElement id : byPhone.getAsJsonArray(user.phone)) {
					ids.add(id.getAsString());
				}
			}
			return ids;
		});
	}

	/**
	 * The platform's notices, newest first, as the user sees them: id, title, content, add_time
	 * (seconds), redStatus "0" while unread ("0" for all when user is null, no one signed in).
	 */
	public static List<JsonObject> notices(State state, State.User user) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : seed(state).getAsJsonArray("notices")) {
			JsonObject notice = e.getAsJsonObject().deepCopy();
			boolean read = user != null && readNotices(state, user).contains(notice.get("id").getAsString());
			notice.addProperty("redStatus", read ? "1" : "0");
			list.add(notice);
		}
		return list;
	}

	/** The signed-in user when the request names a live session, else null (a guest). */
	private static State.User guestOrUser(Request request) {
		return request.server.state.session(request.param("user_id"), request.param("oauth_token"));
	}

	private static JsonObject notice(Request request) throws ApiException {
		for (JsonObject notice : notices(request.server.state, guestOrUser(request))) {
			if (notice.get("id").getAsString().equals(request.param("id"))) {
				return notice;
			}
		}
		throw new ApiException(ApiException.FAIL, "公告不存在");
	}

	/** notice_list: a page of the notices. */
	static Object noticeList(Request request) {
		JsonObject data = new JsonObject();
		data.add("notice_list", page(request, notices(request.server.state, guestOrUser(request))));
		return data;
	}

	static Object noticeDetail(Request request) throws ApiException {
		return notice(request);
	}

	/** Marks the notice id read (redStatus "1") or unread again ("0") for the user. */
	static Object modifyNotice(Request request) throws ApiException {
		State.User user = request.user();
		String id = notice(request).get("id").getAsString();
		if ("1".equals(request.require("redStatus"))) {
			readNotices(request.server.state, user).add(id);
		} else {
			readNotices(request.server.state, user).remove(id);
		}
		return null;
	}

	/** The notice's page: its title, time and content. */
	static Object announcement(Request request) throws ApiException {
		JsonObject notice = notice(request);
		return "<h1>" + notice.get("title").getAsString() + "</h1><p>"
				+ new SimpleDateFormat("yyyy-MM-dd HH:mm").format(notice.get("add_time").getAsLong() * 1000)
				+ "</p><div>" + notice.get("content").getAsString() + "</div>";
	}

	/** The user's messages, newest first: id, title, addtime (ms), status (0 unread). */
	public static List<JsonObject> messages(State state, State.User user) {
		return user.ext("messages", () -> ofUser(state, "messages", user));
	}

	/** message_list: a page of the user's messages. */
	static Object messageList(Request request) throws ApiException {
		JsonObject data = new JsonObject();
		data.add("message_list", page(request, messages(request.server.state, request.user())));
		return data;
	}

	/** 消息已读: the user's message id gets status 1 (read), or 0 (unread) again for any other status. */
	static Object messageSetting(Request request) throws ApiException {
		String id = request.require("id");
		for (JsonObject message : messages(request.server.state, request.user())) {
			if (message.get("id").getAsString().equals(id)) {
				message.addProperty("status", "1".equals(request.require("status")) ? 1 : 0);
				return null;
			}
		}
		throw new ApiException(ApiException.FAIL, "消息不存在");
	}

	/** The help page of the questions of nid (cjwt: common questions). */
	static Object question(Request request) throws ApiException {
		JsonArray questions = seed(request.server.state).getAsJsonObject("help").getAsJsonArray(request.require("nid"));
		if (questions == null) {
			throw new ApiException(ApiException.FAIL, "没有此类问题");
		}
		StringBuilder html = new StringBuilder("<h1>常见问题</h1>");
		for (JsonElement e : questions) {
			JsonObject q = e.getAsJsonObject();
			html.append("<h2>").append(q.get("title").getAsString()).append("</h2><p>")
					.append(q.get("content").getAsString()).append("</p>");
		}
		return html.toString();
	}

	/**
	 * web_register_url: the page a friend registers from, naming the signed-in user as inviter
	 * (a guest's link names none).
	 */
	static Object userInvite(Request request) {
		State.User user = guestOrUser(request);
		JsonObject data = new JsonObject();
		data.addProperty("web_register_url", request.server.baseUrl() + "freshman/fresh2.html"
				+ (user == null ? "" : "?inviter=" + user.username));
		return data;
	}

	/** The register invitation page; with an inviter, who invites. */
	static Object fresh(Request request) {
		String inviter = request.param("inviter");
		return "<h1>注册有礼</h1>" + (inviter == null ? "" : "<p>好友 " + inviter + " 邀请您注册</p>");
	}

	/** The users the user has invited, kept for the user. */
	public static List<JsonObject> invitees(State state, State.User user) {
		return user.ext("invitees", () -> ofUser(state, "invitees", user));
	}

	/** user_invite_list: a page of the user's invitees (username, invite_time in seconds, investAmount). */
	static Object myFriends(Request request) throws ApiException {
		JsonObject data = new JsonObject();
		data.add("user_invite_list", page(request, invitees(request.server.state, request.user())));
		data.addProperty("page", request.param("page") == null ? 1 : Integer.parseInt(request.param("page")));
		return data;
	}
}
