package com.rd.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.AccountBalanceAct;
import com.rd.app.activity.FundFlowAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.MyInvestRecordAct;
import com.rd.app.activity.TradeRecordDetailAct;
import com.rd.app.bean.IsFristBean;
import com.rd.app.custom.SharedInfo;
import com.rd.jkc.R;

import jkc.server.PlatformServer;
import jkc.server.State;

import library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The account tab and what it leads to: balances, fund flow, trade records, my investments. */
@RunWith(PlatformTestRunner.class)
public class AccountJobsTest {

	private State state;
	/**
	 * The seed user every test signs in as, looked up by phone number.
	 */
	private State.User user;

	@Before
	public void signIn() {
		state = PlatformServer.get().state;
		user = state.users.get("13800138000");
		signIn(user);
	}

	/** Signs the user in as LoginActualFrag stores one, past the first-run guide. */
	private void signIn(State.User u) {
		// Platform.signIn stores the session. Clearing the first-run flag keeps MainTabAct from
		// finishing and sending the user to the guide, as it does on a first run.
		Platform.signIn(u);
		IsFristBean first = new IsFristBean();
		first.setFirst(false);
		SharedInfo.getInstance().setIsFrist(first);
	}

	/** An investment as the investing paths make one: the tender, in the product too, and the flow. */
	private State.Tender invest(long productId, double money) {
		State.Product p = state.product(productId);
		State.Tender t = new State.Tender();
		// A fresh id from the state, so the new tender never collides with a seed tender.
		t.id = state.nextId();
		t.user_id = user.user_id;
		t.username = user.username;
		t.product_id = p.id;
		t.product_name = p.name;
		t.kind = p.kind;
		t.apr = p.apr;
		t.money = money;
		// The tender's time is now; fundFlowAndTradeRecordsListTheUsersOwn derives the expected
		// expiry date from it.
		t.addtime = System.currentTimeMillis();
		user.tenders.add(t);
		// The same tender object goes into both the user's and the product's lists, so the account
		// and product screens count it alike.
		p.records.add(t);
		// Keeps the product's account_yes total in step with its records.
		p.account_yes += money;
		// A negative flow; the fund flow screen lists it first, as -1000.00.
		state.flow(user, "invest", -money, "投资" + p.name);
		return t;
	}

	private static MainTabAct accountTab() {
		MainTabAct main = Robolectric.buildActivity(MainTabAct.class).setup().get();
		// The account tab's fragment is shown only after the tap is handled, so the await waits
		// until rl_fund_flow is in the view tree.
		Screens.tap(main.findViewById(R.id.main_tv_account));
		Platform.await("account tab", () -> main.findViewById(R.id.rl_fund_flow) != null);
		return main;
	}

