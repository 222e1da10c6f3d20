/*
 * Drives the main tabs, the messages-and-notices screen, the more tab's entries, the help web
 * pages, and inviting and sharing, all under Robolectric against PlatformServer. Before each test,
 * the stored first-run bean is marked as seen, so MainTabAct opens straight on its tabs. Each test
 * opens the tabs through openMain or stores them in main itself, and tapMore and the later tab
 * taps read that field. Fragments inside a screen are reached through the hosted fragment's child
 * manager by index: 0 holds the notices and 1 holds the messages. Web pages are checked by
 * fetching the URL the WebView last loaded and reading the body the server serves.
 */
package com.rd.app.fragment;

import static com.rd.app.Platform.await;
import static com.rd.app.fragment.DiscountTestKit.hosted;
import static com.rd.app.fragment.DiscountTestKit.row;
import static com.rd.app.fragment.DiscountTestKit.rows;
import static com.rd.app.fragment.DiscountTestKit.signIn;
import static com.rd.app.fragment.Screens.open;
import static com.rd.app.fragment.Screens.started;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.rd.app.activity.AboutAct;
import com.rd.app.activity.AddressManagementAct;
import com.rd.app.activity.CustomServicetAct;
import com.rd.app.activity.HelpCenteAct;
import com.rd.app.activity.InviteAct;
import com.rd.app.activity.InviteFriendsAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.MessageAndNoticeAct;
import com.rd.app.activity.PasswordManagerAct;
import com.rd.app.activity.SafeAct;
import com.rd.app.activity.WebHelpkAct;
import com.rd.app.activity.WebViewMarkAct;
import com.rd.app.bean.IsFristBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.framework.viewholder.Frag_invest_record;
import com.rd.jkc.R;
import com.rd.jkc.gen.Frag_help_cente;
import com.rd.jkc.gen.viewholder.Frag_CustomService;
import com.rd.jkc.gen.viewholder.Frag_Invite_Friends;
import com.rd.jkc.gen.viewholder.Frag_my_msg;
import com.rd.jkc.gen.viewholder.Frag_news;
import com.rd.jkc.gen.viewholder.Frag_help_webview;
import com.rd.jkc.gen.viewholder.Frag_webview;
import com.rd.jkc.gen.viewholder.Invite_listview_item;
import com.rd.jkc.gen.viewholder.Item_my_msg;

import jkc.server.MessageApi;
import jkc.server.PlatformServer;
import jkc.server.State;

import library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

/** Messages and notices, the more tab's help and web pages, inviting friends and sharing. */
@RunWith(com.rd.app.PlatformTestRunner.class)
public class MessageJobsTest {
	/**
	 * Holds the main tabs of the running test. It must be set before tapMore or any tab tap runs.
	 */
	private MainTabAct main;

	/** The main tabs as they open once the guide has been seen. */
	@Before
	public void mainTabs() {
		// Reads the stored first-run bean, clears its flag, and writes it back through setIsFrist
		// so the main screen sees it.
		IsFristBean first = SharedInfo.getInstance().getIsFrist();
		first.setFirst(false);
		SharedInfo.getInstance().setIsFrist(first);
	}

	private MainTabAct openMain() {
		// Builds a new main screen on each call and replaces any earlier one held in main.
		main = Robolectric.buildActivity(MainTabAct.class).setup().get();
		return main;
	}

	/** The more tab's row i tapped, as the list counts it past its pull line. */
	private void tapMore(int i) {
		// The more tab is the fragment added under the tag "tab3", and its view holder gives the
		// pull-to-refresh list.
		PullToRefreshListView list = ((MoreFrag) main.getSupportFragmentManager().findFragmentByTag("tab3"))
				.getViewHolder().pl_nodivider_listview;
		// Row 0 of the refreshable view is the pull header, so entry i sits at row i+1: tapMore(0)
		// taps row 1, and tapMore(8) taps row 9.
		tap(Screens.row(list.getRefreshableView(), i + 1));
	}

	private void moreTab() {
		// The tab fragment is added after the tap, so the test waits for it before tapMore looks
		// it up.
		tap(openMain().findViewById(R.id.main_tv_more));
		await("the more tab", () -> main.getSupportFragmentManager().findFragmentByTag("tab3") != null);
	}

	private static String title(Activity screen) {
		// Reads the text of the action bar's title view.
		return ((TextView) screen.findViewById(R.id.actionbar_tv_title)).getText().toString();
	}

