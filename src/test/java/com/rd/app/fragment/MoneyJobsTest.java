/*
 * Drives recharge, withdrawal, bank cards, real-name check and opening the deposit account under
 * Robolectric against PlatformServer. Every test checks both what the screens show and the user's
 * fields in the server state, such as use_money, cards, realname, card_id and paypwd. Screens
 * started for a result, meaning the pickers, the camera and the bank's web pages, go through
 * follow. follow builds the started screen, lets the test act on it, waits for it to finish and
 * hands its result back to the screen that started it. bankPage builds on follow: it posts the
 * form to the page's address, checks that the answer calls a webCallBack method, and invokes that
 * method on the page's JavaScript interface, standing in for the browser running the answer.
 * Holding the lock on the server state holds its answers back while the test acts.
 */
package com.rd.app.fragment;

import static com.rd.app.fragment.Screens.row;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.AddBankAct;
import com.rd.app.activity.AddBankSubAct;
import com.rd.app.activity.BankAct;
import com.rd.app.activity.ChooseBankAct;
import com.rd.app.activity.ChooseCityAct;
import com.rd.app.activity.DredgeDepositAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.NormAct;
import com.rd.app.activity.RealnameAct;
import com.rd.app.activity.RechargeAct;
import com.rd.app.activity.RechargeTakenAct;
import com.rd.app.activity.WebViewJSCallBackAct;
import com.rd.app.activity.WebViewRealNameAct;
import com.rd.app.activity.WithdrawAct;
import com.rd.app.activity.WithdrawInfoAct;
import com.rd.app.activity.WithdrawTakenAct;
import com.rd.app.customview.wheelView.WheelView;
import com.rd.app.utils.FileUtil;
import com.rd.app.utils.WebCallBack;
import com.rd.jkc.R;
import com.rd.jkc.gen.Frag_dredge_deposit;
import com.rd.jkc.gen.viewholder.Frag_add_bank_card;
import com.rd.jkc.gen.viewholder.Frag_bank;
import com.rd.jkc.gen.viewholder.Frag_choose_bank;
import com.rd.jkc.gen.viewholder.Frag_choose_city;
import com.rd.jkc.gen.viewholder.Frag_norm;
import com.rd.jkc.gen.viewholder.Frag_recharge;
import com.rd.jkc.gen.viewholder.Frag_recharge_taken;
import com.rd.jkc.gen.viewholder.Frag_sub_bank;
import com.rd.jkc.gen.viewholder.Frag_webview;
import com.rd.jkc.gen.viewholder.Frag_withdraw;
import com.rd.jkc.gen.viewholder.Frag_withdraw_info;
import com.rd.jkc.gen.viewholder.RealnameViewHolder;
import com.rd.jkc.gen.viewholder.Recharge_listview_taken;
import com.rd.jkc.gen.viewholder.Withdraw_listview_item;
import com.rd.jkc.gen.viewholder.Withdraw_taken_holder;

import jkc.server.PlatformServer;
import jkc.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.Consumer;

/** Money in and out: recharge, withdraw, bank cards, real name, the deposit account, against the stand-in. */
@RunWith(PlatformTestRunner.class)
public class MoneyJobsTest {
	/**
	 * The account in the server state with one card from the bank the recharge screen lists with
	 * 1234, and a balance of 10000. So recharging 100 leaves 10100, and withdrawing 500 leaves
	 * 9500.
	 */
	private static final String PHONE = "13800138000";
	/**
	 * An ID number the app accepts. The refused one in invalidIdNumberIsRefusedBeforeSending
	 * differs only in its last character.
	 */
	private static final String ID = "440304198510123458";

	/** Signs the user in as LoginActualFrag stores a user: a session of the stand-in and the user bean. */
	private static State.User signIn(State.User user) {
		// Returns the same server record, so a test can read or change the user's fields directly.
		return Platform.signIn(user);
	}

	/** A new user without a deposit account. */
	private static State.User newUser() {
		// This user has a phone, a username and a password, but no real name and no cards.
		// fillDeposit waits for this same phone to show.
		State.User user = new State.User();
		user.phone = "13900000001";
		user.username = "jkc_new";
		user.password = "abc12345";
		// addUser's return value is the record that is signed in and returned.
		return signIn(PlatformServer.get().state.addUser(user));
	}

