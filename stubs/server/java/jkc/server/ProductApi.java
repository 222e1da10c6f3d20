// Platform stand-in (the lending platform's server, which can't be had): product lists and details: loans, union and flow loans, plans, bonds.
package jkc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * The lists page the products of state.products as each caller asks (page/pagesize,
 * current_page/page_size, 1-based); the details and invest records are read from the product and
 * the tenders it holds. Borrower details, upload lists, seeded records and the risk test's
 * questions come from the seed's "product" block. Times: milliseconds in the state, seconds where the
 * app multiplies by 1000.
 */
public class ProductApi implements Family {

	@Override
	public void register(PlatformServer server) {
		seedRecords(server.state);
		server.route("invest/investList.html", r -> list(r, "invest_list", "httppage", ProductApi::investRow, "borrow"));
		server.route("invest/flowList.html", r -> list(r, "flow_list", "page", ProductApi::investRow, "flow"));
		server.route("queryFinancialPlan.html", r -> list(r, "dataList", "httppage", ProductApi::planRow, "plan"));
		server.route("bond/bondList.html", r -> list(r, "bond_list", "httppage", ProductApi::bondRow, "bond"));
		server.route("optimalFinancial/borrowList.html", r -> list(r, "dataList", null, ProductApi::optimalRow, "borrow", "union"));
		server.route("optimalFinancial/financialPlanList.html", r -> list(r, "dataList", null, ProductApi::optimalRow, "plan"));
		server.route("optimalFinancial/bondList.html", r -> list(r, "bond_list", null, ProductApi::bondRow, "bond"));
		server.route("queryOptimalFinancial.html", r -> list(r, "dataList", null, ProductApi::optimalRow, "borrow", "plan"));
		server.route("nqueryOptimalFinancial2.html", ProductApi::onSale);
		server.route("queryCompletedFinancial.html", ProductApi::completed);
		server.route("invest/detail.html", ProductApi::loanDetail);
		server.route("unionBorrow/detail.html", ProductApi::unionDetail);
		server.route("bond/detail.html", ProductApi::bondDetail);
		server.route("financialPlan/detail.html", ProductApi::planDetail);
		server.route("invest/tenderList.html", r -> tenders(r, "borrow"));
		server.route("bond/tenderList.html", r -> tenders(r, "bond"));
		server.route("unionBorrow/tenderList.html", r -> tenders(r, "union"));
		server.route("financialPlan/joinPlanRecord.html", ProductApi::joinRecords);
		server.route("invest/borrowUploadList.html", r -> uploads(r, find(r, "borrow").id));
		server.route("bond/borrowUploadList.html", r -> uploads(r, Long.parseLong(r.require("borrow_id"))));
		server.route("riskTesting/getRiskTestStatus.html", ProductApi::riskStatus);
		server.page("invest/borrowpmsg.html", "项目详情");
		server.page("bond/borrowpmsg.html", "项目详情");
		server.page("unionBorrow/unionBorrowpmsg.html", "项目详情");
		server.page("bond/securityAssurance.html", "安全保障");
		server.form("riskTesting/active.html", ProductApi::riskTest);
	}

	private static JsonObject block(State state) {
		return state.seed.getAsJsonObject("product");
	}

	/** The seed's invest records go into their products' records. */
	private static void seedRecords(State state) {
		for (JsonElement e : block(state).getAsJsonArray("records")) {
			JsonObject o = e.getAsJsonObject();
			State.Product p = state.product(o.get("product_id").getAsLong());
			State.Tender t = new State.Tender();
			t.id = state.nextId();
			t.username = o.get("username").getAsString();
			t.product_id = p.id;
			t.product_name = p.name;
			t.kind = p.kind;
			t.money = o.get("money").getAsDouble();
			t.apr = p.apr;
			t.interest = Math.round(t.money * p.apr / 100 * days(p) / 360 * 100) / 100.0;
			t.addtime = o.get("addtime").getAsLong();
			p.records.add(t);
		}
	}

	// ---- figures of a product as the app reads them

	private static boolean full(State.Product p) {
		return p.status == 3 || p.account_yes >= p.account;
	}

	private static double scales(State.Product p) {
		return full(p) ? 100 : Math.round(p.account_yes * 10000 / p.account) / 100.0;
	}

