package com.rd.app.fragment;

import static com.rd.app.fragment.DiscountTestKit.hosted;
import static com.rd.app.fragment.DiscountTestKit.row;
import static com.rd.app.fragment.DiscountTestKit.rows;
import static com.rd.app.fragment.DiscountTestKit.signIn;
import static com.rd.app.fragment.Screens.open;
import static com.rd.app.fragment.Screens.started;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v4.app.FragmentActivity;
import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.AddressSelectAct;
import com.rd.app.activity.BifostExchangeAct;
import com.rd.app.activity.BifostExchangeDetailsAct;
import com.rd.app.activity.BifostJoggleAct;
import com.rd.app.activity.MyOrderAct;
import com.rd.app.activity.TradeBifrostJoggleAct;
import com.rd.jkc.R;

import jkc.server.PlatformServer;
import jkc.server.State;

import library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rainbow-coin mall: goods for coins, the exchange's order in my orders. */
@RunWith(PlatformTestRunner.class)
public class MallJobsTest {

	/** A good of the mall's list exchanged for its coins to the address picked: the order in my orders' exchange tab, the coins left in my coins. */
	@Test
	public void exchangeAGoodAndSeeTheOrder() {
		signIn();
		BifostExchangeAct mall = Robolectric.buildActivity(BifostExchangeAct.class).setup().get();
		Platform.await("the coins", () -> text(mall, R.id.tv_bifost_exchange_bifost_coins).equals("彩虹币：500"));
		GridView categories = mall.findViewById(R.id.gv_bifost_exchange_prize_list);
		Platform.await("the categories", () -> categories.getAdapter() != null && categories.getAdapter().getCount() == 2);
		RecyclerView goods = mall.findViewById(R.id.rv_hot_goods);
		// The header and the load-more footer are rows too, so a good is in only past two rows.
		Platform.await("the goods", () -> goods.getAdapter().getItemCount() > 2);
		tap(ExclusivePrizeJobsTest.item(goods, 1));

		ActivityController<BifostExchangeDetailsAct> controller = Robolectric.buildActivity(BifostExchangeDetailsAct.class,
				started(BifostExchangeDetailsAct.class)).setup();
		BifostExchangeDetailsAct details = controller.get();
		awaitCommit(details, "300彩虹币兑换");
		assertEquals("收货地址：浙江省杭州市上城区解放路1号", text(details, R.id.tv_confirming_the_order_address_address));
		tap(details.findViewById(R.id.rl_confirming_the_order_receiving_information));
		AddressSelectAct select = open(AddressSelectAct.class);
		ListView addresses = select.findViewById(R.id.lv_address_list);
		Platform.await("the addresses", () -> addresses.getAdapter().getCount() == 2);
		tap(Screens.row(addresses, 1).findViewById(R.id.rl_address_detail));
		tap(select.findViewById(R.id.actionbar_ll_right));
		Platform.await("the address picked", select::isFinishing);
		controller.pause().resume();
		Platform.await("the address", () -> text(details, R.id.tv_confirming_the_order_address_address).endsWith("中关村大街1号"));
		tap(details.findViewById(R.id.tv_bifost_exchange_details_prize_commit));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ensure));
		Platform.await("the exchange", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_review) != null);
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_review));

		MyOrderAct orders = orders(started(MyOrderAct.class));
		PullToRefreshListView list = orders.findViewById(R.id.pl_listview);
		Platform.await("the order", () -> rows(list).getCount() == 1);
		assertEquals("蓝牙耳机", ((TextView) row(list, 0).findViewById(R.id.tv_activity_exclusive_order_list_prize_name)).getText().toString());
		assertEquals("地址：北京市北京市海淀区中关村大街1号", ((TextView) row(list, 0).findViewById(R.id.tv_activity_exclusive_order_list_address)).getText().toString());
		BifostJoggleAct coins = Robolectric.buildActivity(BifostJoggleAct.class).setup().get();
		Platform.await("my coins", () -> text(coins, R.id.ll_tv_bifrost_money).equals("200"));
		// The coin log's spending tab lists the exchange first.
		FragmentActivity log = Robolectric.buildActivity(TradeBifrostJoggleAct.class).setup().get();
		ListView spent = ((TradeBifrostreConsumption) hosted(log).getChildFragmentManager().getFragments().get(1)).getViewHolder().pl_listview;
		Platform.await("the coin log", () -> spent.getAdapter() != null && spent.getAdapter().getCount() == 2);
		assertEquals("300", ((TextView) spent.getAdapter().getView(0, null, spent).findViewById(R.id.listitem_tv_money)).getText().toString());
	}

	/** A new user, who has no address, exchanges the mall's virtual good (the film ticket) for its coins. */
	@Test
	public void aNewUserExchangesAVirtualGood() {
		State.User user = new State.User();
		user.phone = "13900139001";
		user.username = "jkc_mall";
		user.coins = 200;
		Platform.signIn(PlatformServer.get().state.addUser(user));
		BifostExchangeAct mall = Robolectric.buildActivity(BifostExchangeAct.class).setup().get();
		View ticket = mall.findViewById(R.id.iv_bifost_exchange_movie_ticket);
		Platform.await("the film ticket", ticket::hasOnClickListeners);
		tap(ticket);

		BifostExchangeDetailsAct details = open(BifostExchangeDetailsAct.class);
		awaitCommit(details, "150彩虹币兑换");
		tap(details.findViewById(R.id.tv_bifost_exchange_details_prize_commit));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ensure));
		Platform.await("the exchange", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_review) != null);
		assertEquals(50, user.coins);
	}

	/** The exchange button stays grey for a good the coins or the store don't cover; the platform refuses one the coins no longer cover. */
	@Test
	public void exchangesTheCoinsOrTheStoreDoNotCoverAreRefused() {
		State.User user = signIn();
		awaitCommit(details(3, "保温杯", 800, 3), "彩虹币余额不足");
		awaitCommit(details(4, "充电宝", 400, 0), "已抢光");
		BifostExchangeDetailsAct earphones = details(1, "蓝牙耳机", 300, 5);
		awaitCommit(earphones, "300彩虹币兑换");
		user.coins = 100;
		tap(earphones.findViewById(R.id.tv_bifost_exchange_details_prize_commit));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ensure));
		Platform.await("the refusal", () -> "彩虹币余额不足".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(100, user.coins);
	}

	/** A good's details as the mall's list opens them. */
	private static BifostExchangeDetailsAct details(long id, String name, int price, int store) {
		Intent intent = new Intent().putExtra("prizeId", id).putExtra("isVirtual", false).putExtra("prizeName", name)
				.putExtra("prizePrice", price).putExtra("prizeStore", store);
		return Robolectric.buildActivity(BifostExchangeDetailsAct.class, intent).setup().get();
	}

	/** The exchange button once the coins and the addresses have come: the label, and taps taken only for an exchange. */
	private static void awaitCommit(Activity details, String label) {
		View commit = details.findViewById(R.id.tv_bifost_exchange_details_prize_commit);
		Platform.await(label, () -> text(details, commit.getId()).equals(label) && commit.isClickable() == label.endsWith("兑换"));
	}

	/**
	 * Opens my orders. The screen asks for the exchange orders before its pager has made the tabs,
	 * so the platform answers after the first frame, as over a real network.
	 */
	static MyOrderAct orders(Intent intent) {
		synchronized (PlatformServer.get().state) {
			return Robolectric.buildActivity(MyOrderAct.class, intent).setup().get();
		}
	}

	private static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}
}
