// Platform stand-in (the lending platform's server, which can't be had): its data, in memory,
// started from the seed file (seed.json on the class path) and changed by the requests.
package jkc.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class State {

	/** A platform user. Fields are named as the app's user bean reads them. */
	public static class User {
		public long user_id;
		public String username;
		public String phone;
		public String password;
		public String oauth_token;
		public double use_money;
	}

	/** The seed file as read, for the families to take their data from. */
	public final JsonObject seed;
	/** Users by phone number. */
	public final Map<String, User> users = new ConcurrentHashMap<String, User>();
	/** The last code sent to each phone number or e-mail address. */
	private final Map<String, String> codes = new ConcurrentHashMap<String, String>();
	private final Random random = new Random();
	private long nextUserId = 1;

	State() {
		try (Reader in = new InputStreamReader(State.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
			seed = JsonParser.parseReader(in).getAsJsonObject();
		} catch (Exception e) {
			throw new IllegalStateException("seed.json not on the class path", e);
		}
		if (seed.has("users")) {
			for (JsonElement u : seed.getAsJsonArray("users")) {
				addUser(new Gson().fromJson(u, User.class));
			}
		}
	}

	/** Adds a user, giving it the next id when it has none. */
	public synchronized User addUser(User user) {
		if (user.user_id == 0) {
			user.user_id = nextUserId;
		}
		nextUserId = Math.max(nextUserId, user.user_id + 1);
		users.put(user.phone, user);
		return user;
	}

	/** Opens a new session for the user: a fresh oauth_token. */
	public String login(User user) {
		user.oauth_token = UUID.randomUUID().toString().replace("-", "");
		return user.oauth_token;
	}

	/** The user of a live session, or null. */
	public User session(String userId, String token) {
		if (userId == null || token == null) {
			return null;
		}
		for (User u : users.values()) {
			if (String.valueOf(u.user_id).equals(userId) && token.equals(u.oauth_token)) {
				return u;
			}
		}
		return null;
	}

	/** Makes a 6-digit code for a phone number or e-mail address and writes it to the log. */
	public String sendCode(String target) {
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(target, code);
		PlatformServer.log("code " + target + " " + code);
		return code;
	}

	public String lastCode(String target) {
		return codes.get(target);
	}
}
