/*
 * Walks the activity prize flow from the prize lists through the detail and order screens to
 * payment, then checks the balance and the prize's loan in server State. Screens.open picks up
 * each activity the previous tap started, and item scrolls a RecyclerView until the wanted row is
 * bound. awaitPayable holds the test until the order screen has loaded all it pays with. The
 * second test covers the refusals: a prize with no loan on sale, and a price above the balance.
 */
package com.rd.app.fragment;

import static com.rd.app.fragment.DiscountTestKit.hosted;
import static com.rd.app.fragment.DiscountTestKit.signIn;
import static com.rd.app.fragment.Screens.open;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.ActivityExclusiveAct;
import com.rd.app.activity.ActivityExclusivePrizeClassificationListAct;
import com.rd.app.activity.ActivityExclusivePrizeDetailsAct;
import com.rd.app.activity.ConfirmingTheOrderAct;
import com.rd.jkc.R;

import jkc.server.PlatformServer;
import jkc.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Activity prizes: a prize won by lending its loan's price for the term picked. */
@RunWith(PlatformTestRunner.class)
public class ExclusivePrizeJobsTest {

	/** A prize of the list, its six-month term, the order paid from the balance into the prize's loan. */
	@Test
	public void lendForAPrize() {
		State.User user = signIn();
		ActivityExclusiveAct prizes = Robolectric.buildActivity(ActivityExclusiveAct.class).setup().get();
		RecyclerView grid = prizes.findViewById(R.id.rv_hot_goods);
		// Row 1 of the hot goods grid opens the prize whose name and price are checked below.
		tap(item(grid, 1));

		ActivityExclusivePrizeDetailsAct prize = open(ActivityExclusivePrizeDetailsAct.class);
		Platform.await("the prize", () -> text(prize, R.id.tv_prize_details_price).equals("出借价：￥12000.00"));
		assertEquals("平板电脑", text(prize, R.id.tv_prize_details_name));
		GridView terms = prize.findViewById(R.id.gv_prize_details_time_limit);
		// Picking the second term halves the price from 12000 to 6000, and the order screen then
		// shows six months.
		tap(Screens.row(terms, 1));
		assertEquals("出借价：￥6000.00", text(prize, R.id.tv_prize_details_price));
		tap(prize.findViewById(R.id.tv_prize_details_commit));

		ConfirmingTheOrderAct order = open(ConfirmingTheOrderAct.class);
		assertEquals("6个月", text(order, R.id.tv_confirming_the_order_prize_limit));
		awaitPayable(order);
		tap(order.findViewById(R.id.tv_confirming_the_order_prize_pay));
		// Success is a dialog holding tv_pay_success; the dialog and the view are both polled
		// because the payment is answered later.
		Platform.await("the payment", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_success) != null);
		assertEquals("￥6000.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_amount)).getText().toString());
		State.Product loan = PlatformServer.get().state.product(302);
		// 10000 − 6000 leaves 4000, and loan 302 has received the 6000.
		assertEquals(4000, user.use_money, 0.001);
		assertEquals(6000, loan.account_yes, 0.001);
		assertEquals(302, user.tenders.get(0).product_id);
	}

	/** A type's prizes; one with no loan on sale is still to come; a term the balance does not cover is refused. */
	@Test
	public void prizesNotOnOfferOrBeyondTheBalance() {
		State.User user = signIn();
		ActivityExclusiveAct prizes = Robolectric.buildActivity(ActivityExclusiveAct.class).setup().get();
		RecyclerView types = prizes.findViewById(R.id.recyclerview_classification);
		tap(item(types, 0));
		ActivityExclusivePrizeClassificationListAct digital = open(ActivityExclusivePrizeClassificationListAct.class);
		RecyclerView list = digital.findViewById(R.id.recycler_view_prize_classification_list);
		// The second prize of the type has no loan on sale, so the tap only shows a toast and
		// starts no activity.
		tap(item(list, 1));
		assertEquals(2, list.getAdapter().getItemCount());
		assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(digital).getNextStartedActivity());

		tap(item(list, 0));
		ActivityExclusivePrizeDetailsAct prize = open(ActivityExclusivePrizeDetailsAct.class);
		Platform.await("the prize", () -> text(prize, R.id.tv_prize_details_price).equals("出借价：￥12000.00"));
		// Committing without picking a term keeps the 12000 price, which is above the 10000
		// balance.
		tap(prize.findViewById(R.id.tv_prize_details_commit));
		ConfirmingTheOrderAct order = open(ConfirmingTheOrderAct.class);
		awaitPayable(order);
		tap(order.findViewById(R.id.tv_confirming_the_order_prize_pay));
		Platform.await("the refusal", () -> "可用余额不足,请先去充值".equals(ShadowToast.getTextOfLatestToast()));
		// The refused payment leaves the balance untouched.
		assertEquals(10000, user.use_money, 0.001);
	}

	/** The order screen pays once the address and the bank's password-free setting have come and its button takes taps. */
	private static void awaitPayable(ConfirmingTheOrderAct order) {
		ConfirmingTheOrderFrag frag = hosted(order);
		// Three conditions must hold: the address has loaded, the fragment's private
		// mNoSecretPayment flag, read by reflection, is true, and the pay button is clickable.
		Platform.await("the address and the pay route", () -> text(order, R.id.tv_confirming_the_order_address_name).equals("收件人：张三")
				&& (Boolean) ReflectionHelpers.getField(frag, "mNoSecretPayment")
				&& order.findViewById(R.id.tv_confirming_the_order_prize_pay).isClickable());
	}

	/** The list's row at position, once it has come and is scrolled to. */
	static View item(RecyclerView list, int position) {
		Platform.await("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
		// A RecyclerView binds only rows it lays out, so the row is scrolled to and its holder
		// awaited before its view is returned.
		list.scrollToPosition(position);
		Platform.await("row " + position + " shown", () -> list.findViewHolderForAdapterPosition(position) != null);
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	private static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}
}