	/** The page as the stand-in serves it at the address a web screen loads. */
	private static String page(WebView web) throws Exception {
		// Opens the last URL the WebView was told to load and reads the server's whole answer as
		// UTF-8. Try-with-resources closes the stream.
		try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Job 27: the home icon opens notices and messages; a notice read loses its unread mark. */
	@Test
	public void noticesAreReadAndMessagesListedFromTheHomeIcon() throws Exception {
		// The user is kept because the server's record of read notices is looked up by user.
		State.User user = signIn();
		// The account tab's message icon starts the notices screen. started takes that start, so
		// the home icon's start is the next one in line.
		tap(openMain().findViewById(R.id.main_tv_account));
		await("the account tab", () -> main.getSupportFragmentManager().findFragmentByTag("tab2") != null);
		tap(main.findViewById(R.id.account_iv_msg));
		started(MessageAndNoticeAct.class);
		tap(main.findViewById(R.id.main_tv_home));
		// The home tab's icon starts the same screen, and that start is built into a controller so
		// it can be paused and resumed later.
		tap(main.findViewById(R.id.iv_message_and_notice));
		ActivityController<MessageAndNoticeAct> screen = Robolectric.buildActivity(MessageAndNoticeAct.class,
				started(MessageAndNoticeAct.class)).setup();
		MessageAndNoticeAct act = screen.get();
		// The notices fragment is the first child of the hosted fragment; the messages fragment is
		// the second.
		Frag_news news = ((NewsFrag) hosted(act).getChildFragmentManager().getFragments().get(0)).getViewHolder();
		// Two notices: the first row shows the red unread mark, and the second row shows none.
		await("the notices", () -> rows(news.pl_nodivider_listview).getCount() == 2);
		assertEquals(View.VISIBLE, row(news.pl_nodivider_listview, 0).findViewById(R.id.msg_iv_red).getVisibility());
		assertEquals(View.GONE, row(news.pl_nodivider_listview, 1).findViewById(R.id.msg_iv_red).getVisibility());

		// Row 1 of the refreshable view is the first notice, the unread one, because the pull
		// header takes row 0.
		tap(Screens.row(news.pl_nodivider_listview.getRefreshableView(), 1));
		Frag_webview detail = Screens.holder(open(WebViewMarkAct.class));
		// The detail URL carries the notice's id, 2, and the page served at that URL holds the
		// notice's text.
		assertTrue(shadowOf(detail.web_view).getLastLoadedUrl().contains("id=2"));
		assertTrue(page(detail.web_view).contains("春节期间提现安排"));
		// The read is recorded on the server asynchronously, so the test waits until the server's
		// list of read notices for this user holds "2".
		await("the notice read", () -> MessageApi.readNotices(PlatformServer.get().state, user).contains("2"));
		// The test relies on pausing and resuming to reload the notices, after which the first row
		// has no mark.
		screen.pause().resume();
		await("the mark gone", () -> row(news.pl_nodivider_listview, 0).findViewById(R.id.msg_iv_red).getVisibility() == View.GONE);

		// Switches the screen to its messages tab.
		tap(act.findViewById(R.id.selecter_three));
		Frag_my_msg msgs = ((MyMsgFrag) hosted(act).getChildFragmentManager().getFragments().get(1)).getViewHolder();
		// The adapter is set only once the messages have loaded, so it is checked for null before
		// its count is read.
		await("the messages", () -> msgs.msg_list.getAdapter() != null && msgs.msg_list.getAdapter().getCount() == 2);
		// getView with a null convertView builds a fresh row, and the row's holder is kept in its
		// tag.
		Item_my_msg first = (Item_my_msg) msgs.msg_list.getAdapter().getView(0, null, msgs.msg_list).getTag();
		assertEquals("您出借的示例贷B001已满标", first.msg_tv_title.getText().toString());
		// The expected time is formatted from the same milliseconds in the default zone, so the
		// test passes in any time zone.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1765600000000L)), first.msg_tv_time.getText().toString());
		assertEquals(View.VISIBLE, first.msg_iv_red.getVisibility());
	}

	/** The account tab's icon tells of an unread message; the message tapped is read on the platform, its dot and the red icon gone. */
	@Test
	public void aTappedMessageIsReadAndTheAccountIconShowsUnreadOnes() {
		signIn();
		// The controller is kept so the tabs can later be paused and resumed, which reloads the
		// account tab.
		ActivityController<MainTabAct> tabs = Robolectric.buildActivity(MainTabAct.class).setup();
		main = tabs.get();
		tap(main.findViewById(R.id.main_tv_account));
		await("the account tab", () -> main.findViewById(R.id.account_iv_msg) != null);
		ImageView icon = main.findViewById(R.id.account_iv_msg);
		// message_red_two is the unread icon, and icon() gives the resource id the current
		// drawable was created from.
		await("the red icon", () -> icon(icon) == R.drawable.message_red_two);
		tap(icon);
		MessageAndNoticeAct act = open(MessageAndNoticeAct.class);
		tap(act.findViewById(R.id.selecter_three));
		Frag_my_msg msgs = ((MyMsgFrag) hosted(act).getChildFragmentManager().getFragments().get(1)).getViewHolder();
		// getChildCount counts row views that are laid out, so the test waits until both message
		// rows are attached.
		await("the messages", () -> msgs.msg_list.getChildCount() == 2);
		assertTrue(msgs.msg_list.getChildAt(0).findViewById(R.id.msg_iv_red).isShown());
		// Tapping a message hides its red dot in place and marks it read on the server.
		tap(msgs.msg_list.getChildAt(0));
		await("the dot gone", () -> !msgs.msg_list.getChildAt(0).findViewById(R.id.msg_iv_red).isShown());
		// The platform counts it read: the account tab, reloaded, has no unread message left.
		tabs.pause().resume();
		// After the reload, the server has no unread message left, so the icon switches to
		// message_two.
		await("the plain icon", () -> icon(icon) == R.drawable.message_two);
	}

	private static int icon(ImageView view) {
		// With no drawable the method returns 0, which matches neither icon, so the awaits keep
		// waiting.
		return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** Job 28: the more tab's entries open their screens; the help and service pages show. */
	@Test
	public void moreTabEntriesOpenTheirScreensAndPages() throws Exception {
		signIn();
		moreTab();
		// The screens are in the order of the more tab's rows 0 to 7.
		Class<?>[] screens = {PasswordManagerAct.class, WebViewMarkAct.class, InviteAct.class, SafeAct.class,
				InviteFriendsAct.class, AddressManagementAct.class, AboutAct.class, CustomServicetAct.class};
		for (int i = 0; i < screens.length; i++) {
			tapMore(i);
			// started checks and takes each row's start in turn. asSubclass is needed because the
			// array holds Class<?>.
			Intent intent = started(screens[i].asSubclass(Activity.class));
			// Only the second entry, the common questions, is built and has its page checked.
			if (i == 1) {
				// 常见问题: the signed help page of the common questions.
				Frag_webview help = Screens.holder(Robolectric.buildActivity(WebViewMarkAct.class, intent).setup().get());
				// The page address carries the question page's nid and an appkey parameter.
				assertTrue(shadowOf(help.web_view).getLastLoadedUrl().contains("wx/open/app_question.html?nid=cjwt&appkey="));
				assertTrue(page(help.web_view).contains("如何注册？"));
				assertEquals("常见问题", help.actionbar_tv_title.getText().toString());
			}
		}
		// The ninth entry starts no screen and shows only a toast.
		tapMore(8);
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

		assertEquals("安全保障", title(Robolectric.buildActivity(SafeAct.class).setup().get()));
		assertEquals("关于我们", title(Robolectric.buildActivity(AboutAct.class).setup().get()));
		// 联系客服: the hotline is called once the hint is confirmed.
		Activity service = Robolectric.buildActivity(CustomServicetAct.class).setup().get();
		// The service screen's phone row asks first, and only the confirmed dialog starts an
		// ACTION_CALL to the tel: number.
		tap(((Frag_CustomService) Screens.holder(service)).ll_tv_phone);
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ensure));
		Intent call = shadowOf(service).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:400-000-0000", call.getDataString());

		// The account tab's help center leads to the same questions and to customer service.
		tap(main.findViewById(R.id.main_tv_account));
		// main still holds the tabs from moreTab. The account tab is the fragment tagged "tab2".
		await("the account tab", () -> main.getSupportFragmentManager().findFragmentByTag("tab2") != null);
		tap(main.findViewById(R.id.help_citic));
		Frag_help_cente center = Screens.holder(open(HelpCenteAct.class));
		tap(center.rl_frequently_asked);
		// The help center's questions row starts WebHelpkAct, with the page in its url extra.
		Intent faq = started(WebHelpkAct.class);
		assertTrue(faq.getStringExtra("url").contains("wx/open/app_question.html?nid=cjwt"));
		// The help page keeps the platform's links, and sends a link to another site out of the app.
		WebHelpkAct help = Robolectric.buildActivity(WebHelpkAct.class, faq).setup().get();
		WebView page = ((Frag_help_webview) Screens.holder(help)).web_view;
		// Both calls return true, but they act differently. A link under AppConfig.URL is loaded
		// into the same WebView. A link to another site leaves the last loaded URL unchanged and
		// starts an activity with that link as its data.
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, AppConfig.URL + "wx/open/app_about.html"));
		assertEquals(AppConfig.URL + "wx/open/app_about.html", shadowOf(page).getLastLoadedUrl());
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://example.org/"));
		assertEquals(AppConfig.URL + "wx/open/app_about.html", shadowOf(page).getLastLoadedUrl());
		assertEquals("http://example.org/", shadowOf(help).getNextStartedActivity().getDataString());
		// The contacts row leads to the same customer service screen as the more tab's last entry.
		tap(center.rl_contacts_we);
		started(CustomServicetAct.class);
	}

	/** Job 28: signed out, the entries of an account offer the login screen instead. */
	@Test
	public void moreTabAccountEntriesAskToSignInFirst() {
		moreTab();
		// These entries need an account: password manager, invite records, safety, invite friends
		// and address management. Entries 1, 6 and 7 do not.
		for (int i : new int[] {0, 2, 3, 4, 5}) {
			tapMore(i);
			Dialog hint = ShadowDialog.getLatestDialog();
			// Signed out, every one of these entries shows a hint dialog instead of its screen.
			// Its ensure button starts the login screen, and started takes that start before the
			// next entry is tapped.
			assertTrue(hint.isShowing());
			tap(hint.findViewById(R.id.dialog_btn_ensure));
			started(LoginAct.class);
		}
	}

	/** Job 29: the invite page's QR code holds the user's invite link, shared through WeChat; the invitees listed. */
	@Test
	public void inviteFriendsByQrCodeAndShareThenSeeThem() throws Exception {
		signIn();
		moreTab();
		// Entry 4 opens the invite-friends screen.
		tapMore(4);
		Activity invite = open(InviteFriendsAct.class);
		Frag_Invite_Friends vh = Screens.holder(invite);
		// The QR bitmap is set after the invite data loads, so the test waits until the image
		// holds a BitmapDrawable.
		await("the QR code", () -> vh.sl_iv_invite_record.getDrawable() instanceof BitmapDrawable);
		Bitmap qr = ((BitmapDrawable) vh.sl_iv_invite_record.getDrawable()).getBitmap();
		// getPixels copies ARGB values row by row with a stride of one width, which is the layout
		// RGBLuminanceSource reads.
		int[] pixels = new int[qr.getWidth() * qr.getHeight()];
		qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		// The code is drawn, not photographed: read it as a pure barcode, which the finder-pattern
		// search misreads for a few ports of the link.
		String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
				Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
		// The link is the server's base URL with a fixed page, plus an inviter parameter set to
		// the signed-in user's username.
		assertEquals(PlatformServer.get().baseUrl() + "freshman/fresh2.html?inviter=jkc_demo", link);
		// Fetching the link returns the registration page that names the inviter.
		try (InputStream in = new URL(link).openStream()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("好友 jkc_demo 邀请您注册"));
		}

		// Sharing opens a dialog, and its WeChat button runs the share.
		tap(vh.ll_iv_share_friends);
		await("the share dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat));
		assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
		// The share's log under the ShareAction tag carries the same link in its url field; only
		// the first entry is checked.
		assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.contains("url=" + link));

		// main is still on the more tab, so entry 2 opens the list of invitees.
		tapMore(2);
		Frag_invest_record friends = Screens.holder(open(InviteAct.class));
		await("the invitees", () -> rows(friends.invest_listview).getCount() == 2);
		// The row's holder is kept in its tag.
		Invite_listview_item first = (Invite_listview_item) row(friends.invest_listview, 0).getTag();
		assertEquals("li_si", first.invest_name_tv.getText().toString());
		// The date is formatted from the same milliseconds in the default zone, as the list
		// formats it.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1765300000000L)), first.invest_time_tv.getText().toString());
		assertEquals("3000", first.invest_money_tv.getText().toString());
	}
}