	/** Taps the view and opens the screen it starts, with the intent it built. */
	private static <A extends Activity> A open(Activity from, int view, Class<A> type) {
		Screens.tap(from.findViewById(view));
		// getNextStartedActivity takes the intent the tap started off the recorded list, so each
		// call sees the next start.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		// Building with that intent hands the new screen the extras its caller put in.
		return Robolectric.buildActivity(type, next).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static ListView list(View root, int id) {
		return ((PullToRefreshListView) root.findViewById(id)).getRefreshableView();
	}

	/** The list's own rows, without the pull line the list holds as its header. */
	private static ListAdapter rows(ListView list) {
		// The cast holds because the pull list adds a header, which makes ListView wrap its
		// adapter in a HeaderViewListAdapter.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	/** The text of a view of the row at position as the list's adapter draws it. */
	private static String row(ListView list, int position, int id) {
		// A null convertView makes the adapter inflate and bind a fresh row, so the text is what
		// it binds now, whether or not the row is on screen.
		return ((TextView) rows(list).getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void accountTabAndBalanceShowTheUsersMoneyWhichAddsUp() {
		// Seed: 10000 usable, 2000 in a plan on sale, 2000 in a full loan (3 months at 9%: 45.00 interest).
		invest(1, 1000);
		MainTabAct main = accountTab();
		// After investing 1000 in product 1: usable 10000 − 1000 = 9000, investing 2000 + 1000 =
		// 3000, due in 2000 + 45 = 2045, and the total is 9000 + 3000 + 2045 = 14045.00.
		Platform.await("account figures", () -> "14045.00".equals(text(main, R.id.account_tv_total)));
		assertEquals("9000.00", text(main, R.id.tv_user_money));
		// The phone with its middle four digits masked.
		assertEquals("138****8000", text(main, R.id.account_tv_user_name));

		AccountBalanceAct balance = open(main, R.id.rl_account_switch, AccountBalanceAct.class);
		Platform.await("balances", () -> "3000.00".equals(text(balance, R.id.tv_assets_balance_investing)));
		assertEquals("2045.00", text(balance, R.id.tv_assets_balance_due_in));
		assertEquals("9000.00", text(balance, R.id.tv_assets_balance_usable));
		assertEquals("0.00", text(balance, R.id.tv_assets_balance_frozen));
		// Investing moves usable money into "investing": the total stays.
		assertEquals("14045.00", text(balance, R.id.tv_assets_balance));
		// Totals of the seed's recharges and withdrawals; the 20000 recharge is the oldest fund
		// flow row.
		Platform.await("recharged and withdrawn", () -> "20000.00".equals(text(balance, R.id.tv_assets_balance_cumulative_recharge)));
		assertEquals("3000.00", text(balance, R.id.tv_assets_balance_cumulative_withdraw));
		// Joined 400 days ago: a digit a box.
		Platform.await("days joined", () -> "4".equals(text(balance, R.id.tv_day_very)));
	}

	@Test
	public void fundFlowAndTradeRecordsListTheUsersOwn() {
		State.Tender t = invest(2, 1000);
		MainTabAct main = accountTab();

		FundFlowAct flow = open(main, R.id.rl_fund_flow, FundFlowAct.class);
		ListView flows = list(flow.getWindow().getDecorView(), R.id.pl_listview);
		// The seed's four flows plus the new investment make five, newest first: row 0 is the
		// investment and row 4 the 20000 recharge.
		Platform.await("flows", () -> rows(flows).getCount() == 5);
		assertEquals("投资", row(flows, 0, R.id.tv_fund_name));
		assertEquals("-1000.00", row(flows, 0, R.id.invest_name_tv));
		assertEquals("+20000.00", row(flows, 4, R.id.invest_name_tv));

		TradeRecordDetailAct records = open(main, R.id.rl_record, TradeRecordDetailAct.class);
		ListView plans = list(records.getWindow().getDecorView(), R.id.ptrlvl_trade_record_financial_plan);
		// Only the seed's plan; the new tender went into product 2, a loan.
		Platform.await("plans joined", () -> rows(plans).getCount() == 1);
		assertEquals("彩虹桥计划P001", row(plans, 0, R.id.tv_tender_name));
		((ViewPager) records.findViewById(R.id.vp_my_order)).setCurrentItem(1);
		// The second page's list exists only once the pager has moved there and built it.
		Platform.await("loans", () -> records.findViewById(R.id.ptrlvl_trade_record_dispersive_tenders) != null);
		ListView loans = list(records.getWindow().getDecorView(), R.id.ptrlvl_trade_record_dispersive_tenders);
		// The new B002 tender and the seed's full loan.
		Platform.await("loans invested", () -> rows(loans).getCount() == 2);
		// A loan in days: 1000 at 8% for 30 days of a 360-day year, back 30 days after.
		assertEquals("示例贷B002", row(loans, 0, R.id.tv_tender_name));
		assertEquals("投资成功", row(loans, 0, R.id.tv_tender_status));
		// 1000 × 8% × 30 / 360 = 6.666…, shown as 6.67.
		assertEquals("6.67元", row(loans, 0, R.id.tv_expect_interest));
		// Expiry is the tender's time plus 30 days of 86400000 ms each, formatted in the default
		// time zone.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(t.addtime + 30 * 86400000L)),
				row(loans, 0, R.id.tv_expiration_date));
		assertEquals("还款中", row(loans, 1, R.id.tv_tender_status));
		// The seed's full loan: 2000 × 9% × 3 / 12 = 45.00.
		assertEquals("45.00元", row(loans, 1, R.id.tv_expect_interest));
	}

	@Test
	public void fundFlowPullUpAddsTheNextPage() {
		for (int i = 0; i < 8; i++) {
			// Eight recharges on top of the seed's four make twelve flows, more than the first
			// page's ten.
			state.flow(user, "recharge", 100, "充值");
		}
		FundFlowAct flow = Robolectric.buildActivity(FundFlowAct.class).setup().get();
		View pull = flow.findViewById(R.id.pl_listview);
		ListView flows = list(pull, R.id.pl_listview);
		Platform.await("first page", () -> rows(flows).getCount() == 10);
		// Scrolled to the end, the user pulls up.
		flows.setSelection(flows.getCount() - 1);
		// Pulling up loads more only at the list's end, so wait until it can no longer scroll
		// down.
		Platform.await("the end", () -> !flows.canScrollVertically(1));
		// A drag from y = 300 up to y = 100, at 0, 10 and 20 ms: down, move and up, sent to the
		// pull view, which handles the gesture.
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 100, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 100, 0));
		// The second page adds the remaining two, 10 + 2 = 12.
		Platform.await("second page", () -> rows(flows).getCount() == 12);
		// The last row is the oldest flow, the seed's 20000 recharge.
		assertEquals("+20000.00", row(flows, 11, R.id.invest_name_tv));
	}

	@Test
	public void myInvestRecordsListTheTendersOrShowTheEmptyView() {
		MyInvestRecordAct records = Robolectric.buildActivity(MyInvestRecordAct.class).setup().get();
		ListView list = list(records.getWindow().getDecorView(), R.id.pl_listview);
		// The seed user's two tenders: a plan bid and a loan.
		Platform.await("tenders", () -> rows(list).getCount() == 2);
		assertEquals("彩虹桥计划P001", row(list, 0, R.id.invest_name_tv));
		assertEquals("投标中", row(list, 0, R.id.invest_status_tv));
		assertEquals("成功", row(list, 1, R.id.invest_status_tv));
		assertEquals(View.GONE, records.findViewById(R.id.empty_view).getVisibility());

		State.User fresh = new State.User();
		fresh.phone = "13900139000";
		fresh.username = "fresh";
		// addUser returns the user as stored, and signing in with it replaces the seed user's
		// session. That user has no tenders, so the empty view must show.
		signIn(state.addUser(fresh));
		MyInvestRecordAct empty = Robolectric.buildActivity(MyInvestRecordAct.class).setup().get();
		Platform.await("no tenders", () -> empty.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
		assertTrue(rows(list(empty.getWindow().getDecorView(), R.id.pl_listview)).isEmpty());
	}
}