	/** The status the app reads: a full loan is still 1 at 100 percent (awaiting review); a full plan is 4. */
	private static int status(State.Product p) {
		if (p.status == 3 || (p.status == 1 && full(p))) {
			return "plan".equals(p.kind) ? 4 : 1;
		}
		return p.status;
	}

	private static int days(State.Product p) {
		return p.is_day ? p.time_limit : p.time_limit * 30;
	}

	/** Plans are sold in copies of each_money (the least investment when the seed gives none). */
	private static int eachMoney(State.Product p) {
		return (int) (p.each_money > 0 ? p.each_money : p.lowest_account);
	}

	private static long seconds(long ms) {
		return ms / 1000;
	}

	/** The list type: 1 loan, 2 plan, 3 union loan. */
	static int type(State.Product p) {
		return "plan".equals(p.kind) ? 2 : "union".equals(p.kind) ? 3 : 1;
	}

	// ---- list rows

	/** RInvestBean. */
	static JsonObject investRow(State.Product p) {
		JsonObject o = new JsonObject();
		o.addProperty("id", p.id);
		o.addProperty("uuid", p.uuid);
		o.addProperty("name", p.name);
		o.addProperty("category", 1);
		o.addProperty("isDXB", "0");
		o.addProperty("apr", p.apr);
		o.addProperty("time_limit", p.time_limit);
		o.addProperty("is_day", p.is_day ? "1" : "0");
		o.addProperty("lowest_account", p.lowest_account);
		o.addProperty("scales", scales(p));
		return o;
	}

	/** RInformaitonBean: trans_number_sub is the least join (one copy). */
	static JsonObject planRow(State.Product p) {
		JsonObject o = new JsonObject();
		o.addProperty("id", p.id);
		o.addProperty("uuid", p.uuid);
		o.addProperty("name", p.name);
		o.addProperty("apr", p.apr);
		o.addProperty("time_limit", p.time_limit);
		o.addProperty("trans_number_sub", eachMoney(p));
		o.addProperty("scales", scales(p));
		o.addProperty("status", status(p));
		return o;
	}

	/** RBondBena and the transfer list's rows. */
	static JsonObject bondRow(State.Product p) {
		JsonObject o = new JsonObject();
		o.addProperty("id", p.id);
		o.addProperty("name", p.name);
		o.addProperty("apr", p.apr);
		o.addProperty("bond_apr", p.bond_apr);
		o.addProperty("remain_days", days(p));
		o.addProperty("account_wait", p.remaining());
		o.addProperty("progress", scales(p));
		return o;
	}

	/** The selection lists' rows (camel case); plans count in copies. Only loans carry a category. */
	static JsonObject optimalRow(State.Product p) {
		JsonObject o = new JsonObject();
		o.addProperty("id", p.id);
		o.addProperty("uuid", p.uuid);
		o.addProperty("type", type(p));
		o.addProperty("name", p.name);
		o.addProperty("apr", p.apr);
		o.addProperty("timeLimit", p.time_limit);
		o.addProperty("borrowTimeType", p.is_day ? 1 : 0);
		o.addProperty("lowestAccount", p.lowest_account);
		o.addProperty("scales", scales(p));
		o.addProperty("status", status(p));
		o.addProperty("account", p.account);
		o.addProperty("accountYes", p.account_yes);
		o.addProperty("accountWait", p.remaining());
		if ("borrow".equals(p.kind)) {
			o.addProperty("category", 1);
		}
		if ("plan".equals(p.kind)) {
			o.addProperty("eachMoney", eachMoney(p));
			o.addProperty("totalCopies", (int) (p.account / eachMoney(p)));
			o.addProperty("yesCopies", (int) (p.account_yes / eachMoney(p)));
		}
		return o;
	}

	// ---- lists

	private static int number(Request r, String name, int otherwise) {
		String value = r.param(name);
		return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
	}

	private static List<State.Product> of(Request r, String... kinds) {
		List<State.Product> found = new ArrayList<State.Product>();
		for (State.Product p : r.server.state.products) {
			for (String kind : kinds) {
				if (kind.equals(p.kind)) {
					found.add(p);
				}
			}
		}
		return found;
	}

