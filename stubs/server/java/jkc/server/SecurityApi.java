// Platform stand-in (the lending platform's server, which can't be had): pay and login passwords, e-mail, avatar, site articles.
package jkc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;


public class SecurityApi implements Family {

	/** The deposit bank's pay password page (Pages) that account/modifyPassword and account/resetPassword lead to. */
	static final String BANK_PAGE = Pages.PAY_PASSWORD;

	@Override
	public void register(PlatformServer server) {
		server.route("account/modifyPwd.html", SecurityApi::modifyPwd);
		server.route("account/modifyPaypwd.html", SecurityApi::modifyPaypwd);
		server.route("account/getResetPaypwdCode.html", SecurityApi::getResetPaypwdCode);
		server.route("account/checkResetPaypwdCode.html", SecurityApi::checkResetPaypwdCode);
		server.route("account/resetPaypwd.html", SecurityApi::resetPaypwd);
		server.route("account/modifyPassword.html", r -> bankPage(r, false));
		server.route("account/resetPassword.html", r -> bankPage(r, true));
		server.route("account/getBindEmailCode.html", SecurityApi::getBindEmailCode);
		server.route("account/bindEmail.html", SecurityApi::bindEmail);
		server.route("upload/image.html", SecurityApi::uploadImage);
		server.route("account/uploadAvatar.html", SecurityApi::uploadAvatar);
		server.route("site/getArticle.html", SecurityApi::getArticle);
		// The articles' pages, and a plain placeholder picture for each.
		for (Map.Entry<String, JsonElement> list : articles(server).entrySet()) {
			for (JsonElement a : list.getValue().getAsJsonArray()) {
				JsonObject article = a.getAsJsonObject();
				server.page(article.get("introduction").getAsString(), article.get("title").getAsString());
				server.file(article.get("picPath").getAsString(), HomeApi.png(0x4A90D9));
			}
		}
	}

	/** A pay password reset under way: the ref of the code sent, the session_id of the code checked. */
	static class Reset {
		String ref;
		String session;
	}

	/** The app sends a password as Base64 (with line breaks) of its bytes. */
	static String password(Request request, String name) throws ApiException {
		return new String(Base64.getMimeDecoder().decode(request.require(name)), StandardCharsets.UTF_8);
	}

	/** Changes the login password: old_pwd must be the present one. */
	static Object modifyPwd(Request request) throws ApiException {
		State.User user = request.user();
		if (!password(request, "old_pwd").equals(user.password)) {
			throw new ApiException(ApiException.FAIL, "原密码错误");
		}
		user.password = password(request, "new_pwd");
		return null;
	}

	/** Sets the pay password (type setPayPwd, when none is set yet) or changes it (old_paypwd the present one). */
	static Object modifyPaypwd(Request request) throws ApiException {
		State.User user = request.user();
		if ("setPayPwd".equals(request.param("type"))) {
			if (user.paypwd != null) {
				throw new ApiException(ApiException.FAIL, "交易密码已设置");
			}
		} else if (!password(request, "old_paypwd").equals(user.paypwd)) {
			throw new ApiException(ApiException.FAIL, "原交易密码错误");
		}
		user.paypwd = password(request, "new_paypwd");
		return null;
	}

	/** Sends a code to the user's phone for resetting the pay password; ref names that code. */
	static Object getResetPaypwdCode(Request request) throws ApiException {
		State.User user = request.user();
		Reset reset = user.ext("paypwd_reset", Reset::new);
		request.server.state.sendCode(user.phone);
		reset.ref = UUID.randomUUID().toString();
		JsonObject data = new JsonObject();
		data.addProperty("ref", reset.ref);
		return data;
	}

	/** Checks the code (and its ref when given); the session_id answered allows one reset. */
	static Object checkResetPaypwdCode(Request request) throws ApiException {
		State.User user = request.user();
		Reset reset = user.ext("paypwd_reset", Reset::new);
		String ref = request.param("ref");
		if (!request.require("code").equals(request.server.state.lastCode(user.phone))
				|| ref != null && !ref.equals(reset.ref)) {
			throw new ApiException(ApiException.FAIL, "验证码错误");
		}
		reset.session = UUID.randomUUID().toString();
		JsonObject data = new JsonObject();
		data.addProperty("session_id", reset.session);
		return data;
	}

