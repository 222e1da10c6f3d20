// Platform stand-in (the lending platform's server, which can't be had): red packets, coupons, experience money, bond transfers, auto invest.
package jkc.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiscountApi implements Family {

	private static final long DAY = 24L * 3600 * 1000;

	/** A user's auto-invest setting, named as the app reads it; kept in the user's ext "auto". */
	static class AutoSetting {
		long id;
		boolean enable;
		/** 1 the whole balance, 2 a fixed money, 3 between min and max. */
		int tenderStyle = 1;
		/** Repayment styles wanted, comma-separated; empty: any. */
		String style = "";
		double aprDown;
		int min;
		int max;
		int money;
		/** Months; both 0: any term. */
		int timelimitDown;
		int timelimitUp;
		String addTime;
	}

	@Override
	public void register(PlatformServer server) {
		server.route("invest/redEnvelopeList.html", DiscountApi::redEnvelopeList);
		server.route("invest/upRateList.html", DiscountApi::upRateList);
		server.route("invest/experienceList.html", DiscountApi::experienceList);
		server.route("redpacket/redEnvelopeExchange.html", DiscountApi::redEnvelopeExchange);
		server.route("bond/saleableBondList.html", DiscountApi::saleableBondList);
		server.route("bond/addBond.html", DiscountApi::addBond);
		server.route("bond/sellingBondList.html", DiscountApi::sellingBondList);
		server.route("bond/soldBondList.html", DiscountApi::soldBondList);
		server.route("bond/boughtBondList.html", DiscountApi::boughtBondList);
		server.route("bond/stopBond.html", DiscountApi::stopBond);
		server.page("bond/bondSellProtocolPreview.html", "债权转让协议");
		server.route("invest/autoTenderDetail.html", DiscountApi::autoTenderDetail);
		server.route("invest/autoStatus.html", DiscountApi::autoStatus);
		server.route("invest/autoTender.html", DiscountApi::autoTender);
		server.route("invest/myAutoLog.html", DiscountApi::myAutoLog);
		// The seed's "discount" block: coupons by the owner's phone.
		State state = server.state;
		JsonObject seed = state.seed.getAsJsonObject("discount");
		Gson gson = new Gson();
		for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("coupons").entrySet()) {
			for (JsonElement c : e.getValue().getAsJsonArray()) {
				state.users.get(e.getKey()).coupons.add(gson.fromJson(c, State.Coupon.class));
			}
		}
	}

	// ---- red packets, up-rate coupons, experience money

	/** The coupon's status as shown: a usable one past its expiry (seconds) counts as expired (2). */
	static int status(State.Coupon c) {
		return c.status == 0 && c.expired_time * 1000 < System.currentTimeMillis() ? 2 : c.status;
	}

	/** A red packet with no least investment is a cash packet: it can be exchanged into the balance. */
	static boolean exchangeable(State.Coupon c) {
		return "red".equals(c.kind) && status(c) == 0 && c.lowest_money == 0;
	}

	static List<State.Coupon> coupons(State.User user, String kind) {
		List<State.Coupon> list = new ArrayList<State.Coupon>();
		for (State.Coupon c : user.coupons) {
			if (kind.equals(c.kind)) {
				list.add(c);
			}
		}
		return list;
	}

	/** red_envelope_list: id, name, amount, useLimitMoney, status (2 expired), expired_time, can_excharge. */
	static Object redEnvelopeList(Request r) throws ApiException {
		JsonArray list = new JsonArray();
		for (State.Coupon c : page(coupons(r.user(), "red"), r)) {
			JsonObject o = new JsonObject();
			o.addProperty("id", String.valueOf(c.id));
			o.addProperty("name", c.name);
			o.addProperty("amount", c.amount);
			o.addProperty("useLimitMoney", c.lowest_money);
			o.addProperty("status", status(c));
			o.addProperty("expired_time", c.expired_time);
			o.addProperty("can_excharge", exchangeable(c) ? 1 : 0);
			list.add(o);
		}
		return data("red_envelope_list", list, r);
	}

	/** up_rate_list: id, rule_name, up_apr, limit (the condition in words), end_time, status (2 expired). */
	static Object upRateList(Request r) throws ApiException {
		JsonArray list = new JsonArray();
		for (State.Coupon c : page(coupons(r.user(), "uprate"), r)) {
			JsonObject o = new JsonObject();
			o.addProperty("id", c.id);
			o.addProperty("rule_name", c.name);
			o.addProperty("up_apr", c.rate);
			o.addProperty("limit", "出借满" + money(c.lowest_money) + "元可用");
			o.addProperty("end_time", c.expired_time);
			o.addProperty("status", status(c));
			list.add(o);
		}
		return data("up_rate_list", list, r);
	}

	/** experience_list: id, name, amount, expired_time, status (-1 expired, 0 usable, 1 used). */
	static Object experienceList(Request r) throws ApiException {
		JsonArray list = new JsonArray();
		for (State.Coupon c : page(coupons(r.user(), "experience"), r)) {
			JsonObject o = new JsonObject();
			o.addProperty("id", c.id);
			o.addProperty("name", c.name);
			o.addProperty("amount", (int) c.amount);
			o.addProperty("expired_time", c.expired_time);
			o.addProperty("status", status(c) == 2 ? -1 : status(c));
			list.add(o);
		}
		return data("experience_list", list, r);
	}

	/** Exchanges the cash packets named by ids (comma-separated) into the usable balance. */
	static Object redEnvelopeExchange(Request r) throws ApiException {
		State.User user = r.user();
		List<State.Coupon> chosen = new ArrayList<State.Coupon>();
		for (String id : r.require("ids").split(",")) {
			State.Coupon found = null;
			for (State.Coupon c : user.coupons) {
				if (String.valueOf(c.id).equals(id.trim())) {
					found = c;
				}
			}
			if (found == null || !exchangeable(found)) {
				throw new ApiException(ApiException.FAIL, "该红包已使用、已过期或不可兑换");
			}
			chosen.add(found);
		}
		for (State.Coupon c : chosen) {
			c.status = 1;
			r.server.state.flow(user, "red_envelope", c.amount, "兑换红包：" + c.name);
		}
		return null;
	}

	// ---- bond transfers: a holding is a loan tender of the user; its offer is a "bond" product

	/** The user's offers: bond product id -> the tender offered. */
	static Map<Long, Long> offers(State.User user) {
		return user.ext("bondOffers", LinkedHashMap::new);
	}

	/** A buyer took money of the bond's capital at price: its seller is paid and collects that capital no more. */
	static void sold(State state, State.Product bond, double money, double price) {
		for (State.User seller : state.users.values()) {
			if (offers(seller).containsKey(bond.id)) {
				state.flow(seller, "bond_sell", price, "转让" + bond.name);
				seller.collection = Math.round((seller.collection - money) * 100) / 100.0;
			}
		}
	}

	/** Capital of the tender still held: its money less what its offers have sold. */
	static double remain(State state, State.User user, State.Tender t) {
		double sold = 0;
		for (Map.Entry<Long, Long> o : offers(user).entrySet()) {
			State.Product bond = state.product(o.getKey());
			if (o.getValue() == t.id && bond != null) {
				sold += bond.account_yes;
			}
		}
		return t.money - sold;
	}

	/** A loan tender still collecting, of a loan no longer raising money, with capital held and no open offer. */
	static boolean saleable(State state, State.User user, State.Tender t) {
		State.Product loan = state.product(t.product_id);
		if (!"borrow".equals(t.kind) || t.status != 0 || loan == null || loan.status == 1 || remain(state, user, t) <= 0) {
			return false;
		}
		for (Map.Entry<Long, Long> o : offers(user).entrySet()) {
			State.Product bond = state.product(o.getKey());
			if (o.getValue() == t.id && bond != null && bond.status == 1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * saleable_bond_list: id and borrow_tender_id (the tender), borrow_id, borrow_name, tender_money,
	 * remain_money, apr, time_limit, hold_days, remain_days; with page and the discount range
	 * bond_apr_l..bond_apr_h and the usual discount bondApr, as fractions (the seed's).
	 */
	static Object saleableBondList(Request r) throws ApiException {
		State state = r.server.state;
		State.User user = r.user();
		List<State.Tender> held = new ArrayList<State.Tender>();
		for (State.Tender t : user.tenders) {
			if (saleable(state, user, t)) {
				held.add(t);
			}
		}
		JsonArray list = new JsonArray();
		long now = System.currentTimeMillis();
		for (State.Tender t : page(held, r)) {
			State.Product loan = state.product(t.product_id);
			long end = t.addtime + (loan.is_day ? loan.time_limit : loan.time_limit * 30L) * DAY;
			JsonObject o = new JsonObject();
			o.addProperty("id", t.id);
			o.addProperty("borrow_tender_id", t.id);
			o.addProperty("borrow_id", t.product_id);
			o.addProperty("borrow_name", t.product_name);
			o.addProperty("tender_money", t.money);
			o.addProperty("remain_money", remain(state, user, t));
			o.addProperty("apr", t.apr);
			o.addProperty("time_limit", loan.time_limit);
			o.addProperty("hold_days", (now - t.addtime) / DAY);
			o.addProperty("remain_days", Math.max(0, (end - now) / DAY));
			list.add(o);
		}
		JsonObject data = data("saleable_bond_list", list, r);
		JsonObject seed = state.seed.getAsJsonObject("discount");
		for (String rate : new String[] {"bond_apr_l", "bond_apr_h", "bondApr"}) {
			data.add(rate, seed.get(rate));
		}
		return data;
	}

	/** Offers bond_money of the holding id at a discount of bond_apr percent: a new bond product on sale. */
	static Object addBond(Request r) throws ApiException {
		State state = r.server.state;
		State.User user = r.user();
		State.Tender tender = null;
		for (State.Tender t : user.tenders) {
			if (String.valueOf(t.id).equals(r.require("id")) && saleable(state, user, t)) {
				tender = t;
			}
		}
		if (tender == null) {
			throw new ApiException(ApiException.FAIL, "该债权不可转让");
		}
		double remain = remain(state, user, tender);
		double money = Double.parseDouble(r.require("bond_money"));
		double apr = Double.parseDouble(r.require("bond_apr"));
		if (money <= 0 || money > remain) {
			throw new ApiException(ApiException.FAIL, "转让金额须大于0且不超过" + money(remain) + "元");
		}
		JsonObject seed = state.seed.getAsJsonObject("discount");
		double low = seed.get("bond_apr_l").getAsDouble() * 100;
		double high = seed.get("bond_apr_h").getAsDouble() * 100;
		if (apr < low - 1e-9 || apr > high + 1e-9) {
			throw new ApiException(ApiException.FAIL, "折让率须在" + money(low) + "%至" + money(high) + "%之间");
		}
		State.Product loan = state.product(tender.product_id);
		State.Product bond = new State.Product();
		bond.id = state.nextId();
		bond.uuid = "Z" + bond.id;
		bond.kind = "bond";
		bond.name = loan.name + "债权转让";
		bond.apr = loan.apr;
		bond.time_limit = loan.time_limit;
		bond.is_day = loan.is_day;
		bond.account = money;
		bond.lowest_account = Math.min(100, money);
		bond.most_account = money;
		bond.style = loan.style;
		bond.status = 1;
		bond.addtime = System.currentTimeMillis();
		bond.content = loan.name + "的债权转让。";
		bond.borrow_id = loan.id;
		bond.bond_apr = apr;
		state.products.add(bond);
		offers(user).put(bond.id, tender.id);
		return null;
	}

	/** The user's bond products, in the order offered. */
	static List<State.Product> bonds(State state, State.User user) {
		List<State.Product> list = new ArrayList<State.Product>();
		for (Long id : offers(user).keySet()) {
			if (state.product(id) != null) {
				list.add(state.product(id));
			}
		}
		return list;
	}

	/** selling_bond_list (offers still on sale): id, bond_name, bond_apr, bond_money (unsold), addtime (seconds); and page. */
	static Object sellingBondList(Request r) throws ApiException {
		List<State.Product> selling = new ArrayList<State.Product>();
		for (State.Product b : bonds(r.server.state, r.user())) {
			if (b.status == 1 && b.remaining() > 0) {
				selling.add(b);
			}
		}
		JsonArray list = new JsonArray();
		for (State.Product b : page(selling, r)) {
			JsonObject o = new JsonObject();
			o.addProperty("id", b.id);
			o.addProperty("bond_name", b.name);
			o.addProperty("bond_apr", b.bond_apr);
			o.addProperty("bond_money", b.remaining());
			o.addProperty("addtime", b.addtime / 1000);
			list.add(o);
		}
		return data("selling_bond_list", list, r);
	}

	/**
	 * sold_bond_list (offers of which some was bought): id, uuid, bond_name, borrow_name, bond_apr,
	 * bond_money and sold_capital (capital sold), transfer (the price received), addtime (seconds of
	 * the last sale as a string).
	 */
	static Object soldBondList(Request r) throws ApiException {
		State state = r.server.state;
		State.User user = r.user();
		List<State.Product> sold = new ArrayList<State.Product>();
		for (State.Product b : bonds(state, user)) {
			if (b.account_yes > 0) {
				sold.add(b);
			}
		}
		JsonArray list = new JsonArray();
		for (State.Product b : page(sold, r)) {
			long last = 0;
			for (State.Tender t : b.records) {
				last = Math.max(last, t.addtime);
			}
			JsonObject o = new JsonObject();
			o.addProperty("id", b.id);
			o.addProperty("uuid", b.uuid);
			o.addProperty("bond_name", b.name);
			o.addProperty("borrow_name", state.product(b.borrow_id).name);
			o.addProperty("bond_apr", b.bond_apr);
			o.addProperty("bond_money", b.account_yes);
			o.addProperty("sold_capital", (int) b.account_yes);
			o.addProperty("transfer", Math.round(b.account_yes * (100 - b.bond_apr)) / 100.0);
			o.addProperty("addtime", String.valueOf(last / 1000));
			list.add(o);
		}
		return data("sold_bond_list", list, r);
	}

	/** bought_bond_list (the user's tenders in bonds): bond_name, start_time (yyyy-MM-dd), apr, tenderMoney, bondApr. */
	static Object boughtBondList(Request r) throws ApiException {
		List<State.Tender> bought = new ArrayList<State.Tender>();
		for (State.Tender t : r.user().tenders) {
			if ("bond".equals(t.kind)) {
				bought.add(t);
			}
		}
		JsonArray list = new JsonArray();
		for (State.Tender t : page(bought, r)) {
			State.Product bond = r.server.state.product(t.product_id);
			JsonObject o = new JsonObject();
			o.addProperty("bond_name", t.product_name);
			o.addProperty("start_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(t.addtime)));
			o.addProperty("apr", t.apr);
			o.addProperty("tenderMoney", t.money);
			o.addProperty("bondApr", bond == null ? 0 : bond.bond_apr);
			list.add(o);
		}
		return data("bought_bond_list", list, r);
	}

	/** Withdraws the unsold part of the user's offer id: an offer nothing of was bought goes altogether. */
	static Object stopBond(Request r) throws ApiException {
		State state = r.server.state;
		State.User user = r.user();
		State.Product bond = state.product(Long.parseLong(r.require("id")));
		if (bond == null || !offers(user).containsKey(bond.id) || bond.status != 1) {
			throw new ApiException(ApiException.FAIL, "该债权不在转让中");
		}
		if (bond.account_yes > 0) {
			bond.account = bond.account_yes;
			bond.status = 3;
		} else {
			state.products.remove(bond);
			offers(user).remove(bond.id);
		}
		return null;
	}

	// ---- auto invest

	static AutoSetting auto(State.User user) {
		return user.ext("auto", AutoSetting::new);
	}

	/** What auto invest made for the user: borrow_name, add_time (ms), tender_money, remark; newest first. */
	static List<JsonObject> autoLog(State.User user) {
		return user.ext("autoLog", ArrayList::new);
	}

	static int minUseMoney(State state) {
		return state.seed.getAsJsonObject("discount").get("auto_min_use_money").getAsInt();
	}

	/** The setting, with minUseMoney (the least balance to switch it on) and account (the usable balance). */
	static Object autoTenderDetail(Request r) throws ApiException {
		State.User user = r.user();
		JsonObject data = new Gson().toJsonTree(auto(user)).getAsJsonObject();
		data.addProperty("minUseMoney", minUseMoney(r.server.state));
		data.addProperty("account", user.use_money);
		return data;
	}

	/** Switches auto invest on (refused below the least balance; the loans on sale are then bid for) or off. */
	static Object autoStatus(Request r) throws ApiException {
		State.User user = r.user();
		boolean enable = Boolean.parseBoolean(r.require("enable"));
		if (enable && user.use_money < minUseMoney(r.server.state)) {
			throw new ApiException(ApiException.FAIL, "账户余额不足" + minUseMoney(r.server.state) + "元，无法开启自动投标");
		}
		auto(user).enable = enable;
		if (enable) {
			run(r.server.state, user);
		}
		return null;
	}

	/** Saves the setting as sent (style absent: any); when it is on, the loans on sale are bid for. */
	static Object autoTender(Request r) throws ApiException {
		State.User user = r.user();
		AutoSetting a = auto(user);
		a.enable = Boolean.parseBoolean(r.param("enable"));
		a.tenderStyle = number(r, "tenderStyle", a.tenderStyle);
		a.aprDown = r.param("aprDown") == null ? 0 : Double.parseDouble(r.param("aprDown"));
		a.money = number(r, "money", 0);
		a.min = number(r, "min", 0);
		a.max = number(r, "max", 0);
		a.timelimitDown = number(r, "timelimitDown", 0);
		a.timelimitUp = number(r, "timelimitUp", 0);
		a.style = r.param("style") == null ? "" : r.param("style");
		if (a.id == 0) {
			a.id = r.server.state.nextId();
		}
		a.addTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		if (a.enable) {
			run(r.server.state, user);
		}
		return null;
	}

	/** auto_log_list, newest first. */
	static Object myAutoLog(Request r) throws ApiException {
		JsonArray list = new JsonArray();
		for (JsonObject o : page(autoLog(r.user()), r)) {
			list.add(o);
		}
		return data("auto_log_list", list, r);
	}

	/**
	 * Auto invest bids for each loan on sale that matches the setting (rate at least aprDown, term
	 * within timelimitDown..timelimitUp months, repayment style among style) and it has not bid for:
	 * the whole balance, the fixed money, or up to max (at least min), within what the loan still
	 * takes. The money is frozen until the loan is full, as with any bid.
	 */
	static void run(State state, State.User user) {
		AutoSetting a = auto(user);
		List<Long> done = user.ext("autoDone", ArrayList::new);
		for (State.Product loan : state.products) {
			double months = loan.is_day ? loan.time_limit / 30.0 : loan.time_limit;
			if (!"borrow".equals(loan.kind) || loan.status != 1 || done.contains(loan.id) || loan.apr < a.aprDown
					|| ((a.timelimitDown > 0 || a.timelimitUp > 0) && (months < a.timelimitDown || months > a.timelimitUp))
					|| (!a.style.isEmpty() && !("," + a.style + ",").contains("," + loan.style + ","))) {
				continue;
			}
			double money = a.tenderStyle == 2 ? a.money : a.tenderStyle == 3 ? Math.min(a.max, user.use_money) : user.use_money;
			money = Math.floor(Math.min(money, Math.min(loan.remaining(), loan.most_account > 0 ? loan.most_account : money)));
			if (money > user.use_money || money < loan.lowest_account || (a.tenderStyle == 3 && money < a.min) || money <= 0) {
				continue;
			}
			State.Tender t = new State.Tender();
			t.id = state.nextId();
			t.user_id = user.user_id;
			t.username = user.username;
			t.product_id = loan.id;
			t.product_name = loan.name;
			t.kind = loan.kind;
			t.money = money;
			t.apr = loan.apr;
			t.interest = Math.round(money * loan.apr * months / 12) / 100.0;
			t.addtime = System.currentTimeMillis();
			state.flow(user, "tender", -money, "自动投标：" + loan.name);
			user.no_use_money += money;
			user.tenders.add(t);
			loan.records.add(t);
			loan.account_yes += money;
			if (loan.remaining() <= 0) {
				loan.status = 3;
			}
			done.add(loan.id);
			JsonObject log = new JsonObject();
			log.addProperty("borrow_name", loan.name);
			log.addProperty("add_time", t.addtime);
			log.addProperty("tender_money", money);
			log.addProperty("remark", "投标成功");
			autoLog(user).add(0, log);
		}
	}

	// ---- helpers

	/** The page asked for (page from 1, pagesize 10 when not sent). */
	static <T> List<T> page(List<T> all, Request r) {
		int page = number(r, "page", 1);
		int size = number(r, "pagesize", 10);
		int from = Math.min(all.size(), (page - 1) * size);
		return all.subList(from, Math.min(all.size(), from + size));
	}

	static JsonObject data(String name, JsonArray list, Request r) {
		JsonObject data = new JsonObject();
		data.add(name, list);
		data.addProperty("page", number(r, "page", 1));
		return data;
	}

	static int number(Request r, String name, int otherwise) {
		String value = r.param(name);
		return value == null || value.isEmpty() ? otherwise : (int) Double.parseDouble(value);
	}

	static String money(double value) {
		return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
	}
}
