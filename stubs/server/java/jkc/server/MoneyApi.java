// Platform stand-in (the lending platform's server, which can't be had): recharge, withdraw, bank cards, real name, the deposit account.
// Recharge, withdrawal and the account opening are done on the deposit bank's pages (pay/password.html,
// pay/open.html): the API path makes the order, the page takes the password, does the work and calls
// the app's webCallBack bridge, which closes the screen.
package jkc.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneyApi implements Family {

	/** A recharge ("recharge"), withdrawal ("cash") or account opening ("open") waiting for the bank's page. */
	static class Order {
		String kind;
		State.User user;
		double money;
		State.Card card;
		String realname;
		String cardId;
		JsonObject bank;
		String bankNo;
		boolean done;
	}

	@Override
	public void register(PlatformServer server) {
		for (JsonElement e : money(server.state).getAsJsonArray("cards")) {
			JsonObject c = e.getAsJsonObject();
			server.state.users.get(c.get("phone").getAsString()).cards
					.add(card(server.state, bank(server.state, c.get("bankid").getAsString()), c.get("card_no").getAsString()));
		}
		server.route("account/toRecharge.html", MoneyApi::toRecharge);
		server.route("account/toCash.html", MoneyApi::toCash);
		server.route("pay/inputPayPass.html", MoneyApi::inputPayPass);
		server.form("pay/password.html", MoneyApi::password);
		server.route("account/rechargeLogList.html", MoneyApi::rechargeLogList);
		server.route("account/cashLogList.html", MoneyApi::cashLogList);
		server.form("alertpay/active.html", MoneyApi::cashRule);
		server.form("app/bankLimit/bankLimit.html", MoneyApi::bankLimit);
		server.route("account/banklist.html", MoneyApi::bankList);
		server.route("account/addBank.html", MoneyApi::addBank);
		server.route("account/disableBank.html", MoneyApi::disableBank);
		server.route("bank/bankinfo.html", MoneyApi::bankInfo);
		server.route("bank/getCity.html", r -> data(money(r.server.state).get("provinces")));
		server.route("bank/getBranchBank.html", MoneyApi::branches);
		server.route("bank/sendSmsCode.html", MoneyApi::sendSmsCode);
		server.route("account/toRealName.html", MoneyApi::toRealName);
		server.route("account/upload/idcard.html", MoneyApi::uploadIdCard);
		server.route("account/realname.html", MoneyApi::realname);
		server.route("account/toBankRealName.html", r -> toBankRealName(r, "bankname", "bankid"));
		server.route("account/toBankComRealName.html", r -> toBankRealName(r, "ptcptnm", "prcptcd"));
		server.route("account/bankRealName.html", MoneyApi::bankRealName);
		server.route("account/bankComRealName.html", MoneyApi::bankRealName);
		server.form("pay/open.html", MoneyApi::open);
	}

	static JsonObject money(State state) {
		return state.seed.getAsJsonObject("money");
	}

	/** The seed's bank of that id or that clearing code, or null. */
	static JsonObject bank(State state, String id) {
		for (JsonElement e : money(state).getAsJsonArray("banks")) {
			JsonObject b = e.getAsJsonObject();
			if (b.get("bankid").getAsString().equals(id) || b.get("code").getAsString().equals(id)) {
				return b;
			}
		}
		return null;
	}

	static State.Card card(State state, JsonObject bank, String no) {
		State.Card card = new State.Card();
		card.id = state.nextId();
		card.bank_id = bank.get("bankid").getAsInt();
		card.bank_name = bank.get("bankname").getAsString();
		card.card_no = no;
		return card;
	}

	static Map<String, Order> orders(State state) {
		return state.ext("money.orders", HashMap::new);
	}

	/** The user's withdrawals (newest first) and uploaded ID photos (id -> type). */
	static List<JsonObject> cashLog(State.User user) {
		return user.ext("money.cash", ArrayList::new);
	}

	static Map<Integer, Integer> photos(State.User user) {
		return user.ext("money.photos", HashMap::new);
	}

	static JsonObject data(JsonElement list) {
		JsonObject data = new JsonObject();
		data.add("data", list);
		return data;
	}

	static String time(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
	}

	static String hide(String no) {
		return no.substring(0, 4) + "*".repeat(no.length() - 8) + no.substring(no.length() - 4);
	}

	static double number(Request r, String name) throws ApiException {
		try {
			return Double.parseDouble(r.require(name));
		} catch (NumberFormatException e) {
			throw new ApiException(ApiException.FAIL, "请输入正确的金额");
		}
	}

	static State.Card userCard(State.User user, String no) throws ApiException {
		for (State.Card c : user.cards) {
			if (c.card_no.equals(no)) {
				return c;
			}
		}
		throw new ApiException(ApiException.FAIL, "银行卡不存在");
	}

	static JsonArray cards(State.User user) {
		JsonArray list = new JsonArray();
		for (State.Card c : user.cards) {
			JsonObject card = new JsonObject();
			card.addProperty("bank_id", String.valueOf(c.bank_id));
			card.addProperty("bank_name", c.bank_name);
			card.addProperty("bank_no", c.card_no);
			card.addProperty("hide_bank_no", hide(c.card_no));
			card.addProperty("can_disable", "1");
			card.addProperty("rechargeStatus", 1);
			list.add(card);
		}
		return list;
	}

	/** The free withdrawal quota left: the seed's quota less what the user has withdrawn. */
	static double freeCash(State state, State.User user) {
		double free = money(state).get("free_cash_money").getAsDouble();
		for (JsonObject c : cashLog(user)) {
			free -= c.get("money").getAsDouble();
		}
		return Math.max(0, free);
	}

	static Object toRecharge(Request r) throws ApiException {
		JsonObject data = new JsonObject();
		data.add("banklist", cards(r.user()));
		data.addProperty("session_id", String.valueOf(r.server.state.nextId()));
		return data;
	}

	static Object toCash(Request r) throws ApiException {
		State.User user = r.user();
		JsonObject data = new JsonObject();
		data.add("banklist", cards(user));
		data.addProperty("session_id", String.valueOf(r.server.state.nextId()));
		data.addProperty("useMoney", user.use_money);
		data.addProperty("no_cash_money", 0.0);
		data.addProperty("cashFee", money(r.server.state).get("cash_fee").getAsDouble());
		data.addProperty("free_cash_money", freeCash(r.server.state, user));
		return data;
	}

	/** A recharge (type 1) or withdrawal (type 2) to the card bankNo: the order and the bank's password page. */
	static Object inputPayPass(Request r) throws ApiException {
		State.User user = r.user();
		Order order = new Order();
		order.kind = "2".equals(r.param("type")) ? "cash" : "recharge";
		order.user = user;
		order.card = userCard(user, r.require("bankNo"));
		order.money = number(r, "money");
		if (order.money <= 0) {
			throw new ApiException(ApiException.FAIL, "请输入正确的金额");
		}
		if (order.kind.equals("cash") && order.money > user.use_money) {
			throw new ApiException(ApiException.FAIL, "可用余额不足");
		}
		if (user.paypwd == null) {
			throw new ApiException(ApiException.FAIL, "请先设置交易密码");
		}
		String id = String.valueOf(r.server.state.nextId());
		orders(r.server.state).put(id, order);
		JsonObject data = new JsonObject();
		data.addProperty("path", r.server.baseUrl() + "pay/password.html?takenId=" + id);
		data.addProperty("takenId", id);
		return data;
	}

	/** The order of takenId, not yet done. */
	static Order order(Request r) throws ApiException {
		Order order = orders(r.server.state).get(r.require("takenId"));
		if (order == null || order.done) {
			throw new ApiException(ApiException.FAIL, "交易不存在或已完成");
		}
		return order;
	}

	static String form(Request r, String what, String message) {
		return "<h1>" + what + "</h1>" + (message == null ? "" : "<p>" + message + "</p>")
				+ "<form method=\"post\" action=\"" + r.path.substring(r.path.indexOf('/') + 1) + "?takenId=" + r.param("takenId")
				+ "\"><input type=\"password\" name=\"password\" placeholder=\"交易密码\"><button type=\"submit\">确定</button></form>";
	}

	/** The bank's page for a recharge or withdrawal: asks the pay password, then moves the money. */
	static Object password(Request r) throws ApiException {
		Order order = order(r);
		State state = r.server.state;
		String what = (order.kind.equals("cash") ? "提现 ¥" : "充值 ¥") + String.format("%.2f", order.money)
				+ " " + order.card.bank_name + "(" + hide(order.card.card_no) + ")";
		if (r.param("password") == null) {
			return form(r, what, null);
		}
		if (!r.param("password").equals(order.user.paypwd)) {
			return form(r, what, "交易密码错误");
		}
		if (order.kind.equals("cash")) {
			if (order.money > order.user.use_money) {
				return form(r, what, "可用余额不足");
			}
			double fee = Math.max(0, order.money - freeCash(state, order.user)) * money(state).get("cash_fee").getAsDouble();
			State.Flow flow = state.flow(order.user, "cash", -order.money, "提现到" + order.card.bank_name);
			JsonObject cash = new JsonObject();
			cash.addProperty("orderNo", String.valueOf(flow.id));
			cash.addProperty("money", order.money);
			cash.addProperty("fee", Math.round(fee * 100) / 100.0);
			cash.addProperty("status", "提现成功");
			cash.addProperty("statusInt", 1);
			cash.addProperty("bank_name", order.card.bank_name);
			cash.addProperty("hide_bank_no", hide(order.card.card_no));
			cash.addProperty("addtime", time(flow.addtime));
			cashLog(order.user).add(0, cash);
		} else {
			state.flow(order.user, "recharge", order.money, "充值 " + order.card.bank_name);
		}
		order.done = true;
		return "<h1>" + what + "</h1><p>交易成功</p><script>webCallBack.webRechWith();</script>";
	}

	/** One page (10 rows, "page" from 1) of a list. */
	static <T> List<T> page(Request r, List<T> all) {
		int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
		return all.subList(Math.min(all.size(), (page - 1) * 10), Math.min(all.size(), page * 10));
	}

	static Object rechargeLogList(Request r) throws ApiException {
		List<JsonObject> all = new ArrayList<JsonObject>();
		for (State.Flow f : r.user().flows) {
			if (f.type.equals("recharge")) {
				JsonObject row = new JsonObject();
				row.addProperty("money", f.money);
				row.addProperty("status", "充值成功");
				row.addProperty("trade_no", String.valueOf(f.id));
				row.addProperty("addtime", time(f.addtime));
				all.add(row);
			}
		}
		JsonObject data = new JsonObject();
		data.add("recharge_log_list", new Gson().toJsonTree(page(r, all)));
		return data;
	}

	static Object cashLogList(Request r) throws ApiException {
		JsonObject data = new JsonObject();
		data.add("cash_log_list", new Gson().toJsonTree(page(r, cashLog(r.user()))));
		return data;
	}

	static Object cashRule(Request r) {
		JsonObject m = money(r.server.state);
		return "<h1>提现规则</h1><p>每位用户免费提现额度 ¥" + String.format("%.2f", m.get("free_cash_money").getAsDouble())
				+ "，超出部分按 " + m.get("cash_fee").getAsDouble() * 100 + "% 收取手续费。</p>";
	}

	static Object bankLimit(Request r) {
		StringBuilder page = new StringBuilder("<h1>银行限额</h1><table><tr><th>银行</th><th>单笔限额</th><th>单日限额</th></tr>");
		for (JsonElement e : money(r.server.state).getAsJsonArray("banks")) {
			JsonObject b = e.getAsJsonObject();
			page.append("<tr><td>").append(b.get("bankname").getAsString()).append("</td><td>")
					.append(b.get("single").getAsString()).append("</td><td>").append(b.get("day").getAsString()).append("</td></tr>");
		}
		return page.append("</table>").toString();
	}

	static Object bankList(Request r) throws ApiException {
		State.User user = r.user();
		JsonObject data = new JsonObject();
		data.add("banklist", cards(user));
		data.addProperty("bank_num", user.cards.size());
		return data;
	}

	/** Binds the card bankNo of bank bankid, with the SMS code sent to the user's phone. */
	static Object addBank(Request r) throws ApiException {
		State.User user = r.user();
		if (!r.require("code").equals(r.server.state.lastCode(user.phone))) {
			throw new ApiException(ApiException.FAIL, "验证码错误");
		}
		JsonObject bank = bank(r.server.state, r.require("bankid"));
		String no = r.require("bankNo").replace(" ", "");
		if (bank == null) {
			throw new ApiException(ApiException.FAIL, "请选择银行");
		}
		if (!no.matches("\\d{15,19}")) {
			throw new ApiException(ApiException.FAIL, "请输入正确的银行卡号");
		}
		for (State.Card c : user.cards) {
			if (c.card_no.equals(no)) {
				throw new ApiException(ApiException.FAIL, "该银行卡已绑定");
			}
		}
		user.cards.add(card(r.server.state, bank, no));
		return null;
	}

	static Object disableBank(Request r) throws ApiException {
		State.User user = r.user();
		user.cards.remove(userCard(user, r.require("bankNo")));
		return null;
	}

	static JsonArray banks(State state, String name, String id) {
		JsonArray list = new JsonArray();
		for (JsonElement e : money(state).getAsJsonArray("banks")) {
			JsonObject b = e.getAsJsonObject();
			JsonObject item = new JsonObject();
			item.addProperty(name, b.get("bankname").getAsString());
			item.addProperty(id, b.get(id.equals("bankid") ? "bankid" : "code").getAsString());
			list.add(item);
		}
		return list;
	}

	static Object bankInfo(Request r) throws ApiException {
		State.User user = r.user();
		JsonObject data = new JsonObject();
		data.add("banks", banks(r.server.state, "bankname", "bankid"));
		data.addProperty("realname", user.realname == null ? "" : user.realname);
		data.addProperty("mobilephone", user.phone);
		return data;
	}

	/** The branches of bank clsCode in city cityCode. */
	static Object branches(Request r) throws ApiException {
		JsonArray list = new JsonArray();
		for (JsonElement e : money(r.server.state).getAsJsonArray("branches")) {
			JsonObject b = e.getAsJsonObject();
			if (b.get("bankid").getAsString().equals(r.require("clsCode")) && b.get("citycode").getAsString().equals(r.require("cityCode"))) {
				list.add(b);
			}
		}
		return data(list);
	}

	static Object sendSmsCode(Request r) throws ApiException {
		State.User user = r.user();
		r.server.state.sendCode(user.phone);
		JsonObject data = new JsonObject();
		data.addProperty("ref", String.valueOf(r.server.state.nextId()));
		return data;
	}

	static Object toRealName(Request r) throws ApiException {
		State.User user = r.user();
		JsonObject data = new JsonObject();
		data.addProperty("realName", user.realname == null ? "" : user.realname);
		data.addProperty("cardId", user.card_id == null ? "" : user.card_id);
		return data;
	}

	/** A photo of the ID card front (type 1), back (2) or the bank card (3): its id. */
	static Object uploadIdCard(Request r) throws ApiException {
		State.User user = r.user();
		byte[] file = r.files.get("file");
		if (file == null || file.length == 0) {
			throw new ApiException(ApiException.FAIL, "请选择图片");
		}
		int id = (int) r.server.state.nextId();
		photos(user).put(id, Integer.parseInt(r.require("type")));
		JsonObject data = new JsonObject();
		data.addProperty("id", id);
		return data;
	}

	/** The three photos and the ID number for review: the user's ID number is the one on them. */
	static Object realname(Request r) throws ApiException {
		State.User user = r.user();
		String[] ids = {r.param("frontId"), r.param("backId"), r.param("bank_card_id")};
		for (int type = 1; type <= 3; type++) {
			Integer id = ids[type - 1] == null || !ids[type - 1].matches("\\d+") ? null : Integer.valueOf(ids[type - 1]);
			if (id == null || !Integer.valueOf(type).equals(photos(user).get(id))) {
				throw new ApiException(ApiException.FAIL, "请重新上传证件照片");
			}
		}
		user.card_id = r.require("cardId");
		return null;
	}

	static Object toBankRealName(Request r, String name, String id) throws ApiException {
		JsonObject data = new JsonObject();
		data.addProperty("phone", r.user().phone);
		data.add("bankList", banks(r.server.state, name, id));
		return data;
	}

	/** Opening the deposit account (a person's or a company's): the order and the bank's page. */
	static Object bankRealName(Request r) throws ApiException {
		State.User user = r.user();
		if (user.realname != null) {
			throw new ApiException(ApiException.FAIL, "您已开通存管账户");
		}
		Order order = new Order();
		order.kind = "open";
		order.user = user;
		order.realname = r.require("realName");
		order.cardId = r.require("cardId");
		for (State.User u : r.server.state.users.values()) {
			if (order.cardId.equalsIgnoreCase(u.card_id) && u != user) {
				throw new ApiException(ApiException.FAIL, "该证件号已开户");
			}
		}
		if (r.param("bankNo") != null) {
			order.bank = bank(r.server.state, r.require("bankid"));
			order.bankNo = r.param("bankNo").replace(" ", "");
			if (order.bank == null || !order.bankNo.matches("\\d{15,19}")) {
				throw new ApiException(ApiException.FAIL, "请输入正确的银行卡号");
			}
		}
		String id = String.valueOf(r.server.state.nextId());
		orders(r.server.state).put(id, order);
		JsonObject data = new JsonObject();
		data.addProperty("url", r.server.baseUrl() + "pay/open.html");
		data.addProperty("takenId", id);
		return data;
	}

	/** The bank's opening page: sets the pay password, then records the name, ID number and card. */
	static Object open(Request r) throws ApiException {
		Order order = order(r);
		String what = "开通存管账户 " + order.realname;
		String password = r.param("password");
		if (password == null) {
			return form(r, what, "请设置6位数字交易密码");
		}
		if (!password.matches("\\d{6}")) {
			return form(r, what, "交易密码须为6位数字");
		}
		order.user.realname = order.realname;
		order.user.card_id = order.cardId;
		order.user.paypwd = password;
		if (order.bankNo != null) {
			order.user.cards.add(card(r.server.state, order.bank, order.bankNo));
		}
		order.done = true;
		return "<h1>" + what + "</h1><p>开户成功</p><script>webCallBack.accountSet();</script>";
	}
}