	/**
	 * One page of the products of those kinds, under key; pageKey (when not null) echoes the page.
	 * The selection lists sort by aprOrder, timeLimitOrder or accountWaitOrder ("1" up, "2" down).
	 */
	private static Object list(Request r, String key, String pageKey, Function<State.Product, JsonObject> row, String... kinds) {
		List<State.Product> products = of(r, kinds);
		sort(r, products, "aprOrder", p -> p.apr);
		sort(r, products, "timeLimitOrder", p -> (double) days(p));
		sort(r, products, "accountWaitOrder", State.Product::remaining);
		JsonObject data = page(r, products, key, row);
		if (pageKey != null) {
			data.addProperty(pageKey, number(r, "page", 1));
		}
		return data;
	}

	private static void sort(Request r, List<State.Product> products, String order, Function<State.Product, Double> by) {
		Comparator<State.Product> c = Comparator.comparing(by);
		if ("1".equals(r.param(order))) {
			products.sort(c);
		} else if ("2".equals(r.param(order))) {
			products.sort(c.reversed());
		}
	}

	/** The page asked for by page/pagesize or current_page/page_size (10 rows when not given). */
	private static JsonObject page(Request r, List<State.Product> products, String key, Function<State.Product, JsonObject> row) {
		int page = number(r, "current_page", number(r, "page", 1));
		int size = number(r, "page_size", number(r, "pagesize", 10));
		JsonArray rows = new JsonArray();
		for (int i = (page - 1) * size; i >= 0 && i < products.size() && i < page * size; i++) {
			rows.add(row.apply(products.get(i)));
		}
		JsonObject data = new JsonObject();
		data.add(key, rows);
		return data;
	}

	/** The selection on sale (loans, plans, union loans), and how many are sold out. */
	static Object onSale(Request r) {
		List<State.Product> open = new ArrayList<State.Product>();
		int completed = 0;
		for (State.Product p : of(r, "borrow", "plan", "union")) {
			if (full(p)) {
				completed++;
			} else {
				open.add(p);
			}
		}
		JsonObject data = page(r, open, "dataList", ProductApi::optimalRow);
		data.addProperty("completed_quantity", "已售罄项目(" + completed + ")");
		return data;
	}

	/** The sold-out selection. */
	static Object completed(Request r) {
		List<State.Product> done = new ArrayList<State.Product>();
		for (State.Product p : of(r, "borrow", "plan", "union")) {
			if (full(p)) {
				done.add(p);
			}
		}
		return page(r, done, "dataList", ProductApi::optimalRow);
	}

	// ---- details

	/** The product of that kind that uuid (else id) names; refused when there is none. */
	private static State.Product find(Request r, String kind) throws ApiException {
		for (State.Product p : r.server.state.products) {
			boolean named = r.param("uuid") != null && !r.param("uuid").isEmpty() ? r.param("uuid").equals(p.uuid)
					: String.valueOf(p.id).equals(r.param("id"));
			if (named && kind.equals(p.kind)) {
				return p;
			}
		}
		throw new ApiException(ApiException.FAIL, "该产品不存在");
	}

	/** RProductDetailBean, with the borrower's details (userBaseInfo) for the borrower tab. */
	static Object loanDetail(Request r) throws ApiException {
		State.Product p = find(r, "borrow");
		JsonObject o = new JsonObject();
		o.addProperty("id", p.id);
		o.addProperty("uuid", p.uuid);
		o.addProperty("bid_no", p.uuid);
		o.addProperty("name", p.name);
		o.addProperty("type", 1);
		o.addProperty("category", 1);
		o.addProperty("can_tender", 1);
		o.addProperty("is_directional", "0");
		o.addProperty("apr", String.valueOf(p.apr));
		o.addProperty("time_limit", String.valueOf(p.time_limit));
		o.addProperty("borrow_time_type", p.is_day ? 1 : 0);
		o.addProperty("style", p.style);
		o.addProperty("status", status(p));
		o.addProperty("scales", scales(p));
		o.addProperty("account", p.account);
		o.addProperty("account_wait", p.remaining());
		o.addProperty("lowest_account", (int) p.lowest_account);
		o.addProperty("most_account", (int) p.most_account);
		o.addProperty("addtime", seconds(p.addtime));
		o.addProperty("put_start_time", seconds(p.addtime));
		o.addProperty("server_now_time", seconds(System.currentTimeMillis()));
		o.addProperty("tender_times", p.records.size());
		o.addProperty("content", p.content);
		JsonElement borrower = block(r.server.state).getAsJsonObject("borrowers").get(String.valueOf(p.id));
		o.add("userBaseInfo", borrower == null ? new JsonObject() : borrower);
		return o;
	}

