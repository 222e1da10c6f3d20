package com.rd.app.fragment;

import static com.rd.app.fragment.DiscountTestKit.hosted;
import static com.rd.app.fragment.DiscountTestKit.row;
import static com.rd.app.fragment.DiscountTestKit.rows;
import static com.rd.app.fragment.DiscountTestKit.signIn;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.AutoInvestAct;
import com.rd.app.activity.AutoInvestShowAct;
import com.rd.app.activity.AutoInvestUpdateAct;
import com.rd.app.activity.MyAutoRecordAct;
import com.rd.app.activity.TradeRecordAct;
import com.rd.app.customview.wheelView.WheelView;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_auto_invest_update;

import jkc.server.State;

import library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(PlatformTestRunner.class)
public class AutoInvestJobsTest {

	/** Switching auto invest on bids for the loans on sale; the trade records' auto row lists the bid. */
	@Test
	public void switchingAutoInvestOnBidsAndShowsInTheRecords() {
		// The user as the platform state holds it; its balance and tenders are read after the
		// platform acts.
		State.User user = signIn();
		AutoInvestAct auto = Robolectric.buildActivity(AutoInvestAct.class, new Intent()).setup().get();
		tap(((AutoInvestFrag) hosted(auto)).getViewHolder().iv_status_right);
		Frag_auto_invest_update form = update(auto);
		// The seed's 10000 usable, shown with one decimal; until this shows, the form has not been
		// filled.
		Platform.await("the setting", () -> "10000.0元".equals(form.auto_invest_tv_use_money.getText().toString()));
		// While auto invest is off, the settings panel stays hidden.
		assertEquals(View.GONE, form.auto_invest_ll_update.getVisibility());
		tap(form.auto_invest_iv_status_right);
		Platform.await("switching on", () -> form.auto_invest_ll_update.getVisibility() == View.VISIBLE);
		// With the default setting, switching on bids the whole 10000 balance, leaving 0. The
		// records below show that one bid, 10000.0 on B001.
		assertEquals(0, user.use_money, 0.001);

		TradeRecordAct trade = Robolectric.buildActivity(TradeRecordAct.class, new Intent()).setup().get();
		tap(((TradeRecordFrag) hosted(trade)).getViewHolder().tender_auto_item);
		// The auto row's tap started MyAutoRecordAct; open builds it from that intent.
		MyAutoRecordFrag records = hosted(open(trade, MyAutoRecordAct.class));
		PullToRefreshListView list = records.getViewHolder().invest_listview;
		Platform.await("the records", () -> rows(list).getCount() == 1);
		assertEquals("示例贷B001", ((TextView) row(list, 0).findViewById(R.id.invest_name_tv)).getText().toString());
		assertEquals("10000.0", ((TextView) row(list, 0).findViewById(R.id.invest_money_tv)).getText().toString());
	}

	/** Auto invest switched on is switched off again with the same switch. */
	@Test
	public void autoInvestSwitchedOnSwitchesOffAgain() {
		signIn();
		Frag_auto_invest_update form = ((AutoInvestUpdateFrag) hosted(
				Robolectric.buildActivity(AutoInvestUpdateAct.class, new Intent()).setup().get())).getViewHolder();
		Platform.await("the setting", () -> "10000.0元".equals(form.auto_invest_tv_use_money.getText().toString()));
		tap(form.auto_invest_iv_status_right);
		Platform.await("switching on", () -> form.auto_invest_ll_update.getVisibility() == View.VISIBLE);
		tap(form.auto_invest_iv_status_right);
		Platform.await("switching off", () -> form.auto_invest_ll_update.getVisibility() == View.GONE);
	}

	/** A setting saved from the show screen's update decides what is bid for, and shows when opened again. */
	@Test
	public void theSavedSettingDecidesTheBids() {
		State.User user = signIn();
		AutoInvestAct auto = Robolectric.buildActivity(AutoInvestAct.class, new Intent()).setup().get();
		// The parameter row starts the show screen, and its action bar button starts the update
		// form.
		tap(((AutoInvestFrag) hosted(auto)).getViewHolder().auto_invest_ll_param);
		AutoInvestShowAct show = open(auto, AutoInvestShowAct.class);
		tap(((AutoInvestShowFrag) hosted(show)).getViewHolder().actionbar_ll_right);
		Frag_auto_invest_update form = update(show);
		Platform.await("the setting", () -> form.auto_invest_tv_use_money.getText().length() > 0);
		// Money-down opens a wheel dialog. The second item is picked and confirmed before the
		// amount is typed.
		tap(form.auto_invest_iv_money_down);
		Dialog pick = ShadowDialog.getLatestDialog();
		((WheelView) pick.findViewById(R.id.dialog_select_wheel)).setCurrentItem(1);
		tap(pick.findViewById(R.id.dialog_select_tv_confirm));
		form.auto_invest_et_money.setText("500");
		// Checks the third box; the reopened form below must show it checked and the first
		// unchecked.
		tap(form.auto_invest_cb_third);
		tap(form.auto_invest_btn_commit);
		Platform.await("saving", () -> "自动投标设置已保存".equals(ShadowToast.getTextOfLatestToast()));
		tap(form.auto_invest_iv_status_right);
		// 10000 − 500 = 9500 proves exactly one bid of the saved 500, not the whole balance.
		Platform.await("switching on", () -> user.use_money == 9500);
		State.Tender bid = user.tenders.get(user.tenders.size() - 1);
		// The saved setting steers the bid to product 2, where the default bid went to B001.
		assertEquals(2, bid.product_id);
		assertEquals(500, bid.money, 0.001);

		Frag_auto_invest_update again = ((AutoInvestUpdateFrag) hosted(
				Robolectric.buildActivity(AutoInvestUpdateAct.class, new Intent()).setup().get())).getViewHolder();
		// A newly built form fetches the setting again, so these values come from the platform.
		Platform.await("the saved setting", () -> "500".equals(again.auto_invest_et_money.getText().toString()));
		assertTrue(again.auto_invest_cb_third.isChecked() && !again.auto_invest_cb_one.isChecked());
	}

	/** Below the least balance, switching on offers recharging instead. */
	@Test
	public void switchingOnBelowTheLeastBalanceOffersRecharge() {
		State.User user = signIn();
		// Below the 100 minimum that the dialog names.
		user.use_money = 50;
		// Tender count before the tap, to show that no bid is placed.
		int held = user.tenders.size();
		Frag_auto_invest_update form = ((AutoInvestUpdateFrag) hosted(
				Robolectric.buildActivity(AutoInvestUpdateAct.class, new Intent()).setup().get())).getViewHolder();
		Platform.await("the setting", () -> "50.0元".equals(form.auto_invest_tv_use_money.getText().toString()));
		tap(form.auto_invest_iv_status_right);
		// Read straight after the tap; the refusal dialog shows without waiting for the platform.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("账户可用余额不足100元，暂不能开启自动投标",
				((TextView) dialog.findViewById(R.id.dia_tv_hint)).getText().toString());
		assertEquals(View.GONE, form.auto_invest_ll_update.getVisibility());
		assertEquals(held, user.tenders.size());
	}

	/** The update screen the activity started, opened with the intent it built. */
	private static Frag_auto_invest_update update(Activity from) {
		// Builds the update activity the caller's last tap started and returns its fragment's view
		// holder.
		return ((AutoInvestUpdateFrag) hosted(open(from, AutoInvestUpdateAct.class))).getViewHolder();
	}

	private static <A extends FragmentActivity> A open(Activity from, Class<A> type) {
		// Takes the started intent off the recorded list, so each call sees the next activity
		// started.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}
}