	@SuppressWarnings("unchecked")
	private static <H> H holder(FragmentActivity act) {
		// The screen's BasicFragment sits in android.R.id.content. Its holder is cast to whatever
		// type the caller assigns, so a wrong type fails with ClassCastException at that
		// assignment.
		return (H) ((BasicFragment<?>) act.getSupportFragmentManager().findFragmentById(android.R.id.content)).getViewHolder();
	}

	/** The screen that from started last (for a result or not), opened with its intent. */
	private static <A extends Activity> A open(Class<A> cls) {
		// getNextStartedActivity takes the start off the application's queue. A different screen
		// fails the assertEquals, and an empty queue throws NullPointerException on getComponent.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// The screen is built with the started intent, so the extras the app put in reach it.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Opens the screen from started for a result, lets use work on it, and hands its result back. */
	static <A extends Activity> void follow(Activity from, Class<A> cls, Consumer<A> use) {
		// The wait only peeks, so a for-result start of another class leaves the queue untouched
		// and the wait continues.
		Platform.await(cls.getSimpleName(), () -> shadowOf(from).peekNextStartedActivityForResult() != null
				&& cls.getName().equals(shadowOf(from).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
		ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
		Screens.started(cls); // the same start, kept in the queue of plain starts too
		A screen = Robolectric.buildActivity(cls, next.intent).setup().get();
		use.accept(screen);
		// The screen sets its result before it finishes, so the result is read only once
		// isFinishing turns true.
		Platform.await(cls.getSimpleName() + " closing", screen::isFinishing);
		// receiveResult delivers the request, the result code and the data to the starting
		// screen's onActivityResult.
		shadowOf(from).receiveResult(next.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	/** What a web page answers to a form sent as a browser sends it. */
	static String submit(String url, String form) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			// With a form, setDoOutput makes HttpURLConnection send a POST with the form as its
			// body. With null, it sends a plain GET.
			c.setDoOutput(form != null);
			if (form != null) {
				c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
			}
			return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			// Any failure, checked or not, becomes an AssertionError that carries the cause, so
			// the test fails at this point.
			throw new AssertionError(e);
		}
	}

	/** The user fills in the deposit bank's page from opened (form as posted); the answer runs the bridge call it holds. */
	static void bankPage(Activity from, Class<? extends FragmentActivity> page, String form, String call) {
		follow(from, page, web -> {
			// Both bank page screens show a Frag_webview, and the form goes to the address its
			// WebView last loaded.
			WebView view = ((Frag_webview) holder(web)).web_view;
			String answer = submit(shadowOf(view).getLastLoadedUrl(), form);
			// The answer is used as the failure message, so a missing call shows what the page
			// returned instead.
			assertTrue(answer, answer.contains("webCallBack." + call + "()"));
			try {
				// Calls the no-argument WebCallBack method named by call on the object the page
				// registered as webCallBack, the way the page's script would.
				WebCallBack.class.getMethod(call).invoke(shadowOf(view).getJavascriptInterface("webCallBack"));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}

	@Test
	public void rechargeRaisesTheBalanceAndIsListed() {
		State.User user = signIn(PlatformServer.get().state.users.get(PHONE));
		RechargeAct act = Robolectric.buildActivity(RechargeAct.class).setup().get();
		Frag_recharge h = holder(act);
		// The cards load asynchronously, and the bank name fills in once they have come.
		Platform.await("the cards", () -> h.recharge_tv_bank_name.getText().length() > 0);
		assertEquals("中国工商银行(1234)", h.recharge_tv_bank_name.getText().toString());
		// The limits row opens NormAct. Its page is fetched with a GET and must list the banks.
		tap(h.tv_norm_money);
		NormAct norm = open(NormAct.class);
		assertTrue(submit(shadowOf(((Frag_norm) holder(norm)).norm_web).getLastLoadedUrl(), null).contains("中国建设银行"));

		h.recharge_et_money.setText("100");
		tap(h.recharge_btn_recharge);
		// The recharge passes through the bank page, and the page's answer calls webRechWith.
		// After that the screen finishes and the balance goes from 10000 to 10100.
		bankPage(act, WebViewJSCallBackAct.class, "password=123456", "webRechWith");
		assertTrue(act.isFinishing());
		assertEquals(10100, user.use_money, 0.001);

		RechargeAct again = Robolectric.buildActivity(RechargeAct.class).setup().get();
		tap(((Frag_recharge) holder(again)).include_iv_right);
		Frag_recharge_taken records = holder(open(RechargeTakenAct.class));
		// Row 0 of the refreshable view is the pull header, so row 1 is the newest record.
		View row = row(records.listView_taken.getRefreshableView(), 1);
		assertEquals("100.00", ((Recharge_listview_taken) row.getTag()).tv_recharge_name.getText().toString());
	}

	/**
	 * A recharge answered after its screen was closed opens nothing; a card list the screen could
	 * not read is asked for again when the bank row is tapped.
	 */
	@Test
	public void rechargeDropsALateAnswerAndAsksForUnreadCardsAgain() {
		signIn(PlatformServer.get().state.users.get(PHONE));
		ActivityController<RechargeAct> closed = Robolectric.buildActivity(RechargeAct.class).setup();
		Frag_recharge h = holder(closed.get());
		Platform.await("the cards", () -> h.recharge_tv_bank_name.getText().length() > 0);
		h.recharge_et_money.setText("100");
		// While the test holds the lock on the state, the server cannot answer the recharge, so
		// the screen is destroyed before the answer arrives.
		synchronized (PlatformServer.get().state) {
			tap(h.recharge_btn_recharge);
			closed.pause().stop().destroy();
		}
		Frag_recharge again = holder(Robolectric.buildActivity(RechargeAct.class).setup().get());
		Platform.await("the cards again", () -> again.recharge_tv_bank_name.getText().length() > 0);
		// Nothing was started, neither by the late answer nor by the second screen.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// The count lives in an array because the lambda cannot assign to a local variable.
		int[] asked = {0};
		// Replaces the recharge route's answer with an empty bank list, which the screen reports
		// with the network-failure toast.
		PlatformServer.get().route("account/toRecharge.html", r -> {
			asked[0]++;
			return Collections.singletonMap("banklist", Collections.emptyList());
		});
		Frag_recharge unread = holder(Robolectric.buildActivity(RechargeAct.class).setup().get());
		Platform.await("the unread cards", () -> "网络请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
		tap(unread.rl_bank_name);
		// The screen asks once when it opens and once more when the bank row is tapped, so the
		// count reaches 2.
		Platform.await("the cards asked for again", () -> asked[0] == 2);
	}

	@Test
	public void withdrawLowersTheBalanceAndIsListed() {
		State.User user = signIn(PlatformServer.get().state.users.get(PHONE));
		WithdrawAct act = Robolectric.buildActivity(WithdrawAct.class).setup().get();
		Frag_withdraw h = holder(act);
		Platform.await("the balance", () -> h.withdraw_tv_use_money.getText().length() > 0);
		h.withdraw_et_money.setText("500");
		tap(h.withdraw_btn_withdraw);
		// The withdrawal's bank page answers with the same webRechWith call as a recharge, and the
		// balance goes from 10000 to 9500.
		bankPage(act, WebViewJSCallBackAct.class, "password=123456", "webRechWith");
		assertTrue(act.isFinishing());
		assertEquals(9500, user.use_money, 0.001);

		// The action bar's right button opens the withdrawal records.
		tap(((Frag_withdraw) holder(Robolectric.buildActivity(WithdrawAct.class).setup().get())).actionbar_ll_right);
		Withdraw_taken_holder records = holder(open(WithdrawTakenAct.class));
		View row = row(records.withdraw_listView.getRefreshableView(), 1);
		tap(((Withdraw_listview_item) row.getTag()).rl_withdraw_info);
		Frag_withdraw_info info = holder(open(WithdrawInfoAct.class));
		assertEquals("￥500.00", info.tv_title.getText().toString());
		assertEquals("提现到：中国工商银行(1234)", info.tv_withdraw.getText().toString());
	}

	/** The field cuts an amount over the balance to the balance; the platform refuses what the balance no longer covers. */
	@Test
	public void withdrawalOverTheBalanceIsCutAndRefused() {
		State.User user = signIn(PlatformServer.get().state.users.get(PHONE));
		WithdrawAct act = Robolectric.buildActivity(WithdrawAct.class).setup().get();
		Frag_withdraw h = holder(act);
		Platform.await("the balance", () -> h.withdraw_tv_use_money.getText().length() > 0);
		h.withdraw_et_money.setText("20000");
		// The field cuts 20000 down to the balance of 10000 that the screen read, and formats it
		// as 10000.00.
		assertEquals("10000.00", h.withdraw_et_money.getText().toString());
		// The server's balance drops to 50 while the screen still shows 10000, so only the server
		// can refuse the withdrawal.
		user.use_money = 50;
		tap(h.withdraw_btn_withdraw);
		Platform.await("the refusal", () -> "可用余额不足".equals(ShadowToast.getTextOfLatestToast()));
		// The refusal starts no bank page, and the balance stays at 50.
		assertNull(shadowOf(act).peekNextStartedActivityForResult());
		assertEquals(50, user.use_money, 0.001);
	}

	/** An amount typed from its decimal point is taken as a number; the point alone asks for an amount. */
	@Test
	public void withdrawalAmountTypedFromTheDecimalPoint() {
		signIn(PlatformServer.get().state.users.get(PHONE));
		WithdrawAct act = Robolectric.buildActivity(WithdrawAct.class).setup().get();
		Frag_withdraw h = holder(act);
		Platform.await("the balance", () -> h.withdraw_tv_use_money.getText().length() > 0);
		// A lone point counts as no amount. ".5" is read as 0.5, which the minimum check refuses.
		h.withdraw_et_money.setText(".");
		tap(h.withdraw_btn_withdraw);
		assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
		h.withdraw_et_money.setText(".5");
		tap(h.withdraw_btn_withdraw);
		assertEquals("提现金额须大于1元", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cardIsDeletedAndOneAddedWithBankCityBranchAndScannedNumber() throws Exception {
		State.User user = signIn(PlatformServer.get().state.users.get(PHONE));
		ActivityController<BankAct> bank = Robolectric.buildActivity(BankAct.class).setup();
		Frag_bank h = holder(bank.get());
		// Tapping the card asks whether to delete it. The test waits until both the server's list
		// and the adapter are empty.
		tap(row(h.bank_list, 0));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ensure));
		Platform.await("the card gone", () -> user.cards.isEmpty() && h.bank_list.getAdapter().getCount() == 0);

		// The empty-list view leads to the add-card screen.
		tap(h.no_bank_view);
		AddBankAct add = open(AddBankAct.class);
		Frag_add_bank_card a = holder(add);
		// The real name is filled in from the server, so the test waits for it before picking.
		Platform.await("the real name", () -> "张三".equals(a.add_bank_et_bank_realname.getText().toString()));
		tap(a.add_bank_rl_bank_bankname);
		follow(add, ChooseBankAct.class, c -> {
			ListView list = ((Frag_choose_bank) holder(c)).choose_bank_list;
			// Row 2 of the bank picker is the bank whose bank_id is checked as 3 once the card is
			// saved.
			tap(row(list, 2));
		});
		assertEquals("中国建设银行", a.add_bank_tv_bank_bankname.getText().toString());
		tap(a.add_bank_rl_bank_areas);
		follow(add, ChooseCityAct.class, c -> {
			Frag_choose_city city = holder(c);
			Platform.await("the provinces", () -> {
				// setCurrentItem is retried inside the wait until the wheel has provinces to move
				// to. Index 1 gives the province and city checked next.
				city.id_province.setCurrentItem(1);
				return city.id_province.getCurrentItem() == 1;
			});
			tap(city.id_confirm);
		});
		assertEquals("广东省广州市", a.add_bank_tv_bank_areas.getText().toString());

		// Writes a one-byte photo where the app saves camera shots, plus a text file beside it
		// holding a card number with spaces and the word "debit". After the camera returns, the
		// number is entered with its spaces dropped.
		File photo = FileUtil.getSaveFile(add.getApplicationContext());
		Files.write(photo.toPath(), new byte[]{1});
		Files.write(new File(photo.getPath() + ".txt").toPath(), "6217 0000 1111 2222 333\ndebit".getBytes(StandardCharsets.UTF_8));
		tap(a.iv_scan_id);
		// The camera screen is left as it opens, and follow still waits for it to finish and
		// passes its result back.
		follow(add, CameraActivity.class, cam -> { });
		assertEquals("6217000011112222333", a.add_bank_et_bank_bankno.getText().toString());

		tap(a.tv_identifying_phone);
		// The card's SMS code goes to the account's phone and is typed back once the server has
		// recorded it.
		Platform.await("the SMS code", () -> PlatformServer.lastCode(PHONE) != null);
		a.et_phone_identifying.setText(PlatformServer.lastCode(PHONE));
		tap(a.bank_branch);
		follow(add, AddBankSubAct.class, s -> {
			ListView list = ((Frag_sub_bank) holder(s)).choose_bank_list;
			tap(row(list, 0));
		});
		assertEquals("中国建设银行广州天河支行", a.bank_branch.getText().toString());
		tap(a.add_bank_btn_bank_submit);
		// A card the server accepts closes the add screen, and the card is stored with the scanned
		// number.
		Platform.await("the card added", add::isFinishing);
		assertEquals("6217000011112222333", user.cards.get(0).card_no);
		assertEquals(3, user.cards.get(0).bank_id);

		// Resuming the bank screen reloads its list, which now shows the new card.
		bank.pause().resume();
		Platform.await("the card listed", () -> h.bank_list.getAdapter().getCount() == 1);
	}

	@Test
	public void realNameTakesThreePhotosAndTheIdNumber() throws Exception {
		State.User user = newUser();
		// Setting the real name on the server makes the screen fill in the name field, which the
		// test waits for.
		user.realname = "李四";
		RealnameAct act = Robolectric.buildActivity(RealnameAct.class).setup().get();
		RealnameViewHolder h = holder(act);
		Platform.await("the name", () -> "李四".equals(h.ll_et_name.getText().toString()));
		h.et_idcare.setText(ID);
		h.ll_et_idcard.setText(ID);
		h.ll_et_bank.setText("6217000011112222333");
		File photo = new File(act.getFilesDir(), "id.jpg");
		Files.write(photo.toPath(), new byte[]{1, 2, 3});
		// Each photo slot runs the same way: the tap opens a dialog, the album choice starts a
		// picker for a result, the result brings back the file's URI, and the upload progress
		// dialog is awaited until it closes.
		for (View view : new View[]{h.iv_idcare_person, h.iv_idcare_guo, h.lliv_idcare_reaml}) {
			tap(view);
			tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_album));
			ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
			shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
			Dialog progress = ShadowDialog.getLatestDialog();
			Platform.await("the upload", () -> !progress.isShowing());
		}
		tap(h.invest_btn);
		// The submitted check answers with the under-review toast and starts the main tabs. The ID
		// number reaches the server record asynchronously.
		Platform.await("the review", () -> "实名认证审核中".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(MainTabAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
		Platform.await("the ID number", () -> ID.equals(user.card_id));
	}

	@Test
	public void depositAccountOpensOnTheBanksPage() {
		State.User user = newUser();
		DredgeDepositAct act = Robolectric.buildActivity(DredgeDepositAct.class).setup().get();
		Frag_dredge_deposit h = fillDeposit(act, ID);
		tap(h.btn_dredge_deposit);
		// The deposit bank's page takes the payment password, and its answer calls accountSet. The
		// server then holds the name, the ID, the password and a card from the bank picked in the
		// wheel.
		bankPage(act, WebViewRealNameAct.class, "password=135790", "accountSet");
		assertTrue(act.isFinishing());
		assertEquals("李四", user.realname);
		assertEquals(ID, user.card_id);
		assertEquals("135790", user.paypwd);
		assertEquals("中国建设银行", user.cards.get(0).bank_name);
	}

	@Test
	public void invalidIdNumberIsRefusedBeforeSending() {
		State.User user = newUser();
		DredgeDepositAct act = Robolectric.buildActivity(DredgeDepositAct.class).setup().get();
		Frag_dredge_deposit h = fillDeposit(act, "440304198510123450");
		// The app refuses this ID number before sending anything: it shows the toast, starts no
		// page, and the server still has no real name.
		tap(h.btn_dredge_deposit);
		assertEquals(act.getString(R.string.inpout_right_idcard), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(act).peekNextStartedActivityForResult());
		assertNull(user.realname);
	}

	/** The opening form of a person with the bank chosen in its picker. */
	private static Frag_dredge_deposit fillDeposit(DredgeDepositAct act, String id) {
		Frag_dredge_deposit h = holder(act);
		// The phone field fills in only once the form's data has loaded, so it marks when the form
		// is ready to fill.
		Platform.await("the banks", () -> "13900000001".equals(h.tv_phone_number.getText().toString()));
		h.et_bank_realname.setText("李四");
		h.et_id_card.setText(id);
		h.et_bank_bankno.setText("6217000011112222333");
		tap(h.rl_bank_bankname);
		Dialog picker = ShadowDialog.getLatestDialog();
		((WheelView) picker.findViewById(R.id.dialog_select_wheel)).setCurrentItem(2);
		// The wheel at index 2 picks the bank the deposit test expects on the new card, and the
		// confirm button takes that choice.
		tap(picker.findViewById(R.id.dialog_select_tv_confirm));
		return h;
	}
}
