/*
 * Checks the discount screens: red packets and up-rate coupons as drawn, exchanging a cash packet,
 * and choosing experience money under a cap. Each test signs in, builds the hosting activity and
 * waits until the lists hold their expected rows. It then compares backgrounds by resource id and
 * reads the user's coupons and balance straight from the server State. redPackets and exchange
 * share the packet list setup and the tap-then-confirm sequence between the two exchange tests.
 */
package com.rd.app.fragment;

import static com.rd.app.fragment.DiscountTestKit.background;
import static com.rd.app.fragment.DiscountTestKit.hosted;
import static com.rd.app.fragment.DiscountTestKit.row;
import static com.rd.app.fragment.DiscountTestKit.rows;
import static com.rd.app.fragment.DiscountTestKit.signIn;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.ExperienceAct;
import com.rd.app.activity.InvestExperienceAct;
import com.rd.app.activity.MyDiscountAct;
import com.rd.app.bean.r.RExperienceBean;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Item_redpacket;
import com.rd.jkc.gen.viewholder.Item_uprate;

import jkc.server.State;

import library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(PlatformTestRunner.class)
public class DiscountJobsTest {

	/** My discounts (the account tab's red packet row): packets and up-rate coupons, each drawn in its state. */
	@Test
	public void myDiscountsShowPacketsAndCouponsInTheirState() {
		signIn();
		MyDiscountFrag frag = hosted(Robolectric.buildActivity(MyDiscountAct.class, new Intent()).setup().get());
		PullToRefreshListView red = page(frag, RedPacketFrag.class), upRate = page(frag, UpRateFrag.class);
		// The two lists load separately, so a single wait covers both counts: 3 packets and 2
		// coupons.
		Platform.await("the lists", () -> rows(red).getCount() == 3 && rows(upRate).getCount() == 2);
		// Backgrounds are compared by the drawable resource each was created from, not by what it
		// draws.
		assertEquals(R.drawable.red_packet_two, background(((Item_redpacket) row(red, 0).getTag()).redpacket_all));
		assertEquals(R.drawable.red_packet_yes_two, background(((Item_redpacket) row(red, 1).getTag()).redpacket_all));
		assertEquals(R.drawable.overdue_two, background(((Item_redpacket) row(red, 2).getTag()).redpacket_all));
		assertEquals(R.drawable.red_packet_two, background(((Item_uprate) row(upRate, 0).getTag()).uprate_all));
		assertEquals(R.drawable.used_two, background(((Item_uprate) row(upRate, 1).getTag()).uprate_all));
	}

	/** Exchanging a cash packet moves it into the balance; the row then shows it used. */
	@Test
	public void exchangingACashPacketAddsItToTheBalance() {
		State.User user = signIn();
		PullToRefreshListView red = redPackets();
		exchange(red, 1);
		// The server's coupon status and the redrawn row are polled together, because the list
		// refreshes only after the server answers.
		Platform.await("the exchanged row", () -> user.coupons.get(1).status == 1
				&& R.drawable.used_two == background(((Item_redpacket) row(red, 1).getTag()).redpacket_all));
		// The balance rises by 5 from the seed 10000.
		assertEquals(10005.0, user.use_money, 0.001);
	}

	/** A packet used meanwhile (elsewhere) is refused with the platform's reason; the balance stays. */
	@Test
	public void aPacketNoLongerUsableIsRefusedWithTheReason() {
		State.User user = signIn();
		PullToRefreshListView red = redPackets();
		// The status changes on the server after the list has loaded, so the row still offers the
		// exchange while the server refuses it.
		user.coupons.get(1).status = 1;
		exchange(red, 1);
		Platform.await("the refusal", () -> "该红包已使用、已过期或不可兑换".equals(ShadowToast.getTextOfLatestToast()));
		// The refused exchange leaves the seed 10000.
		assertEquals(10000.0, user.use_money, 0.001);
	}

	/** Experience money: listed in its state; chosen for an investment (as the buy screen opens it) up to the cap. */
	@Test
	public void experienceMoneyShowsItsStateAndIsChosenUpToTheCap() {
		signIn();
		ExperienceFrag list = hosted(Robolectric.buildActivity(ExperienceAct.class, new Intent()).setup().get());
		PullToRefreshListView rows = list.getViewHolder().redpacket_listview;
		Platform.await("the list", () -> rows(rows).getCount() == 3);
		assertEquals(R.drawable.experience, background(row(rows, 0).findViewById(R.id.red_all)));
		assertEquals(R.drawable.overdue, background(row(rows, 2).findViewById(R.id.red_all)));

		ArrayList<RExperienceBean> usable = new ArrayList<RExperienceBean>();
		for (int i = 0; i < 2; i++) {
			// Items 0 and 1 are the usable entries; item 2 is the overdue one checked above.
			usable.add((RExperienceBean) rows(rows).getItem(i));
		}
		// can_use sets the 1200 cap that the picker enforces below.
		Intent intent = new Intent().putExtra("from", 1).putExtra("ids", "").putExtra("can_use", 1200).putExtra("list", usable);
		InvestExperienceAct act = Robolectric.buildActivity(InvestExperienceAct.class, intent).setup().get();
		InvestExperienceFrag choose = hosted(act);
		PullToRefreshListView pick = choose.getViewHolder().redpacket_listview;
		// ListView positions 1 and 2 are items 0 and 1 behind the pull header; the second pick
		// would push the sum past 1200, so it is refused with a toast.
		tap(Screens.row(pick.getRefreshableView(), 1));
		tap(Screens.row(pick.getRefreshableView(), 2));
		assertEquals("体验金使用总额不得超过1200元", ShadowToast.getTextOfLatestToast());
		tap(choose.getViewHolder().actionbar_ll_right);
		assertTrue(act.isFinishing());
		// Only the first pick stays, so its 1000 and its id 106 come back in the result.
		assertEquals(1000, shadowOf(act).getResultIntent().getIntExtra("sum", 0));
		assertEquals("106", shadowOf(act).getResultIntent().getStringExtra("ids"));
	}

	/**
	 * Does not wait: the pager's child fragments must already exist, and AssertionError is thrown
	 * when none is of the requested type.
	 */
	private static PullToRefreshListView page(MyDiscountFrag frag, Class<? extends BasicFragment<?>> type) {
		for (Fragment f : frag.getChildFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return (PullToRefreshListView) f.getView().findViewById(R.id.redpacket_listview);
			}
		}
		throw new AssertionError(type + " not shown");
	}

	private static PullToRefreshListView redPackets() {
		MyDiscountFrag frag = hosted(Robolectric.buildActivity(MyDiscountAct.class, new Intent()).setup().get());
		PullToRefreshListView red = page(frag, RedPacketFrag.class);
		Platform.await("the packets", () -> rows(red).getCount() == 3);
		return red;
	}

	/** Taps row i of the packets and confirms. */
	private static void exchange(PullToRefreshListView red, int i) {
		// i + 1 skips the pull header at ListView position 0.
		tap(((Item_redpacket) Screens.row(red.getRefreshableView(), i + 1).getTag()).redpacket_all);
		// The confirm dialog's positive button sends the exchange to the server.
		tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
	}
}
