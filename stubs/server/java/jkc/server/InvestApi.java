// Platform stand-in (the lending platform's server, which can't be had): investing in a loan, flow loan, union loan, bond or plan.
// A user who has authorised investing without the pay password at the deposit bank (tender_free)
// invests at once, and the answer is the path of the bank's result page; the pay-password route
// checks the same rules and answers the path of the bank's password page (Pages), where the
// user's pay password makes the investment as the instant route does.
package jkc.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class InvestApi implements Family {

	/** The deposit bank's pages the answers send the app to. */
	static final String RESULT_PAGE = "bank/tenderResult.html";
	static final String PASSWORD_PAGE = Pages.PAY_PASSWORD;
	static final String AUTHORIZE_PAGE = "bank/authorizeResult.html";

	@Override
	public void register(PlatformServer server) {
		server.page(RESULT_PAGE, "出借成功");
		server.page(AUTHORIZE_PAGE, "免密投标授权成功");
		server.route("invest/toInvest.html", r -> toInvest(r, "borrow"));
		server.route("invest/noPayPwdInvest.html", r -> invest(r, "borrow", true));
		server.route("invest/payPwdInvest.html", r -> invest(r, "borrow", false));
		server.route("unionBorrow/toInvest.html", r -> toInvest(r, "union"));
		server.route("unionBorrow/noPayPwdInvest.html", r -> invest(r, "union", true));
		server.route("unionBorrow/payPwdInvest.html", r -> invest(r, "union", false));
		server.route("bond/toBond.html", r -> toInvest(r, "bond"));
		server.route("bond/noPayPwdInvest.html", r -> invest(r, "bond", true));
		server.route("bond/payPwdInvest.html", r -> invest(r, "bond", false));
		server.route("invest/toFlowInvest.html", InvestApi::toFlowInvest);
		server.route("invest/doFlowInvest.html", InvestApi::doFlowInvest);
		server.route("invest/getUpRateList.html", InvestApi::upRateList);
		server.route("financialPlan/payDtail.html", InvestApi::payDetail);
		server.route("financialPlan/joinPlan.html", InvestApi::joinPlan);
		server.route("bank/bankAuthorize.html", InvestApi::bankAuthorize);
		server.route("bank/doAuthorize.html", InvestApi::doAuthorize);
		server.route("passguard/getKeyAndLicense.html", InvestApi::keyAndLicense);
		server.route("myRainbowCoins.html", r -> one("rainbowCoins", r.user().coins));
		server.route("rainbowCoins/donation.html", InvestApi::donation);
	}

	static JsonObject seed(State state) {
		return state.seed.getAsJsonObject("invest");
	}

	static JsonObject one(String key, Object value) {
		JsonObject o = new JsonObject();
		o.add(key, new Gson().toJsonTree(value));
		return o;
	}

	/** The product of that kind the request names by id, else by uuid. */
	static State.Product product(Request r, String kind) throws ApiException {
		String id = r.param("id");
		for (State.Product p : r.server.state.products) {
			if (p.kind.equals(kind) && (id != null && !id.isEmpty() ? id.equals(String.valueOf(p.id)) : p.uuid.equals(r.param("uuid")))) {
				return p;
			}
		}
		throw new ApiException(ApiException.FAIL, "该项目不存在");
	}

	static boolean usable(State.Coupon c, String kind) {
		return c.kind.equals(kind) && c.status == 0 && (c.expired_time == 0 || c.expired_time * 1000 > System.currentTimeMillis());
	}

	/** The user's usable coupons of that kind, as the app's lists read them. */
	static JsonArray coupons(State.User user, String kind) {
		JsonArray list = new JsonArray();
		for (State.Coupon c : user.coupons) {
			if (usable(c, kind)) {
				JsonObject o = new JsonObject();
				o.addProperty("id", c.id);
				o.addProperty("status", c.status);
				if (kind.equals("red")) {
					o.addProperty("name", c.name);
					o.addProperty("amount", c.amount);
					o.addProperty("useLimitMoney", c.lowest_money);
					o.addProperty("expired_time", c.expired_time);
				} else if (kind.equals("experience")) {
					o.addProperty("name", c.name);
					o.addProperty("amount", (int) c.amount);
					o.addProperty("expired_time", c.expired_time);
				} else {
					o.addProperty("rule_name", c.name);
					o.addProperty("up_apr", c.rate);
					o.addProperty("limit", "出借" + c.lowest_money + "元可用");
					o.addProperty("end_time", c.expired_time);
				}
				list.add(o);
			}
		}
		return list;
	}

	/** The coupons of the comma-separated ids, each a usable one of the user's of that kind. */
	static List<State.Coupon> pick(State.User user, String kind, String ids) throws ApiException {
		List<State.Coupon> picked = new ArrayList<State.Coupon>();
		if (ids == null || ids.isEmpty()) {
			return picked;
		}
		for (String id : ids.split(",")) {
			State.Coupon found = null;
			for (State.Coupon c : user.coupons) {
				if (String.valueOf(c.id).equals(id.trim()) && usable(c, kind)) {
					found = c;
				}
			}
			if (found == null || picked.contains(found)) {
				throw new ApiException(ApiException.FAIL, "所选红包或加息券不可用");
			}
			picked.add(found);
		}
		return picked;
	}

	/** What the invest screens load: limits, balance, the way to pay, the usable coupons. */
	static JsonObject toInvest(Request r, String kind) throws ApiException {
		State.User user = r.user();
		State.Product p = product(r, kind);
		JsonObject data = new JsonObject();
		data.addProperty("session_id", String.valueOf(r.server.state.nextId()));
		data.addProperty("use_money", user.use_money);
		data.addProperty("lowest_account", p.lowest_account);
		data.addProperty("most_account", p.most_account);
		data.addProperty("account_wait", p.remaining());
		data.addProperty("min_bond_money", p.lowest_account);
		data.addProperty("noPayPwd", user.tender_free ? 1 : 0);
		data.addProperty("isauthorize", user.tender_free);
		data.addProperty("tender_red_package_rate", seed(r.server.state).get("red_package_rate").getAsDouble());
		JsonArray reds = coupons(user, "red");
		data.addProperty("red_envelope_count", reds.size());
		data.add("red_package_list", reds);
		JsonArray upRates = coupons(user, "uprate");
		data.addProperty("up_rate_count", upRates.size());
		data.add("up_rate_list", upRates);
		// Experience money may be lent up to what the product still raises.
		JsonArray experiences = coupons(user, "experience");
		data.addProperty("can_use_experience", 1);
		data.addProperty("can_use_experience_money", (int) p.remaining());
		data.addProperty("experience_count", experiences.size());
		data.add("experiences", experiences);
		return data;
	}

	/** Loans, union loans, bonds: at once without the pay password, else the bank's password page. */
	static Object invest(Request r, String kind, boolean noPayPwd) throws ApiException {
		State.Product p = product(r, kind);
		// A pay password sent with the investment (SDoInvestBean.paypwd, as typed) must be the user's.
		String paypwd = r.param("paypwd");
		if (paypwd != null && !paypwd.isEmpty() && !paypwd.equals(r.user().paypwd)) {
			throw new ApiException(ApiException.FAIL, "交易密码错误");
		}
		State.Tender tender = tender(r, p, money(r.param("money")), r.param("red_ids"), r.param("up_rate_id"), noPayPwd);
		if (noPayPwd) {
			return one("path", r.server.baseUrl() + RESULT_PAGE + "?tender=" + tender.id);
		}
		// On the bank's page the user's pay password makes this investment, the request sent again from there.
		State.User user = r.user();
		String id = Pages.errand(r.server.state, "出借 ¥" + String.format("%.2f", money(r.param("money"))) + " " + p.name, page -> {
			if (!page.require("password").equals(user.paypwd)) {
				throw new ApiException(ApiException.FAIL, "交易密码错误");
			}
			invest(new Request(PASSWORD_PAGE, r.params, r.files, r.server), kind, true);
			return "<p>出借成功</p><script>webCallBack.homefragment();</script>";
		}, "password", "交易密码");
		return one("path", r.server.baseUrl() + PASSWORD_PAGE + "?takenId=" + id);
	}

	static double money(String text) throws ApiException {
		try {
			return Double.parseDouble(text);
		} catch (RuntimeException e) {
			throw new ApiException(ApiException.FAIL, "请输入出借金额");
		}
	}

	/**
	 * Checks an investment of money in p (red packets pay up to the seed's share of it; the rest
	 * comes from the usable balance; a bond's price is its capital less the bond_apr percent discount;
	 * the experience money of the request's experience_ids is lent beside it, counted in the amount
	 * lent but paid by no balance) and, when make, makes it: the balance goes down, the coupons are
	 * used, the tender is kept on the user and the product, what is due back grows, a bond's seller is
	 * paid. Only a tender_free user's request makes it, or one sent again from the bank's password page.
	 */
	static State.Tender tender(Request r, State.Product p, double money, String redIds, String upRateId, boolean make) throws ApiException {
		State.User user = r.user();
		State state = r.server.state;
		if (p.status != 1) {
			throw new ApiException(ApiException.FAIL, "该项目当前不可出借");
		}
		if (money <= 0) {
			throw new ApiException(ApiException.FAIL, "请输入出借金额");
		}
		List<State.Coupon> experiences = pick(user, "experience", r.param("experience_ids"));
		double lent = money;
		for (State.Coupon c : experiences) {
			lent += c.amount;
		}
		if (lent > p.remaining()) {
			throw new ApiException(ApiException.FAIL, "出借金额不能大于剩余可投金额");
		}
		if (lent < p.lowest_account && lent != p.remaining()) {
			throw new ApiException(ApiException.FAIL, "出借金额不能小于起投金额");
		}
		List<State.Coupon> reds = pick(user, "red", redIds);
		double red = 0;
		for (State.Coupon c : reds) {
			if (money < c.lowest_money) {
				throw new ApiException(ApiException.FAIL, "出借金额未达到红包的使用条件");
			}
			red += c.amount;
		}
		if (red > money * seed(state).get("red_package_rate").getAsDouble() + 0.001) {
			throw new ApiException(ApiException.FAIL, "红包使用总额超出限制");
		}
		List<State.Coupon> upRates = pick(user, "uprate", upRateId);
		if (upRates.size() > 1) {
			throw new ApiException(ApiException.FAIL, "每次只能使用一张加息券");
		}
		double price = p.kind.equals("bond") ? Math.round(money * (100 - p.bond_apr)) / 100.0 : money;
		if (price - red > user.use_money) {
			throw new ApiException(ApiException.FAIL, "可用余额不足,请先去充值");
		}
		if (!make) {
			return null;
		}
		if (!user.tender_free && !r.path.equals(PASSWORD_PAGE)) {
			throw new ApiException(ApiException.FAIL, "请先开通免密投标");
		}
		state.flow(user, "invest", -(price - red), "出借" + p.name);
		reds.addAll(upRates);
		reds.addAll(experiences);
		for (State.Coupon c : reds) {
			c.status = 1;
		}
		State.Tender t = new State.Tender();
		t.id = state.nextId();
		t.user_id = user.user_id;
		t.username = user.username;
		t.product_id = p.id;
		t.product_name = p.name;
		t.kind = p.kind;
		t.money = lent;
		t.apr = p.apr + (upRates.isEmpty() ? 0 : upRates.get(0).rate);
		t.interest = Math.round(lent * t.apr / 100 * (p.is_day ? p.time_limit / 360.0 : p.time_limit / 12.0) * 100) / 100.0;
		t.addtime = System.currentTimeMillis();
		user.tenders.add(0, t);
		p.records.add(0, t);
		p.account_yes += lent;
		if (p.remaining() <= 0) {
			p.status = 3;
		}
		user.collection = Math.round((user.collection + lent + t.interest) * 100) / 100.0;
		if (p.kind.equals("bond")) {
			DiscountApi.sold(state, p, money, price);
		}
		return t;
	}

	/** A flow loan is bought in copies of each_money. */
	static Object toFlowInvest(Request r) throws ApiException {
		State.Product p = product(r, "flow");
		JsonObject data = toInvest(r, "flow");
		data.addProperty("each_money", p.each_money);
		data.addProperty("start_copies", (int) Math.ceil(p.lowest_account / p.each_money));
		data.addProperty("remain_copies", (int) (p.remaining() / p.each_money));
		data.addProperty("apr", p.apr);
		data.addProperty("time_limit", p.time_limit);
		data.addProperty("style", p.style);
		return data;
	}

	static Object doFlowInvest(Request r) throws ApiException {
		State.Product p = product(r, "flow");
		tender(r, p, money(r.param("copies")) * p.each_money, r.param("red_ids"), null, true);
		return null;
	}

	static Object upRateList(Request r) throws ApiException {
		JsonArray upRates = coupons(r.user(), "uprate");
		JsonObject data = one("up_rate_list", upRates);
		data.addProperty("up_rate_count", upRates.size());
		return data;
	}

	/** A plan is joined in copies of each_money (else of its least investment). */
	static double eachMoney(State.Product plan) {
		return plan.each_money > 0 ? plan.each_money : plan.lowest_account;
	}

	static Object payDetail(Request r) throws ApiException {
		State.User user = r.user();
		State.Product p = product(r, "plan");
		JsonObject data = one("eachMoney", eachMoney(p));
		data.addProperty("startCopies", (int) Math.ceil(p.lowest_account / eachMoney(p)));
		data.addProperty("surplusCopies", (int) (p.remaining() / eachMoney(p)));
		data.addProperty("useMoney", String.valueOf(user.use_money));
		return data;
	}

	static Object joinPlan(Request r) throws ApiException {
		State.Product p = product(r, "plan");
		tender(r, p, money(r.param("joinCopies")) * eachMoney(p), null, r.param("uprateId"), true);
		return null;
	}

	static Object bankAuthorize(Request r) throws ApiException {
		return one("tender_free", r.user().tender_free);
	}

	/** The bank's authorisation of investing without the pay password, done at once. */
	static Object doAuthorize(Request r) throws ApiException {
		r.user().tender_free = true;
		return one("path", r.server.baseUrl() + AUTHORIZE_PAGE);
	}

	/** The password guard's licence and a fresh key for the session. */
	static Object keyAndLicense(Request r) throws ApiException {
		r.user();
		JsonObject data = one("License", seed(r.server.state).get("passguard_license").getAsString());
		data.addProperty("key", UUID.randomUUID().toString().replace("-", ""));
		return data;
	}

	/** Gives coins of the user's rainbow coins to the user named userName. */
	static Object donation(Request r) throws ApiException {
		State.User user = r.user();
		long coins;
		try {
			coins = Long.parseLong(r.require("coins"));
		} catch (NumberFormatException e) {
			coins = 0;
		}
		if (coins <= 0) {
			throw new ApiException(ApiException.FAIL, "请输入正确的赠送数量");
		}
		if (coins > user.coins) {
			throw new ApiException(ApiException.FAIL, "彩虹币不足");
		}
		for (State.User to : r.server.state.users.values()) {
			if (to != user && to.username != null && to.username.equals(r.param("userName"))) {
				AccountApi.coins(user, -coins, "赠送", "赠送给" + to.username);
				AccountApi.coins(to, coins, "获赠", "来自" + user.username);
				return null;
			}
		}
		throw new ApiException(ApiException.FAIL, "对方用户不存在");
	}
}