	/** Resets the pay password with the session_id of a checked code. */
	static Object resetPaypwd(Request request) throws ApiException {
		State.User user = request.user();
		Reset reset = user.ext("paypwd_reset", Reset::new);
		if (reset.session == null || !reset.session.equals(request.param("session_id"))) {
			throw new ApiException(ApiException.FAIL, "请先验证手机验证码");
		}
		user.paypwd = password(request, "new_paypwd");
		reset.session = null;
		return null;
	}

	/**
	 * The deposit bank's page where the pay password is changed (the present one given) or reset (with
	 * a code sent to the user's phone now), to six digits: its address and the token of the errand.
	 */
	static Object bankPage(Request request, boolean reset) throws ApiException {
		State.User user = request.user();
		String code = reset ? request.server.state.sendCode(user.phone) : null;
		String takenId = Pages.errand(request.server.state, reset ? "重置交易密码" : "修改交易密码", page -> {
			if (reset ? !page.require("code").equals(code) : !page.require("password").equals(user.paypwd)) {
				throw new ApiException(ApiException.FAIL, reset ? "验证码错误" : "交易密码错误");
			}
			if (!page.require("new_password").matches("\\d{6}")) {
				throw new ApiException(ApiException.FAIL, "交易密码须为6位数字");
			}
			user.paypwd = page.param("new_password");
			return "<p>交易密码已设置</p><script>webCallBack.accountSet();</script>";
		}, reset ? "code" : "password", reset ? "短信验证码" : "原交易密码", "new_password", "新交易密码");
		JsonObject data = new JsonObject();
		data.addProperty("path", request.server.baseUrl() + BANK_PAGE);
		data.addProperty("takenId", takenId);
		return data;
	}

	static Object getBindEmailCode(Request request) throws ApiException {
		request.user();
		request.server.state.sendCode(request.require("email"));
		return null;
	}

	/** Binds the e-mail address that the code was sent to. */
	static Object bindEmail(Request request) throws ApiException {
		State.User user = request.user();
		String email = request.require("email");
		if (!request.require("code").equals(request.server.state.lastCode(email))) {
			throw new ApiException(ApiException.FAIL, "验证码错误");
		}
		user.email = email;
		return null;
	}

	/** Keeps the uploaded picture (the part "file") and answers the address it is served at. */
	static Object uploadImage(Request request) throws ApiException {
		State.User user = request.user();
		byte[] image = request.files.get("file");
		if (image == null) {
			throw new ApiException(ApiException.MISSING, "缺少参数 file");
		}
		String path = "upload/" + request.require("nid") + "/" + user.user_id + "_" + request.server.state.nextId() + ".jpg";
		request.server.file(path, image);
		JsonObject data = new JsonObject();
		data.addProperty("imgUrl", request.server.baseUrl() + path);
		return data;
	}

	static Object uploadAvatar(Request request) throws ApiException {
		request.user().avatar = request.require("imgUrl");
		return null;
	}

	/** The articles of each of the nids (comma-separated), with whole addresses. */
	static Object getArticle(Request request) throws ApiException {
		JsonObject data = new JsonObject();
		for (String nid : request.require("nids").split(",")) {
			JsonArray list = new JsonArray();
			JsonElement seeded = articles(request.server).get(nid);
			for (JsonElement a : seeded == null ? new JsonArray() : seeded.getAsJsonArray()) {
				JsonObject article = a.getAsJsonObject().deepCopy();
				article.addProperty("introduction", request.server.baseUrl() + article.get("introduction").getAsString());
				article.addProperty("picPath", request.server.baseUrl() + article.get("picPath").getAsString());
				list.add(article);
			}
			data.add(nid, list);
		}
		return data;
	}

	private static JsonObject articles(PlatformServer server) {
		return server.state.seed.getAsJsonObject("security").getAsJsonObject("articles");
	}
}
