// Platform stand-in (the lending platform's server, which can't be had): the account overview, balances, fund flow, trade records, my investments.
package jkc.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Everything here is worked out from the user's own state: the balances, flows and tenders. A
 * tender still collecting (status 0) counts as "investing" while its product is on sale and as
 * due back (capital and the whole interest) once it is not; a repaid one (status 1) as earned.
 */
public class AccountApi implements Family {

	/** Rows a page of the record lists. */
	private static final int PAGE_SIZE = 10;
	/** Flow names by picture type: 1 invest, 2 repayment, 3 recharge, 4 withdrawal, 5 award, 0 other. */
	private static final String[] FLOW_NAMES = {"其他", "投资", "回款", "充值", "提现", "奖励"};
	/** The user's rainbow coin log (rows as the app reads them), kept in User.ext. */
	private static final String COINS_LOG = "coinsLog";
	private static final String JOIN_TIME = "joinTime";

	@Override
	public void register(PlatformServer server) {
		seed(server.state);
		server.route("account/basic.html", AccountApi::basic);
		server.route("account/securityInfo.html", AccountApi::securityInfo);
		server.route("account/rechargedAndCash.html", AccountApi::rechargedAndCash);
		server.route("account/myJoinDays.html", AccountApi::myJoinDays);
		server.route("account/investAmountClassify.html", AccountApi::investAmountClassify);
		server.route("account/capitalFlow.html", AccountApi::capitalFlow);
		server.route("invest/myBorrowTender.html", AccountApi::myBorrowTender);
		server.route("financialPlan/myFiancialPlan.html", AccountApi::myFiancialPlan);
		server.route("financialPlan/mineList.html", AccountApi::mineList);
		server.route("unionBorrow/myTender.html", AccountApi::unionTender);
		server.route("account/investRecordList.html", AccountApi::investRecordList);
		server.route("account/investRepayPlan.html", AccountApi::investRepayPlan);
		server.route("account/repayPlan.html", AccountApi::repayPlan);
		server.route("account/rainbowcoinslog.html", AccountApi::rainbowcoinslog);
	}

	/**
	 * The seed's "account" block: the seed user's join time, tenders (also kept in their products'
	 * records), flows (oldest first, ending at the user's balance) and coin log, each dated so many
	 * days before now.
	 */
	private static void seed(State state) {
		JsonObject block = state.seed.getAsJsonObject("account");
		State.User user = block.has("phone") ? state.users.get(block.get("phone").getAsString()) : null;
		if (user == null) {
			return;
		}
		long join = ago(block);
		user.ext(JOIN_TIME, () -> join);
		Gson gson = new Gson();
		for (JsonElement e : block.getAsJsonArray("tenders")) {
			State.Tender t = gson.fromJson(e, State.Tender.class);
			State.Product p = state.product(t.product_id);
			if (t.id == 0) {
				t.id = state.nextId();
			}
			t.addtime = ago(e.getAsJsonObject());
			t.user_id = user.user_id;
			t.username = user.username;
			t.product_name = p.name;
			t.kind = p.kind;
			t.apr = p.apr;
			t.interest = interest(state, t);
			user.tenders.add(t);
			p.records.add(t);
		}
		double balance = user.use_money;
		for (JsonElement e : block.getAsJsonArray("flows")) {
			balance -= e.getAsJsonObject().get("money").getAsDouble();
		}
		for (JsonElement e : block.getAsJsonArray("flows")) {
			State.Flow f = gson.fromJson(e, State.Flow.class);
			f.id = state.nextId();
			f.addtime = ago(e.getAsJsonObject());
			balance += f.money;
			f.use_money = round(balance);
			user.flows.add(0, f);
		}
		List<JsonObject> coins = user.ext(COINS_LOG, ArrayList::new);
		for (JsonElement e : block.getAsJsonArray("coins")) {
			JsonObject row = e.getAsJsonObject().deepCopy();
			row.addProperty("addTime", ago(row));
			row.remove("days_ago");
			coins.add(0, row);
		}
	}

	private static long ago(JsonObject o) {
		return System.currentTimeMillis() - o.get("days_ago").getAsLong() * 86400000L;
	}

