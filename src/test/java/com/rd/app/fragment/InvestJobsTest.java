/*
 * Invests from each buy screen into the seed products and checks what the platform server
 * recorded: the user's balance, collection and tenders, and each product's account_yes. A @Before
 * signs the seed user in and keeps the server State and that user for direct reads and writes. Buy
 * screens are built with the extras their detail screens pass, and open waits until their figures
 * have loaded. pay types an amount and taps commit, and awaitStarted polls for the screen that a
 * successful payment starts. Pickers started for a result are built from the captured intent, and
 * their result is fed back with receiveResult.
 */
package com.rd.app.fragment;

import static com.rd.app.fragment.Screens.row;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.BifrostAct;
import com.rd.app.activity.BondBuyAct;
import com.rd.app.activity.BuyAct;
import com.rd.app.activity.FBuyAct;
import com.rd.app.activity.InvestBifrostSucceedAct;
import com.rd.app.activity.InvestExperienceAct;
import com.rd.app.activity.InvestRedPacketAct;
import com.rd.app.activity.InvestSucceedAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.NoPaymentAct;
import com.rd.app.activity.ProductDetailsAct;
import com.rd.app.activity.UnionBorrowLoanAct;
import com.rd.app.activity.WebViewJSCallBackAct;
import com.rd.app.bean.r.RBifrostDetailBean;
import com.rd.app.bean.r.RProductDetailBean;
import com.rd.app.bean.r.RUnionBorrowBean;
import com.rd.app.dialog.PayInvest;
import com.rd.app.utils.WebCallBack;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_webview;

import jkc.server.PlatformServer;
import jkc.server.State;

import library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Investing in a loan, a flow loan, a union loan, a bond and a plan, from the invest screens the detail screens open. */
@RunWith(PlatformTestRunner.class)
public class InvestJobsTest {
	private State state;
	private State.User user;

	/** The seed user (tender_free, 10000 to use), signed in as LoginActualFrag stores a user. */
	@Before
	public void signIn() {
		// This is the server's live State, so tests may change it before acting and read it
		// afterwards.
		state = PlatformServer.get().state;
		user = Platform.signIn(Platform.seedUser());
	}

	private static <A extends Activity> A open(Class<A> type, Intent intent) {
		A act = Robolectric.buildActivity(type, intent).setup().get();
		// invest_remain is filled from the server's answer, so an empty text means the screen has
		// not loaded yet.
		Platform.await("the invest screen's figures", () -> text(act, R.id.invest_remain).length() > 0);
		return act;
	}

	private static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	private static void pay(Activity act, String amount) {
		((EditText) act.findViewById(R.id.input_amount_edit)).setText(amount);
		tap(act.findViewById(R.id.pay_commit_btn));
	}

	private static void awaitStarted(Activity act, Class<? extends Activity> next) {
		// peek leaves the intent queued, so repeated polling does not consume the started
		// activity.
		Platform.await(next.getSimpleName(), () -> shadowOf(act).peekNextStartedActivity() != null
				&& next.getName().equals(shadowOf(act).peekNextStartedActivity().getComponent().getClassName()));
	}

	/** As ProductDetailsFrag opens BuyAct: the loaded detail as "obj". */
	private BuyAct openLoan() {
		// A minimal detail of loan 1 at 9.5 percent for 6 months, which the interest checks below
		// rely on.
		RProductDetailBean detail = new Gson().fromJson(
				"{\"id\":1,\"uuid\":\"20261201001\",\"apr\":\"9.5\",\"time_limit\":\"6\",\"style\":2}", RProductDetailBean.class);
		return open(BuyAct.class, new Intent().putExtra("obj", detail));
	}

