// Platform stand-in (the lending platform's server, which can't be had): the rainbow-coin mall, addresses, activity prizes, snatch treasure, chests.
// Goods, categories, prize types, prizes, their loans and the seed user's addresses and snatch
// orders come from the seed's "mall" block. An exchange spends the user's coins and takes one
// from the good's store; an activity prize is won by lending its loan's price (InvestApi.tender).
// Pictures are paths the stand-in serves a plain picture at, answered as full addresses.
package jkc.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class MallApi implements Family {

	/** A good of the mall: isVirtual 1 needs no address; score is its price in coins. */
	static class Good {
		long id;
		long categoryId;
		int isVirtual;
		String name;
		String attribute;
		String description;
		String picPath;
		int score;
		int store;
	}

	/** A delivery address, named as the app's address bean reads it. */
	static class Address {
		long id;
		long user_id;
		String name;
		String mobile;
		String province;
		String city;
		String area;
		String address;
		String postalCode;
		boolean defultInfo;
	}

	/** An exchange order: sandStatus 1 sent (expressNo), 2 waiting to be sent. */
	static class Order {
		long id;
		long addTime;
		int isVirtual;
		int sandStatus;
		String expressNo;
		String name;
		int score;
		String picPath;
		Address receive;
	}

	@Override
	public void register(PlatformServer server) {
		JsonObject seed = server.state.seed.getAsJsonObject("mall");
		for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
			server.page(page.getKey(), page.getValue().getAsString());
		}
		byte[] picture = placeholder();
		for (String list : new String[] {"categories", "goods", "types", "lotteries", "snatch_orders"}) {
			for (JsonElement e : seed.getAsJsonArray(list)) {
				for (String key : new String[] {"iconCls", "picPath", "picPth"}) {
					JsonElement pic = e.getAsJsonObject().get(key);
					if (pic != null && !pic.isJsonNull()) {
						server.file(pic.getAsString(), picture);
					}
				}
			}
		}
		// The prizes' loans are on the platform beside the other products, of their own kind.
		for (JsonElement e : seed.getAsJsonArray("loans")) {
			State.Product loan = new Gson().fromJson(e, State.Product.class);
			loan.records = new ArrayList<State.Tender>();
			server.state.products.add(loan);
		}
		server.route("rainbowCoinsExchange/coins.html", MallApi::coins);
		server.route("rainbowCoinsExchange/staticGood.html", r -> answer(r, good(r.server.state, seed(r).get("static_good").getAsLong())));
		server.route("rainbowCoinsExchange/category.html", MallApi::category);
		server.route("rainbowCoinsExchange/goodsList.html", MallApi::goodsList);
		server.route("rainbowCoinsExchange/exchange.html", MallApi::exchange);
		server.route("rainbowCoinsExchange/goodOrder.html", r -> InvestApi.one("list", answer(r, orders(r.user()))));
		server.route("receivingInfo/getInfoList.html", r -> InvestApi.one("list", addresses(r)));
		server.route("receivingInfo/saveInfo.html", r -> save(r, null));
		server.route("receivingInfo/modifyInfo.html", r -> save(r, address(r, "infoId")));
		server.route("receivingInfo/setDefult.html", MallApi::setDefault);
		server.route("receivingInfo/deleteInfo.html", MallApi::delete);
		server.route("activityBorrow/typeList.html", MallApi::typeList);
		server.route("activityBorrow/allLotteryList.html", r -> InvestApi.one("allLotteryList", lotteries(r, null)));
		server.route("activityBorrow/lottreyList.html", r -> InvestApi.one("lottreyList", lotteries(r, r.require("typeId"))));
		server.route("activityBorrow/lotteryDetail.html", MallApi::lotteryDetail);
		server.route("activityBorrow/tender.html", MallApi::tender);
		server.route("activityBorrow/orderList.html", MallApi::orderList);
		server.route("indiana/myLogistics.html", MallApi::myLogistics);
	}

	static JsonObject seed(Request r) {
		return r.server.state.seed.getAsJsonObject("mall");
	}

	/** The full address of a picture the stand-in serves, or null. */
	static String pic(Request r, String path) {
		return path == null ? null : r.server.baseUrl() + path;
	}

	/** A JSON copy of the object with its picture fields as full addresses. */
	static JsonElement answer(Request r, Object o) {
		JsonElement json = new Gson().toJsonTree(o);
		if (json.isJsonArray()) {
			JsonArray list = new JsonArray();
			for (JsonElement e : json.getAsJsonArray()) {
				list.add(answer(r, e));
			}
			return list;
		}
		JsonObject copy = json.getAsJsonObject().deepCopy();
		for (String key : new String[] {"iconCls", "picPath", "picPathSmall", "picPth"}) {
			if (copy.has(key) && !copy.get(key).isJsonNull()) {
				copy.addProperty(key, pic(r, copy.get(key).getAsString()));
			}
		}
		return copy;
	}

	/** One page ("page", from 1) of the list, the seed's size (page_size...) a page; info gets currentPage and pages. */
	static <T> List<T> page(Request r, List<T> all, JsonObject info, String sizeKey) {
		int size = seed(r).get(sizeKey).getAsInt();
		int page;
		try {
			page = Math.max(1, Integer.parseInt(r.param("page")));
		} catch (RuntimeException e) {
			page = 1;
		}
		info.addProperty("currentPage", page);
		info.addProperty("pages", Math.max(1, (all.size() + size - 1) / size));
		return all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
	}

	static List<Good> goods(State state) {
		return state.ext("mall.goods", () -> {
			List<Good> goods = new ArrayList<Good>();
			for (JsonElement e : state.seed.getAsJsonObject("mall").getAsJsonArray("goods")) {
				goods.add(new Gson().fromJson(e, Good.class));
			}
			return goods;
		});
	}

	static Good good(State state, long id) throws ApiException {
		for (Good g : goods(state)) {
			if (g.id == id) {
				return g;
			}
		}
		throw new ApiException(ApiException.FAIL, "该商品不存在");
	}

	static long id(Request r, String name) throws ApiException {
		try {
			return Long.parseLong(r.require(name));
		} catch (NumberFormatException e) {
			throw new ApiException(ApiException.FAIL, "参数错误 " + name);
		}
	}

	/** The user's coins and the address of the exchange rule page. */
	static Object coins(Request r) throws ApiException {
		JsonObject data = InvestApi.one("myCoins", r.user().coins);
		data.addProperty("rule", r.server.baseUrl() + seed(r).get("rule").getAsString());
		return data;
	}

	static Object category(Request r) throws ApiException {
		r.user();
		return InvestApi.one("list", answer(r, seed(r).getAsJsonArray("categories")));
	}

	/** The goods (of categoryId when given), a page at a time. */
	static Object goodsList(Request r) throws ApiException {
		String category = r.param("categoryId");
		List<Good> goods = new ArrayList<Good>();
		for (Good g : goods(r.server.state)) {
			if (category == null || category.isEmpty() || category.equals(String.valueOf(g.categoryId))) {
				goods.add(g);
			}
		}
		JsonObject info = new JsonObject();
		JsonObject data = InvestApi.one("list", answer(r, page(r, goods, info, "page_size")));
		data.add("page", info);
		return data;
	}

	static List<Order> orders(State.User user) {
		return user.ext("mall.orders", ArrayList::new);
	}

	/** Exchanges the good id for its score in coins; a real good goes to the address receiveId. */
	static Object exchange(Request r) throws ApiException {
		State.User user = r.user();
		Good good = good(r.server.state, id(r, "id"));
		if (good.store <= 0) {
			throw new ApiException(ApiException.FAIL, "该商品已抢光");
		}
		if (good.score > user.coins) {
			throw new ApiException(ApiException.FAIL, "彩虹币余额不足");
		}
		Order order = new Order();
		if (good.isVirtual != 1) {
			Gson gson = new Gson();
			order.receive = gson.fromJson(gson.toJson(address(r, "receiveId")), Address.class);
			order.sandStatus = 2;
		}
		AccountApi.coins(user, -good.score, "兑换商品", "兑换" + good.name);
		good.store--;
		order.id = r.server.state.nextId();
		order.addTime = System.currentTimeMillis();
		order.isVirtual = good.isVirtual;
		order.name = good.name;
		order.score = good.score;
		order.picPath = good.picPath;
		orders(user).add(0, order);
		return null;
	}

	/** The user's addresses: the seed's to start with. */
	static List<Address> addresses(State state, State.User user) {
		return user.ext("mall.addresses", () -> {
			List<Address> list = new ArrayList<Address>();
			for (JsonElement e : state.seed.getAsJsonObject("mall").getAsJsonArray("addresses")) {
				Address a = new Gson().fromJson(e, Address.class);
				if (a.user_id == user.user_id) {
					a.id = state.nextId();
					list.add(a);
				}
			}
			return list;
		});
	}

	static List<Address> addresses(Request r) throws ApiException {
		return addresses(r.server.state, r.user());
	}

	/** The user's address of the id in the field name. */
	static Address address(Request r, String name) throws ApiException {
		long id = id(r, name);
		for (Address a : addresses(r)) {
			if (a.id == id) {
				return a;
			}
		}
		throw new ApiException(ApiException.FAIL, "收货地址不存在");
	}

	/** Adds an address (the user's first is the default) or, given one, changes it. */
	static Object save(Request r, Address address) throws ApiException {
		List<Address> list = addresses(r);
		Address a = address != null ? address : new Address();
		a.name = r.require("name");
		a.mobile = r.require("mobile");
		a.province = r.require("province");
		a.city = r.require("city");
		a.area = r.param("area");
		a.address = r.require("address");
		a.postalCode = r.param("postalCode");
		if (address == null) {
			a.id = r.server.state.nextId();
			a.user_id = r.user().user_id;
			a.defultInfo = list.isEmpty();
			list.add(a);
		}
		return null;
	}

	static Object setDefault(Request r) throws ApiException {
		Address chosen = address(r, "infoId");
		for (Address a : addresses(r)) {
			a.defultInfo = a == chosen;
		}
		return null;
	}

	/** Deletes an address; when it was the default, the first one left becomes the default. */
	static Object delete(Request r) throws ApiException {
		Address gone = address(r, "infoId");
		List<Address> list = addresses(r);
		list.remove(gone);
		if (gone.defultInfo && !list.isEmpty()) {
			list.get(0).defultInfo = true;
		}
		return null;
	}

	static Object typeList(Request r) throws ApiException {
		r.user();
		return InvestApi.one("typeList", answer(r, seed(r).getAsJsonArray("types")));
	}

	/** The prize's loans on sale. */
	static List<State.Product> loans(Request r, JsonObject lottery) {
		List<State.Product> loans = new ArrayList<State.Product>();
		for (JsonElement id : lottery.getAsJsonArray("borrows")) {
			State.Product loan = r.server.state.product(id.getAsLong());
			if (loan.status == 1) {
				loans.add(loan);
			}
		}
		return loans;
	}

	static JsonObject lottery(Request r, long id) throws ApiException {
		for (JsonElement e : seed(r).getAsJsonArray("lotteries")) {
			if (e.getAsJsonObject().get("id").getAsLong() == id) {
				return e.getAsJsonObject();
			}
		}
		throw new ApiException(ApiException.FAIL, "该奖品不存在");
	}

	/** The prizes (of the type typeId when given); borrowAmount is the least price to lend, 0 with no loan on sale. */
	static JsonArray lotteries(Request r, String typeId) throws ApiException {
		r.user();
		JsonArray list = new JsonArray();
		for (JsonElement e : seed(r).getAsJsonArray("lotteries")) {
			JsonObject lottery = e.getAsJsonObject();
			if (typeId != null && !typeId.equals(lottery.get("typeId").getAsString())) {
				continue;
			}
			double least = 0;
			for (State.Product loan : loans(r, lottery)) {
				least = least == 0 ? loan.lowest_account : Math.min(least, loan.lowest_account);
			}
			JsonObject o = new JsonObject();
			o.add("id", lottery.get("id"));
			o.add("name", lottery.get("name"));
			o.add("value", lottery.get("value"));
			o.add("remark", lottery.get("remark"));
			o.addProperty("borrowAmount", least);
			o.add("picPath", lottery.get("picPath"));
			o.add("picPathSmall", lottery.get("picPath"));
			list.add(answer(r, o));
		}
		return list;
	}

	/** The prize with its loans on sale: the term and the price to lend for it. */
	static Object lotteryDetail(Request r) throws ApiException {
		r.user();
		JsonObject lottery = lottery(r, id(r, "lotteryId"));
		JsonObject data = new JsonObject();
		for (String key : new String[] {"name", "value", "picPath", "remark"}) {
			data.add(key, lottery.get(key));
		}
		JsonArray borrows = new JsonArray();
		for (State.Product loan : loans(r, lottery)) {
			JsonObject b = new JsonObject();
			b.addProperty("id", loan.id);
			b.addProperty("timeLimit", loan.time_limit);
			b.addProperty("account", loan.lowest_account);
			borrows.add(b);
		}
		data.add("borrowList", borrows);
		return answer(r, data);
	}

	/** Lends the price of the prize's loan borrowId; the prize goes to the address infoId. */
	static Object tender(Request r) throws ApiException {
		State.User user = r.user();
		JsonObject lottery = lottery(r, id(r, "lotteryId"));
		long borrowId = id(r, "borrowId");
		State.Product loan = null;
		for (State.Product p : loans(r, lottery)) {
			if (p.id == borrowId) {
				loan = p;
			}
		}
		if (loan == null) {
			throw new ApiException(ApiException.FAIL, "该期限已售罄");
		}
		Address address = address(r, "infoId");
		State.Tender t = InvestApi.tender(r, loan, loan.lowest_account, null, null, true);
		JsonObject borrow = new JsonObject();
		borrow.addProperty("addTime", t.addtime);
		borrow.addProperty("timeLimit", loan.time_limit);
		borrow.addProperty("account", String.valueOf(t.money));
		JsonObject model = new JsonObject();
		model.add("name", lottery.get("name"));
		model.add("picPathSmall", lottery.get("picPath"));
		JsonObject order = new JsonObject();
		order.addProperty("id", t.id);
		order.addProperty("isSend", 1);
		order.add("borrow", borrow);
		order.add("receivingInfo", new Gson().toJsonTree(address));
		order.add("exclusiveActivityLotteryModel", model);
		prizeOrders(user).add(0, order);
		return null;
	}

	static List<JsonObject> prizeOrders(State.User user) {
		return user.ext("mall.prizeOrders", ArrayList::new);
	}

	static Object orderList(Request r) throws ApiException {
		List<JsonObject> all = new ArrayList<JsonObject>();
		for (JsonObject o : prizeOrders(r.user())) {
			JsonObject copy = o.deepCopy();
			copy.add("exclusiveActivityLotteryModel", answer(r, o.get("exclusiveActivityLotteryModel")));
			all.add(copy);
		}
		JsonObject info = new JsonObject();
		JsonObject orders = InvestApi.one("list", page(r, all, info, "page_size"));
		orders.add("page", info);
		return InvestApi.one("orderList", orders);
	}

	/** The user's snatch-treasure prizes and their delivery: the seed's. */
	static Object myLogistics(Request r) throws ApiException {
		State.User user = r.user();
		List<JsonElement> all = new ArrayList<JsonElement>();
		for (JsonElement e : seed(r).getAsJsonArray("snatch_orders")) {
			if (e.getAsJsonObject().get("user_id").getAsLong() == user.user_id) {
				all.add(answer(r, e));
			}
		}
		JsonObject info = new JsonObject();
		JsonObject data = InvestApi.one("indianaLogistics", page(r, all, info, "snatch_page_size"));
		data.add("page", info);
		return data;
	}

	/** A plain picture: one solid colour. */
	private static byte[] placeholder() {
		BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < 120 * 120; i++) {
			image.setRGB(i % 120, i / 120, 0xF09026);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}
}