	/** 账户信息: the balances the account tab and the balance page show. */
	private static Object basic(Request r) throws ApiException {
		State.User u = r.user();
		State state = r.server.state;
		double investing = 0, capital = 0, interest = 0, earned = 0, today = 0;
		long now = System.currentTimeMillis();
		for (State.Tender t : u.tenders) {
			if (t.status == 1) {
				earned += interest(state, t);
			} else if (t.status == 0 && raising(state, t)) {
				investing += t.money;
			} else if (t.status == 0) {
				double whole = interest(state, t);
				capital += t.money;
				interest += whole;
				// Interest accrues evenly by the day over the term.
				long days = Math.max(1, (endTime(state, t) - t.addtime) / 86400000L);
				earned += whole * Math.min(days, (now - t.addtime) / 86400000L) / days;
				today += whole / days;
			}
		}
		JsonObject o = new JsonObject();
		o.addProperty("use_money", u.use_money);
		o.addProperty("no_use_money", u.no_use_money);
		o.addProperty("invest_ing_amount", round(investing));
		o.addProperty("capital", round(capital));
		o.addProperty("interest", round(interest));
		o.addProperty("collection", round(capital + interest));
		o.addProperty("total", round(u.use_money + u.no_use_money + investing + capital + interest));
		o.addProperty("earn_amount", round(earned));
		o.addProperty("today_earn_amount", round(today));
		o.addProperty("avatar", u.avatar);
		o.addProperty("hideMobilePhone", hide(u.phone));
		o.addProperty("has_set_paypwd", u.paypwd != null ? "1" : "0");
		// unread_count: the user's messages still unread (status 0).
		int unread = 0;
		for (JsonObject m : MessageApi.messages(state, u)) {
			unread += m.get("status").getAsInt() == 0 ? 1 : 0;
		}
		o.addProperty("unread_count", unread);
		addIdentity(o, u);
		return o;
	}

	/** 安全信息: who the user is and what is set up. */
	private static Object securityInfo(Request r) throws ApiException {
		State.User u = r.user();
		JsonObject o = new JsonObject();
		o.addProperty("username", u.username);
		o.addProperty("hide_username", u.username);
		o.addProperty("phone", u.phone);
		o.addProperty("hide_phone", hide(u.phone));
		o.addProperty("phone_status", 1);
		o.addProperty("email", u.email);
		o.addProperty("hide_email", u.email == null ? null : u.email.replaceAll("^(.).*@", "$1***@"));
		o.addProperty("email_status", u.email != null ? 1 : 0);
		o.addProperty("realname", u.realname);
		o.addProperty("hide_realname", u.realname == null ? null : "*" + u.realname.substring(1));
		o.addProperty("card_id", u.card_id);
		o.addProperty("avatar", u.avatar);
		o.addProperty("has_set_paypwd", u.paypwd != null ? "1" : "0");
		o.addProperty("isauthorize", u.tender_free);
		addIdentity(o, u);
		return o;
	}

	/** Real name and ID make the deposit account (bank_status 1) and the real-name check (1). */
	private static void addIdentity(JsonObject o, State.User u) {
		int named = u.realname != null && u.card_id != null ? 1 : 0;
		o.addProperty("realname_status", named);
		o.addProperty("bank_status", named);
		o.addProperty("bank_num", u.cards.size());
	}

	/** 累计充值、提现 */
	private static Object rechargedAndCash(Request r) throws ApiException {
		double recharged = 0, cashed = 0;
		for (State.Flow f : r.user().flows) {
			int pic = picType(f.type);
			if (pic == 3) {
				recharged += f.money;
			} else if (pic == 4) {
				cashed -= f.money;
			}
		}
		JsonObject o = new JsonObject();
		o.addProperty("rechargeMoney", String.format("%.2f", recharged));
		o.addProperty("cashMoney", String.format("%.2f", cashed));
		return o;
	}

	/** 加入天数: the join time (ms; a user the seed does not date joined when first asked) and the days since. */
	private static Object myJoinDays(Request r) throws ApiException {
		long join = r.user().ext(JOIN_TIME, System::currentTimeMillis);
		JsonObject o = new JsonObject();
		o.addProperty("addTime", join);
		o.addProperty("joinDays", (System.currentTimeMillis() - join) / 86400000L);
		return o;
	}

	/** 投资分类: money put in loans and in plans. */
	private static Object investAmountClassify(Request r) throws ApiException {
		double borrow = 0, plan = 0;
		for (State.Tender t : r.user().tenders) {
			if ("plan".equals(t.kind)) {
				plan += t.money;
			} else {
				borrow += t.money;
			}
		}
		JsonObject o = new JsonObject();
		o.addProperty("borrowInvestAmount", round(borrow));
		o.addProperty("financialPlanInvestAmount", round(plan));
		return o;
	}