	/** The loan's detail, as the loan list opens it: after 取消 on the first 免密投标 question, 立即出借 opens the buy screen. */
	@Test
	public void investButtonAfterTheFirstQuestionDeclined() {
		Activity detail = Robolectric.buildActivity(ProductDetailsAct.class,
				new Intent().putExtra("id", 1).putExtra("uuid", "20261201001")).setup().get();
		TextView invest = detail.findViewById(R.id.invest_btn);
		Platform.await("the invest button", () -> invest.getText().toString().equals("立即出借"));
		Screens.tap(invest);
		Platform.await("the 免密投标 question", () -> ShadowDialog.getLatestDialog() instanceof PayInvest);
		Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dia_tv_cancel));
		// Declining the question must leave the button clickable for a second tap.
		assertTrue(invest.isClickable());
		Screens.tap(invest);
		Screens.started(BuyAct.class);
	}

	@Test
	public void investInLoanWithRedPacket() {
		BuyAct act = openLoan();
		((EditText) act.findViewById(R.id.input_amount_edit)).setText("2000");
		tap(act.findViewById(R.id.red_packet_item));
		// The red packet picker is started for a result, and its intent is captured to build the
		// picker by hand.
		ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
		InvestRedPacketAct picker = Robolectric.buildActivity(InvestRedPacketAct.class, pick.intent).setup().get();
		ListView list = ((PullToRefreshListView) picker.findViewById(R.id.redpacket_listview)).getRefreshableView();
		// Position 1 is the first packet behind the pull header.
		tap(row(list, 1));
		tap(picker.findViewById(R.id.actionbar_ll_right));
		// Feeding the picker's result back is what applies the packet to the buy screen.
		shadowOf(act).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

		tap(act.findViewById(R.id.pay_commit_btn));
		awaitStarted(act, WebViewJSCallBackAct.class);
		State.Product loan = state.product(1);
		State.Tender tender = user.tenders.get(0);
		// 10000 − 2000 + 20 = 8020: the balance pays the 2000 and gets 20 back.
		assertEquals(10000 - 2000 + 20, user.use_money, 0.001);
		// The loan goes from 35000 to 37000.
		assertEquals(37000, loan.account_yes, 0.001);
		assertSame(tender, loan.records.get(0));
		// 9.5 percent for half a year: 2000 × 0.095 / 2 = 95, and the collection is the principal
		// plus that, 2095.
		assertEquals(2000 * 0.095 / 2, tender.interest, 0.001);
		assertEquals(2000 + tender.interest, user.collection, 0.001);
		assertEquals(1, user.coupons.get(0).status);
	}

	/** Experience money picked on the buy screen is lent beside the cash: the coupon used, the balance paying only the cash. */
	@Test
	public void investInLoanWithExperienceMoney() {
		BuyAct act = openLoan();
		((EditText) act.findViewById(R.id.input_amount_edit)).setText("1000");
		tap(act.findViewById(R.id.experience_item));
		Screens.started(InvestExperienceAct.class);
		ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
		InvestExperienceAct picker = Robolectric.buildActivity(InvestExperienceAct.class, pick.intent).setup().get();
		ListView list = ((PullToRefreshListView) picker.findViewById(R.id.redpacket_listview)).getRefreshableView();
		// The three children include the pull header, so two entries of experience money are
		// listed.
		Platform.await("the experience money", () -> list.getChildCount() == 3);
		assertEquals("新手体验金", ((TextView) list.getChildAt(1).findViewById(R.id.redpacket_tv_title)).getText().toString());
		tap(row(list, 1));
		tap(picker.findViewById(R.id.actionbar_ll_right));
		shadowOf(act).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals("1000元", text(act, R.id.experience_amount_tv));

		tap(act.findViewById(R.id.pay_commit_btn));
		awaitStarted(act, WebViewJSCallBackAct.class);
		State.Tender tender = user.tenders.get(0);
		// The balance pays only the 1000 cash; with the 1000 of experience money the tender is
		// 2000 and earns 95.
		assertEquals(10000 - 1000, user.use_money, 0.001);
		assertEquals(2000, tender.money, 0.001);
		assertEquals(2000 * 0.095 / 2, tender.interest, 0.001);
		assertEquals(37000, state.product(1).account_yes, 0.001);
		// Coupon 5 is the experience money picked.
		assertEquals(1, user.coupons.get(5).status);
	}

	@Test
	public void loanAmountsTheCodeRefuses() {
		BuyAct act = openLoan();
		tap(act.findViewById(R.id.pay_commit_btn));
		// An empty amount is refused first.
		assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
		pay(act, "50");
		// 50 is below the loan's starting amount.
		assertEquals("出借金额必须大于起投金额", ShadowToast.getTextOfLatestToast());
		pay(act, "20000");
		// 20000 exceeds the 10000 balance.
		assertEquals("你的可用余额不足,请先去充值", ShadowToast.getTextOfLatestToast());
		// Each refusal comes before any payment: no screen starts and the balance stays 10000.
		assertNull(shadowOf(act).getNextStartedActivity());
		assertEquals(10000, user.use_money, 0);
	}

	/**
	 * Without 免密投标 the loan is made on the bank's password page: nothing is taken until the user's
	 * pay password is posted there, and its bridge call leads to the main tab. NoPaymentAct authorises 免密投标.
	 */
	@Test
	public void investsThroughTheBankPageUntilAuthorised() {
		// With tender_free off on the server, the payment goes through the bank's web page.
		user.tender_free = false;
		BuyAct act = openLoan();
		pay(act, "1000");
		MoneyJobsTest.follow(act, WebViewJSCallBackAct.class, web -> {
			WebView view = ((Frag_webview) Screens.holder(web)).web_view;
			String page = shadowOf(view).getLastLoadedUrl();
			// A wrong password changes nothing: the balance stays 10000 and the loan 35000.
			assertTrue(MoneyJobsTest.submit(page, "password=654321").contains("交易密码错误"));
			assertEquals(10000, user.use_money, 0);
			assertEquals(35000, state.product(1).account_yes, 0);
			assertTrue(MoneyJobsTest.submit(page, "password=123456").contains("webCallBack.homefragment()"));
			((WebCallBack) shadowOf(view).getJavascriptInterface("webCallBack")).homefragment();
		});
		awaitStarted(act, MainTabAct.class);
		// After the bridge call 1000 has moved: the balance is 9000 and the loan 36000.
		assertEquals(9000, user.use_money, 0.001);
		assertEquals(36000, state.product(1).account_yes, 0.001);
		assertEquals(1000, user.tenders.get(0).money, 0.001);

		NoPaymentAct authorise = Robolectric.buildActivity(NoPaymentAct.class).setup().get();
		// The authorisation screen first shows its unauthorised state, and tapping it leads to the
		// bank page, after which the server has set tender_free.
		Platform.await("the authorisation", () -> text(authorise, R.id.rl_tv_bifrost_take_notes).equals("未授权"));
		tap(authorise.findViewById(R.id.rl_tv_bifrost_take_notes));
		awaitStarted(authorise, WebViewJSCallBackAct.class);
		assertTrue(user.tender_free);
	}

	/** Nothing opens FBuyAct (FlowDetailFrag has no invest button): opened as BuyAct is, with the flow loan's uuid and id. */
	@Test
	public void buyCopiesOfFlowLoan() {
		FBuyAct act = Robolectric.buildActivity(FBuyAct.class, new Intent().putExtra("uuid", 20261201004L).putExtra("id", 4)).setup().get();
		Platform.await("the copies left", () -> text(act, R.id.remain_copies).length() > 0);
		// The flow loan is sold in copies: 5 typed takes 500, leaving 9500, and brings the loan to
		// 5500.
		pay(act, "5");
		awaitStarted(act, InvestSucceedAct.class);
		assertEquals(9500, user.use_money, 0.001);
		assertEquals(5500, state.product(4).account_yes, 0.001);
		assertEquals(500, user.tenders.get(0).money, 0.001);
	}

	/** As UnionBorrowDetailsFrag opens UnionBorrowLoanAct: the loaded detail as "obj". */
	@Test
	public void investInUnionLoan() {
		RUnionBorrowBean detail = new Gson().fromJson(
				"{\"id\":3,\"uuid\":\"20261201003\",\"apr\":10,\"time_limit\":12,\"style\":2}", RUnionBorrowBean.class);
		UnionBorrowLoanAct act = open(UnionBorrowLoanAct.class, new Intent().putExtra("obj", detail));
		pay(act, "2000");
		awaitStarted(act, WebViewJSCallBackAct.class);
		assertEquals(8000, user.use_money, 0.001);
		assertEquals(82000, state.product(3).account_yes, 0.001);
		// 10 percent for 12 months on 2000: 2000 + 200 = 2200 to collect.
		assertEquals(2200, user.collection, 0.001);
	}

	/** As BondDetailsFrag opens BondBuyAct. */
	@Test
	public void buyBond() {
		Intent intent = new Intent().putExtra("id", 6).putExtra("type", 2).putExtra("bond_apr", 9.5)
				.putExtra("bond_money", 5000.0).putExtra("total", 5000.0).putExtra("remain_days", 120);
		BondBuyAct act = open(BondBuyAct.class, intent);
		pay(act, "1000");
		awaitStarted(act, WebViewJSCallBackAct.class);
		// Buying 1000 of bond 6 takes 990 from the balance, leaving 9010.
		assertEquals(10000 - 990, user.use_money, 0.001);
		assertEquals(1000, state.product(6).account_yes, 0.001);
		assertEquals(6, user.tenders.get(0).product_id);
	}

	/** As BifrostHomeDetailsFrag opens BifrostAct: the loaded plan detail as "obj". */
	@Test
	public void joinPlan() {
		RBifrostDetailBean detail = new Gson().fromJson(
				"{\"plan\":{\"id\":5,\"uuid\":\"20261201005\",\"apr\":8.8,\"timeLimit\":3}}", RBifrostDetailBean.class);
		BifrostAct act = open(BifrostAct.class, new Intent().putExtra("obj", detail));
		// 10 typed takes 1000 from the balance, leaving 9000.
		pay(act, "10");
		awaitStarted(act, InvestBifrostSucceedAct.class);
		assertEquals(9000, user.use_money, 0.001);
		assertEquals(121000, state.product(5).account_yes, 0.001);
		// 8.8 percent for 3 months on 1000: 1000 × 0.088 × 3 / 12 = 22, so 1022 to collect.
		assertEquals(1022, user.collection, 0.001);
	}
}