	/** RUnionBorrowBean: times in seconds, addtime and put_start_time as text. */
	static Object unionDetail(Request r) throws ApiException {
		State.Product p = find(r, "union");
		JsonObject o = new JsonObject();
		o.addProperty("id", p.id);
		o.addProperty("uuid", p.uuid);
		o.addProperty("name", p.name);
		o.addProperty("type", 3);
		o.addProperty("is_directional", "0");
		o.addProperty("apr", p.apr);
		o.addProperty("time_limit", p.time_limit);
		o.addProperty("style", p.style);
		o.addProperty("status", status(p));
		o.addProperty("scales", scales(p));
		o.addProperty("account", p.account);
		o.addProperty("account_yes", (int) p.account_yes);
		o.addProperty("account_wait", p.remaining());
		o.addProperty("lowest_account", p.lowest_account);
		o.addProperty("most_account", p.most_account);
		o.addProperty("addtime", String.valueOf(seconds(p.addtime)));
		o.addProperty("put_start_time", String.valueOf(seconds(p.addtime)));
		o.addProperty("start_time", seconds(p.addtime));
		o.addProperty("server_now_time", seconds(System.currentTimeMillis()));
		o.addProperty("tender_times", p.records.size());
		o.addProperty("content", p.content);
		return o;
	}

	/** RBondDetailBean: the bond's money, what is left of it and the days left of its loan. */
	static Object bondDetail(Request r) throws ApiException {
		State.Product p = find(r, "bond");
		JsonObject o = bondRow(p);
		o.addProperty("borrow_id", p.borrow_id);
		o.addProperty("bond_money", p.account);
		o.addProperty("min_bond_money", p.lowest_account);
		o.addProperty("borrow_style", p.style);
		o.addProperty("borrow_time_type", p.is_day ? 1 : 0);
		o.addProperty("addtime", seconds(p.addtime));
		o.addProperty("tender_times", p.records.size());
		return o;
	}

	/** RBifrostDetailBean: the plan in copies of eachMoney, one copy at least. */
	static Object planDetail(Request r) throws ApiException {
		State.Product p = find(r, "plan");
		Set<String> persons = new HashSet<String>();
		for (State.Tender t : p.records) {
			persons.add(t.username);
		}
		JsonObject plan = new JsonObject();
		plan.addProperty("id", p.id);
		plan.addProperty("uuid", p.uuid);
		plan.addProperty("name", p.name);
		plan.addProperty("apr", p.apr);
		plan.addProperty("timeLimit", p.time_limit);
		plan.addProperty("lockPeriod", p.lock_period);
		plan.addProperty("status", status(p));
		plan.addProperty("scales", scales(p));
		plan.addProperty("money", (int) p.account);
		plan.addProperty("eachMoney", eachMoney(p));
		plan.addProperty("startCopies", 1);
		plan.addProperty("totalCopies", (int) (p.account / eachMoney(p)));
		plan.addProperty("yesCopies", (int) (p.account_yes / eachMoney(p)));
		plan.addProperty("tenderCount", p.records.size());
		plan.addProperty("joinPersons", persons.size());
		plan.addProperty("addTime", p.addtime);
		plan.addProperty("content", p.content);
		JsonObject o = new JsonObject();
		o.add("plan", plan);
		o.addProperty("tenderTimes", p.records.size());
		return o;
	}

	// ---- records, uploads, risk test

	/** RInvestRcordBean rows of one page of the product's tenders, newest first (all in one page by default). */
	static Object tenders(Request r, String kind) throws ApiException {
		State.Product p = find(r, kind);
		List<State.Tender> records = new ArrayList<State.Tender>(p.records);
		records.sort(Comparator.comparingLong((State.Tender t) -> t.addtime).reversed());
		int page = number(r, "page", 1);
		int size = number(r, "page_size", Math.max(records.size(), 1));
		JsonArray rows = new JsonArray();
		for (int i = (page - 1) * size; i >= 0 && i < records.size() && i < page * size; i++) {
			State.Tender t = records.get(i);
			JsonObject o = new JsonObject();
			o.addProperty("username", t.username);
			o.addProperty("addtime", String.valueOf(seconds(t.addtime)));
			o.addProperty("money", t.money);
			o.addProperty("tender_money", String.valueOf(t.money));
			// The app's list names 0 website, 1 automatic, 2 phone: tenders made here come from the phone.
			o.addProperty("tender_type", 2);
			rows.add(o);
		}
		JsonObject data = new JsonObject();
		data.add("tender_list", rows);
		return data;
	}