	/** 资金流水: the flows, newest first, a page at a time. */
	private static Object capitalFlow(Request r) throws ApiException {
		JsonArray list = new JsonArray();
		for (State.Flow f : page(r, r.user().flows)) {
			JsonObject o = new JsonObject();
			int pic = picType(f.type);
			o.addProperty("name", FLOW_NAMES[pic]);
			o.addProperty("picType", pic);
			o.addProperty("changeType", f.money < 0 ? 2 : 1);
			o.addProperty("money", Math.abs(f.money));
			o.addProperty("remark", f.remark);
			o.addProperty("addTime", f.addtime);
			list.add(o);
		}
		JsonObject data = new JsonObject();
		data.add("list", list);
		JsonObject o = new JsonObject();
		o.add("data", data);
		return o;
	}

	/** 交易记录 - 散标: the tenders in loans (not plans). */
	private static Object myBorrowTender(Request r) throws ApiException {
		State state = r.server.state;
		JsonArray list = new JsonArray();
		for (State.Tender t : page(r, tenders(r.user(), "plan", false))) {
			JsonObject o = new JsonObject();
			o.addProperty("name", t.product_name);
			o.addProperty("showStatus", showStatus(state, t));
			o.addProperty("isAuto", 0);
			o.addProperty("type", "union".equals(t.kind) ? 2 : "flow".equals(t.kind) ? 1 : 0);
			o.addProperty("addTime", t.addtime);
			o.addProperty("money", String.format("%.2f", t.money));
			o.addProperty("interest", String.format("%.2f", interest(state, t)));
			o.addProperty("showEndTime", date(endTime(state, t)));
			list.add(o);
		}
		JsonObject inner = new JsonObject();
		inner.add("list", list);
		JsonObject o = new JsonObject();
		o.add("list", inner);
		return o;
	}

	/** 交易记录 - 理财计划: the plans joined. */
	private static Object myFiancialPlan(Request r) throws ApiException {
		State state = r.server.state;
		JsonArray list = new JsonArray();
		for (State.Tender t : page(r, tenders(r.user(), "plan", true))) {
			JsonObject o = new JsonObject();
			o.addProperty("planName", t.product_name);
			o.addProperty("status", showStatus(state, t));
			o.addProperty("addTime", t.addtime);
			o.addProperty("joinMoney", t.money);
			o.addProperty("expectInterest", interest(state, t));
			o.addProperty("endTime", endTime(state, t));
			list.add(o);
		}
		JsonObject o = new JsonObject();
		o.add("list", list);
		return o;
	}

	/** 我的计划 (回款): the plans joined, with the plan's own status. */
	private static Object mineList(Request r) throws ApiException {
		State state = r.server.state;
		JsonArray list = new JsonArray();
		for (State.Tender t : page(r, tenders(r.user(), "plan", true))) {
			State.Product p = state.product(t.product_id);
			JsonObject o = new JsonObject();
			o.addProperty("planName", t.product_name);
			o.addProperty("planStatus", p == null ? 8 : p.status);
			o.addProperty("joinMoney", t.money);
			o.addProperty("apr", t.apr);
			o.addProperty("expectInterest", interest(state, t));
			o.addProperty("addTime", t.addtime);
			o.addProperty("endTime", endTime(state, t));
			// The loans a plan lends to are not kept.
			o.add("borrowTenderList", new JsonArray());
			list.add(o);
		}
		JsonObject data = new JsonObject();
		data.add("list", list);
		JsonObject o = new JsonObject();
		o.add("data", data);
		return o;
	}

	/** 我的联合借款投资 */
	private static Object unionTender(Request r) throws ApiException {
		JsonArray list = new JsonArray();
		for (State.Tender t : page(r, tenders(r.user(), "union", true))) {
			JsonObject o = new JsonObject();
			o.addProperty("unionBorrowName", t.product_name);
			o.addProperty("money", String.format("%.2f", t.money));
			// A tender kept is one that went through.
			o.addProperty("status", "1");
			o.addProperty("addTime", t.addtime);
			list.add(o);
		}
		JsonObject data = new JsonObject();
		data.add("list", list);
		JsonObject o = new JsonObject();
		o.add("data", data);
		return o;
	}

