package com.rd.app.fragment;

import static com.rd.app.fragment.DiscountTestKit.hosted;
import static com.rd.app.fragment.DiscountTestKit.row;
import static com.rd.app.fragment.DiscountTestKit.rows;
import static com.rd.app.fragment.DiscountTestKit.signIn;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.ChestActivityRuleAct;
import com.rd.app.activity.MyOrderAct;
import com.rd.app.dialog.ShareChestDialog;
import com.rd.jkc.R;

import jkc.server.PlatformServer;

import library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Snatch treasure prizes and their delivery in my orders; the chest activity's rule and sharing it.
 * On a tall screen, where a pull from a list's end is not taken for a scroll.
 */
@RunWith(PlatformTestRunner.class)
@Config(qualifiers = "h3000dp")
public class SnatchChestJobsTest {

	/** My orders' snatch tab: each prize with its logistics, the receiver shown on the arrow. */
	@Test
	public void snatchPrizesAndTheirDelivery() {
		signIn();
		ActivityController<MyOrderAct> screen;
		synchronized (PlatformServer.get().state) {
			screen = Robolectric.buildActivity(MyOrderAct.class).setup();
		}
		MyOrderAct orders = screen.get();
		tap(orders.findViewById(R.id.rl_transferred));
		PullToRefreshListView[] list = new PullToRefreshListView[1];
		Platform.await("the snatch tab", () -> {
			for (Fragment f : ((MyOrderFrg) hosted(orders)).getChildFragmentManager().getFragments()) {
				if (f instanceof SnatchTreasureTabContent && f.getView() != null) {
					list[0] = f.getView().findViewById(R.id.pl_listview);
				}
			}
			return list[0] != null && rows(list[0]).getCount() == 1;
		});
		View sent = Screens.row(list[0].getRefreshableView(), 1);
		assertEquals("第12期 智能音箱", text(sent, R.id.tv_activity_exclusive_order_list_prize_name));
		assertEquals("顺丰速运：SF1000000012", text(sent, R.id.tv_activity_exclusive_order_list_status));
		assertEquals("共消耗：20个彩虹币", text(sent, R.id.tv_activity_exclusive_order_list_prize_price));
		tap(sent.findViewById(R.id.rl_activity_exclusive_order_list_arrow));
		assertEquals(View.VISIBLE, sent.findViewById(R.id.rl_activity_exclusive_order_list_receipt_information).getVisibility());
		assertEquals("收件人：张三", text(sent, R.id.tv_activity_exclusive_order_list_consignee));

		// The platform sends one a page: pulling the list up adds the next.
		pull(list[0], 300, -250);
		Platform.await("the next page", () -> rows(list[0]).getCount() == 2);
		assertEquals("待发货", text(row(list[0], 1), R.id.tv_activity_exclusive_order_list_status));

		// Back on the screen, page 1 is loaded again and pulling up adds page 2 again.
		screen.pause().resume();
		Platform.await("page 1 again", () -> rows(list[0]).getCount() == 1);
		// The loading line closes a second after the answer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		pull(list[0], 300, -250);
		Platform.await("page 2 again", () -> rows(list[0]).getCount() == 2);
	}

	/** My orders made anew (the screen turned) still show the snatch tab's prizes. */
	@Test
	public void snatchPrizesShowOnceTheScreenIsMadeAnew() {
		signIn();
		ActivityController<MyOrderAct> screen;
		synchronized (PlatformServer.get().state) {
			screen = Robolectric.buildActivity(MyOrderAct.class).setup();
		}
		shadowOf(Looper.getMainLooper()).idle();
		synchronized (PlatformServer.get().state) {
			screen.recreate();
		}
		MyOrderAct orders = screen.get();
		tap(orders.findViewById(R.id.rl_transferred));
		Platform.await("the snatch tab", () -> {
			for (Fragment f : ((MyOrderFrg) hosted(orders)).getChildFragmentManager().getFragments()) {
				if (f instanceof SnatchTreasureTabContent && f.getView() != null) {
					PullToRefreshListView list = f.getView().findViewById(R.id.pl_listview);
					return rows(list).getCount() == 1;
				}
			}
			return false;
		});
	}

	/** A finger's drag on the list from y to y + dy. */
	private static void pull(View list, float y, float dy) {
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		float[] at = {y, y + dy / 10, y + dy, y + dy};
		for (int i = 0; i < actions.length; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(0, i * 50, actions[i], 10, at[i], 0));
		}
	}

	/** The chest rule is the platform's page; a chest shared to WeChat reports back. */
	@Test
	public void chestRuleAndSharing() {
		ChestActivityRuleAct rule = Robolectric.buildActivity(ChestActivityRuleAct.class).setup().get();
		WebView page = rule.findViewById(R.id.wv_chest_activity_rule);
		assertEquals(PlatformServer.get().baseUrl() + "treasureBox/active.html", shadowOf(page).getLastLoadedUrl());
		assertEquals("宝箱活动规则", ((TextView) rule.findViewById(R.id.actionbar_tv_title)).getText().toString());

		ShareChestDialog share = new ShareChestDialog(rule, PlatformServer.get().baseUrl() + "oneSnatch/active.html", R.style.share_dialog_style);
		share.show();
		tap(share.findViewById(R.id.share_wechat));
		assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
		share.dismiss();
		tap(rule.findViewById(R.id.include_iv_left));
		assertTrue(rule.isFinishing());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