	/** The plan's join records under rows, the joiner's name partly hidden. */
	static Object joinRecords(Request r) throws ApiException {
		State.Product p = find(r, "plan");
		JsonArray rows = new JsonArray();
		for (State.Tender t : p.records) {
			JsonObject o = new JsonObject();
			o.addProperty("hideUserName", t.username.substring(0, Math.min(2, t.username.length())) + "***");
			o.addProperty("addTime", t.addtime);
			o.addProperty("joinCopies", (int) (t.money / eachMoney(p)));
			o.addProperty("joinMoney", t.money);
			rows.add(o);
		}
		JsonObject data = new JsonObject();
		data.add("rows", rows);
		return data;
	}

	/** The loan's uploaded papers (borrow_upload_list[{pic_path}]) from the seed's "uploads", addresses on the stand-in. */
	static Object uploads(Request r, long borrowId) {
		JsonArray rows = new JsonArray();
		JsonObject uploads = block(r.server.state).getAsJsonObject("uploads");
		if (uploads.has(String.valueOf(borrowId))) {
			for (JsonElement path : uploads.getAsJsonArray(String.valueOf(borrowId))) {
				JsonObject o = new JsonObject();
				o.addProperty("pic_path", r.server.baseUrl() + path.getAsString());
				rows.add(o);
			}
		}
		JsonObject data = new JsonObject();
		data.add("borrow_upload_list", rows);
		return data;
	}

	/**
	 * riskTestedStatus "1" with userRiskTesting {type} (1 cautious to 4 aggressive) for a user who
	 * has taken the risk test, else "0".
	 */
	static Object riskStatus(Request r) throws ApiException {
		State.User user = r.user();
		JsonObject data = new JsonObject();
		data.addProperty("riskTestedStatus", user.risk_type == 0 ? "0" : "1");
		if (user.risk_type != 0) {
			JsonObject testing = new JsonObject();
			testing.addProperty("type", user.risk_type);
			data.add("userRiskTesting", testing);
		}
		return data;
	}

	static final String[] RISK_TYPES = {"保守型", "稳健型", "成长型", "进取型"};

	/**
	 * The risk test page (the user's session in its address): the seed's questions, answers q0, q1...
	 * each scoring 1 to 4. All answered, the user's risk type is the total's place between the least
	 * and the most, in four bands, and the page calls the app's webReturn bridge.
	 */
	static Object riskTest(Request r) throws ApiException {
		State.User user = r.user();
		JsonArray questions = block(r.server.state).getAsJsonArray("risk_questions");
		StringBuilder form = new StringBuilder("<h1>风险测评</h1><form method=\"post\" action=\"active.html\">"
				+ "<input type=\"hidden\" name=\"user_id\" value=\"" + user.user_id + "\">"
				+ "<input type=\"hidden\" name=\"oauth_token\" value=\"" + user.oauth_token + "\">");
		int score = 0;
		int answered = 0;
		for (int i = 0; i < questions.size(); i++) {
			JsonObject q = questions.get(i).getAsJsonObject();
			form.append("<p>").append(i + 1).append(". ").append(q.get("question").getAsString()).append("</p>");
			JsonArray answers = q.getAsJsonArray("answers");
			for (int a = 1; a <= answers.size(); a++) {
				form.append("<label><input type=\"radio\" name=\"q").append(i).append("\" value=\"").append(a).append("\">")
						.append(answers.get(a - 1).getAsString()).append("</label>");
			}
			String answer = r.param("q" + i);
			if (answer != null && answer.matches("[1-4]")) {
				score += Integer.parseInt(answer);
				answered++;
			}
		}
		int n = questions.size();
		if (answered < n) {
			return form.append(answered > 0 ? "<p>请回答全部问题</p>" : "").append("<button type=\"submit\">提交</button></form>");
		}
		user.risk_type = 1 + (score - n) * 4 / (3 * n + 1);
		return "<h1>风险测评</h1><p>您的风险类型：" + RISK_TYPES[user.risk_type - 1] + "</p><script>webReturn.back();</script>";
	}
}
