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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public class State {

	/** A platform user. Fields are named as the app's user bean reads them. */
	public static class User {
		public long user_id;
		public String username;
		public String phone;
		public String password;
		public String oauth_token;
		/** Money free to use, frozen (waiting for a withdrawal or a full loan), due back from tenders. */
		public double use_money;
		public double no_use_money;
		public double collection;
		/** Pay password (null until set), e-mail, real name and ID number, avatar address. */
		public String paypwd;
		public String email;
		public String realname;
		public String card_id;
		public String avatar;
		/** Rainbow coins. */
		public long coins;
		/** Investing without the pay password has been authorised at the deposit bank. */
		public boolean tender_free;
		/** The risk test's result: 0 not taken, 1 cautious to 4 aggressive. */
		public int risk_type;
		public List<Flow> flows = new ArrayList<Flow>();
		public List<Tender> tenders = new ArrayList<Tender>();
		public List<Coupon> coupons = new ArrayList<Coupon>();
		public List<Card> cards = new ArrayList<Card>();
		/** What one family keeps for the user alone, by key. */
		public transient Map<String, Object> ext;

		@SuppressWarnings("unchecked")
		public synchronized <T> T ext(String key, Supplier<T> make) {
			if (ext == null) {
				ext = new HashMap<String, Object>();
			}
			return (T) ext.computeIfAbsent(key, k -> make.get());
		}
	}

	/** A movement of the user's money: recharge, withdraw, invest, repayment, award... */
	public static class Flow {
		public long id;
		public String type;
		public double money;
		/** The usable balance after it. */
		public double use_money;
		public String remark;
		/** Milliseconds. */
		public long addtime;
	}

	/** One investment of a user in a product; the product keeps it in its records too. */
	public static class Tender {
		public long id;
		public long user_id;
		public String username;
		public long product_id;
		public String product_name;
		public String kind;
		public double money;
		/** Interest the tender earns to its end. */
		public double interest;
		public double apr;
		/** Milliseconds. */
		public long addtime;
		/** 0 collecting, 1 repaid, 2 transferred. */
		public int status;
	}

	/** A red packet ("red"), an up-rate coupon ("uprate") or experience money ("experience"). */
	public static class Coupon {
		public long id;
		public String kind;
		public String name;
		public double amount;
		/** Extra yearly rate in percent, for up-rate coupons. */
		public double rate;
		/** Least investment it applies to. */
		public double lowest_money;
		/** 0 usable, 1 used, 2 expired. */
		public int status;
		/** Seconds. */
		public long expired_time;
	}

	/** A bank card bound by the user. */
	public static class Card {
		public long id;
		public int bank_id;
		public String bank_name;
		public String card_no;
		public String province;
		public String city;
		public String branch;
	}

	/** A product on sale: a loan ("borrow"), union loan ("union"), flow loan ("flow"), plan ("plan") or bond ("bond"). */
	public static class Product {
		public long id;
		public String uuid;
		public String kind;
		public String name;
		/** Yearly rate in percent. */
		public double apr;
		public int time_limit;
		/** time_limit counts days rather than months. */
		public boolean is_day;
		/** Amount raised in all, and so far. */
		public double account;
		public double account_yes;
		public double lowest_account;
		public double most_account;
		/** Repayment style as the platform numbers it. */
		public int style;
		/** 1 on sale, 3 full, 6 repaying, 8 repaid. */
		public int status;
		/** Milliseconds. */
		public long addtime;
		public String content;
		/** Flow loans: money a copy; plans: lock period in days. */
		public double each_money;
		public int lock_period;
		/** Bonds: the loan sold on, and the discount in percent taken off the price. */
		public long borrow_id;
		public double bond_apr;
		/** Investments made in it. */
		public transient List<Tender> records = new ArrayList<Tender>();

		public double remaining() {
			return account - account_yes;
		}
	}

	/** The seed file as read, for the families to take their data from. */
	public final JsonObject seed;
	/** Users by phone number. */
	public final Map<String, User> users = new ConcurrentHashMap<String, User>();
	/** The products on the platform, from the seed's "products". */
	public final List<Product> products = new ArrayList<Product>();
	/** What one family keeps for the whole platform, by key. */
	private final Map<String, Object> ext = new HashMap<String, Object>();
	private long nextId = 1000;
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
		if (seed.has("products")) {
			for (JsonElement p : seed.getAsJsonArray("products")) {
				Product product = new Gson().fromJson(p, Product.class);
				product.records = new ArrayList<Tender>();
				products.add(product);
			}
		}
	}

	/** A fresh id for anything the platform makes. */
	public synchronized long nextId() {
		return nextId++;
	}

	@SuppressWarnings("unchecked")
	public synchronized <T> T ext(String key, Supplier<T> make) {
		return (T) ext.computeIfAbsent(key, k -> make.get());
	}

	/** The product of that id, or null. */
	public Product product(long id) {
		for (Product p : products) {
			if (p.id == id) {
				return p;
			}
		}
		return null;
	}

	/** The user's usable balance changes by money; the movement is kept in the user's flows. */
	public Flow flow(User user, String type, double money, String remark) {
		user.use_money = Math.round((user.use_money + money) * 100) / 100.0;
		Flow flow = new Flow();
		flow.id = nextId();
		flow.type = type;
		flow.money = money;
		flow.use_money = user.use_money;
		flow.remark = remark;
		flow.addtime = System.currentTimeMillis();
		user.flows.add(0, flow);
		return flow;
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
