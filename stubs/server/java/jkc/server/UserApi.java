// Platform stand-in (the lending platform's server, which can't be had): user/ paths: register, log in, forgotten password.
package jkc.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class UserApi implements Family {

	@Override
	public void register(PlatformServer server) {
		server.route("user/checkPhoneExist.html", UserApi::checkPhoneExist);
		server.route("user/getRegisterCode.html", UserApi::getRegisterCode);
		server.route("user/checkRegisterCode.html", UserApi::checkRegisterCode);
		server.route("user/doRegister.html", UserApi::doRegister);
		server.route("user/doLogin.html", UserApi::doLogin);
		server.route("user/getResetPwdCode.html", UserApi::getResetPwdCode);
		server.route("user/checkResetPwdCode.html", UserApi::checkResetPwdCode);
		server.route("user/resetPwd.html", UserApi::resetPwd);
	}

	/** phone -> phoneExist 1 when a user has that number, else 0. */
	static Object checkPhoneExist(Request request) throws ApiException {
		JsonObject data = new JsonObject();
		data.addProperty("phoneExist", request.server.state.users.containsKey(request.require("phone")) ? 1 : 0);
		return data;
	}

	/** Sends a code to a phone number not yet registered. */
	static Object getRegisterCode(Request request) throws ApiException {
		String phone = request.require("phone");
		if (request.server.state.users.containsKey(phone)) {
			throw new ApiException(ApiException.FAIL, "该手机号已注册");
		}
		request.server.state.sendCode(phone);
		return null;
	}

	static Object checkRegisterCode(Request request) throws ApiException {
		checkCode(request, request.require("phone"));
		return null;
	}

	/** phone, code, pwd (Base64): a new user named by the phone number. */
	static Object doRegister(Request request) throws ApiException {
		String phone = request.require("phone");
		checkCode(request, phone);
		State.User user = new State.User();
		user.phone = phone;
		user.username = phone;
		user.password = decode(request.require("pwd"));
		synchronized (request.server.state) {
			if (request.server.state.users.containsKey(phone)) {
				throw new ApiException(ApiException.FAIL, "该手机号已注册");
			}
			request.server.state.addUser(user);
		}
		JsonObject data = new JsonObject();
		data.addProperty("user_id", user.user_id);
		return data;
	}

	/** id (phone number or user name), pwd (Base64): a new session. */
	static Object doLogin(Request request) throws ApiException {
		State.User user = find(request.server.state, request.require("id"));
		if (user == null || !decode(request.require("pwd")).equals(user.password)) {
			throw new ApiException(ApiException.FAIL, "用户名或密码错误");
		}
		JsonObject data = new JsonObject();
		data.addProperty("user_id", user.user_id);
		data.addProperty("oauth_token", request.server.state.login(user));
		data.addProperty("username", user.username);
		return data;
	}

	/** Sends a code to the phone number or e-mail address of a registered user. */
	static Object getResetPwdCode(Request request) throws ApiException {
		String target = request.require("phone_or_email");
		if (find(request.server.state, target) == null) {
			throw new ApiException(ApiException.FAIL, "该账号未注册");
		}
		request.server.state.sendCode(target);
		return null;
	}

	/** A right code gives a session_id, good for one resetPwd of that account. */
	static Object checkResetPwdCode(Request request) throws ApiException {
		String target = request.require("phone_or_email");
		checkCode(request, target);
		String session = UUID.randomUUID().toString().replace("-", "");
		resetSessions(request.server.state).put(session, target);
		JsonObject data = new JsonObject();
		data.addProperty("session_id", session);
		return data;
	}

	static Object resetPwd(Request request) throws ApiException {
		String target = request.require("phone_or_email");
		State.User user = find(request.server.state, target);
		if (user == null || !target.equals(resetSessions(request.server.state).remove(request.require("session_id")))) {
			throw new ApiException(ApiException.FAIL, "验证已失效，请重新获取验证码");
		}
		user.password = decode(request.require("pwd"));
		return null;
	}

	private static void checkCode(Request request, String target) throws ApiException {
		if (!request.require("code").equals(request.server.state.lastCode(target))) {
			throw new ApiException(ApiException.FAIL, "验证码错误");
		}
	}

	/** The user of that phone number, user name or e-mail address, or null. */
	private static State.User find(State state, String id) {
		for (State.User u : state.users.values()) {
			if (id.equals(u.phone) || id.equals(u.username) || id.equals(u.email)) {
				return u;
			}
		}
		return null;
	}

	/** Passwords come Base64-encoded (with the line break Android's encoder adds). */
	private static String decode(String base64) throws ApiException {
		try {
			return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			throw new ApiException(ApiException.FAIL, "密码格式错误");
		}
	}

	private static Map<String, String> resetSessions(State state) {
		return state.ext("user.resetSessions", ConcurrentHashMap::new);
	}
}