	/** 我的投资记录: every tender; 0 bidding while the product is on sale, else 1 done. */
	private static Object investRecordList(Request r) throws ApiException {
		State state = r.server.state;
		JsonArray list = new JsonArray();
		for (State.Tender t : page(r, tenders(r.user(), null, false))) {
			JsonObject o = new JsonObject();
			o.addProperty("borrow_name", t.product_name);
			o.addProperty("start_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t.addtime)));
			o.addProperty("money", t.money);
			o.addProperty("status", raising(state, t) ? 0 : 1);
			list.add(o);
		}
		JsonObject o = new JsonObject();
		o.add("invest_record_list", list);
		return o;
	}

	/** 回款记录: the tenders of that status (0 collecting, 1 repaid) with what they bring back. */
	private static Object investRepayPlan(Request r) throws ApiException {
		State state = r.server.state;
		int status = Integer.parseInt(r.require("status"));
		List<State.Tender> chosen = new ArrayList<State.Tender>();
		for (State.Tender t : tenders(r.user(), null, false)) {
			if (t.status == status) {
				chosen.add(t);
			}
		}
		JsonArray list = new JsonArray();
		for (State.Tender t : page(r, chosen)) {
			State.Product p = state.product(t.product_id);
			double interest = interest(state, t);
			long next = 0;
			for (long[] period : plan(state, t)) {
				if (next == 0 && period[0] > System.currentTimeMillis()) {
					next = period[0];
				}
			}
			JsonObject o = new JsonObject();
			o.addProperty("borrow_id", String.valueOf(t.product_id));
			o.addProperty("uuid", p == null ? null : p.uuid);
			o.addProperty("borrow_name", t.product_name);
			o.addProperty("add_time", date(t.addtime));
			o.addProperty("start_date", date(t.addtime));
			o.addProperty("end_date", date(endTime(state, t)));
			o.addProperty("repayment_time", next == 0 ? "" : date(next));
			o.addProperty("apr", String.valueOf(t.apr));
			o.addProperty("status", t.status);
			o.addProperty("money", t.money);
			o.addProperty("capital", t.money);
			o.addProperty("interest", interest);
			o.addProperty("total_capital", round(t.money + interest));
			list.add(o);
		}
		JsonObject o = new JsonObject();
		o.add("invest_repay_plan", list);
		return o;
	}

	/**
	 * 投资详情 / 回款计划 of the user's latest tender: its figures, and its repayments
	 * (amount, "n/total", date) with how many are back.
	 */
	private static Object repayPlan(Request r) throws ApiException {
		State state = r.server.state;
		List<State.Tender> all = tenders(r.user(), null, false);
		JsonObject o = new JsonObject();
		o.addProperty("page", r.param("page") == null ? 1 : Integer.parseInt(r.param("page")));
		JsonArray list = new JsonArray();
		o.add("invest_list", list);
		if (all.isEmpty()) {
			return o;
		}
		State.Tender t = all.get(0);
		State.Product p = state.product(t.product_id);
		List<long[]> plan = plan(state, t);
		double whole = interest(state, t), paid = 0;
		int back = 0;
		String next = "";
		for (int i = 0; i < plan.size(); i++) {
			double money = (plan.get(i)[1] + plan.get(i)[2]) / 100.0;
			JsonObject row = new JsonObject();
			row.addProperty("rmoney", money);
			row.addProperty("per", (i + 1) + "/" + plan.size());
			row.addProperty("time_back", date(plan.get(i)[0]));
			list.add(row);
			if (t.status == 1) {
				paid += money;
				back++;
			} else if (next.isEmpty()) {
				next = date(plan.get(i)[0]);
			}
		}
		o.addProperty("status", t.status == 1 ? "已还款" : raising(state, t) ? "投标中" : "还款中");
		o.addProperty("capital", t.money);
		o.addProperty("interest", whole);
		o.addProperty("addtime", date(t.addtime));
		o.addProperty("style", p == null ? "" : p.style == 2 || p.is_day ? "一次性还款" : "每月还息到期还本");
		o.addProperty("project_no", p == null ? "" : p.uuid);
		o.addProperty("rmoney", round(paid));
		o.addProperty("time_next", next);
		o.addProperty("nper", String.valueOf(plan.size()));
		o.addProperty("back_per", back + "/" + plan.size());
		return o;
	}

	/** The user's coins change by coins (spent when negative), kept in the coin log. */
	static void coins(State.User user, long coins, String typeName, String remark) {
		user.coins += coins;
		JsonObject row = new JsonObject();
		row.addProperty("behavior", coins < 0 ? 2 : 1);
		row.addProperty("coins", Math.abs(coins));
		row.addProperty("coinsTypeName", typeName);
		row.addProperty("remark", remark);
		row.addProperty("addTime", System.currentTimeMillis());
		user.<List<JsonObject>>ext(COINS_LOG, ArrayList::new).add(0, row);
	}

	/** 彩虹币记录: the coin log, newest first (behavior 1 got, 2 spent). */
	private static Object rainbowcoinslog(Request r) throws ApiException {
		JsonArray rows = new JsonArray();
		for (JsonObject row : r.user().<List<JsonObject>>ext(COINS_LOG, ArrayList::new)) {
			rows.add(row);
		}
		JsonObject o = new JsonObject();
		o.add("rows", rows);
		return o;
	}

	/**
	 * The repayments of a tender as {time ms, capital cents, interest cents}: one at the end for a
	 * one-time repayment (style 2) or a loan in days, else the interest monthly and the capital
	 * with the last month's.
	 */
	static List<long[]> plan(State state, State.Tender t) {
		State.Product p = state.product(t.product_id);
		int limit = p == null ? 1 : Math.max(1, p.time_limit);
		boolean days = p != null && p.is_day;
		int periods = p == null || days || p.style == 2 ? 1 : limit;
		long interest = Math.round(interest(state, t) * 100);
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(t.addtime);
		List<long[]> plan = new ArrayList<long[]>();
		for (int i = 1; i <= periods; i++) {
			c.add(days ? Calendar.DAY_OF_MONTH : Calendar.MONTH, periods == 1 ? limit : 1);
			long part = i < periods ? interest / periods : interest - interest / periods * (periods - 1);
			plan.add(new long[] {c.getTimeInMillis(), i == periods ? Math.round(t.money * 100) : 0, part});
		}
		return plan;
	}

	/**
	 * The interest a tender earns to its end, as the app reckons 预期收益: a year of 360 days for a
	 * loan in days; equal monthly instalments for style 1; else simple interest by the month. The
	 * rate is the tender's, else the product's.
	 */
	static double interest(State state, State.Tender t) {
		State.Product p = state.product(t.product_id);
		if (p == null) {
			return 0;
		}
		double rate = (t.apr > 0 ? t.apr : p.apr) / 100;
		if (p.is_day) {
			return round(t.money * rate * p.time_limit / 360);
		}
		if (p.style == 1 && rate > 0 && p.time_limit > 0) {
			double pow = Math.pow(1 + rate / 12, p.time_limit);
			return round(t.money * rate / 12 * pow / (pow - 1) * p.time_limit - t.money);
		}
		return round(t.money * rate * p.time_limit / 12);
	}

	private static long endTime(State state, State.Tender t) {
		List<long[]> plan = plan(state, t);
		return plan.get(plan.size() - 1)[0];
	}

	/** The tender's product is still on sale: the money is still "investing". */
	private static boolean raising(State state, State.Tender t) {
		State.Product p = state.product(t.product_id);
		return p != null && p.status == 1;
	}

	/** 1 invested (product on sale), 2 repaying, 3 repaid (or sold on). */
	private static int showStatus(State state, State.Tender t) {
		return t.status != 0 ? 3 : raising(state, t) ? 1 : 2;
	}

	/** The user's tenders of that kind (or all but that kind), newest first. */
	private static List<State.Tender> tenders(State.User u, String kind, boolean of) {
		List<State.Tender> list = new ArrayList<State.Tender>();
		for (State.Tender t : u.tenders) {
			if (kind == null || kind.equals(t.kind) == of) {
				list.add(t);
			}
		}
		list.sort((a, b) -> Long.compare(b.addtime, a.addtime));
		return list;
	}

	/** The rows of the asked page (the "page" field, from 1). */
	private static <T> List<T> page(Request r, List<T> all) {
		int page = r.param("page") == null ? 1 : Math.max(1, Integer.parseInt(r.param("page")));
		int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
		return new ArrayList<T>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
	}

	private static int picType(String type) {
		switch (type == null ? "" : type) {
		case "invest":
			return 1;
		case "repay":
		case "repayment":
			return 2;
		case "recharge":
			return 3;
		case "cash":
		case "withdraw":
			return 4;
		case "award":
			return 5;
		default:
			return 0;
		}
	}

	private static String hide(String phone) {
		return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
	}

	private static String date(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
	}

	private static double round(double money) {
		return Math.round(money * 100) / 100.0;
	}
}
