package com.rd.app.fragment;

import static com.rd.app.Platform.await;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.AccountSafeAct;
import com.rd.app.activity.AccountSetAct;
import com.rd.app.activity.BindEmailAct;
import com.rd.app.activity.ForgetPwdAct;
import com.rd.app.activity.PasswordManagerAct;
import com.rd.app.activity.PwdUpdateAct;
import com.rd.app.activity.SecurityAct;
import com.rd.app.activity.SiteAct;
import com.rd.app.activity.TransactionPasswordAct;
import com.rd.app.activity.WebViewJSCallBackAct;
import com.rd.app.crop.CropImageActivity;
import com.rd.app.custom.SharedInfo;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_bind_email;
import com.rd.jkc.gen.viewholder.Frag_forget_pwd;
import com.rd.jkc.gen.viewholder.Frag_password_manager;
import com.rd.jkc.gen.viewholder.Frag_pwd_update;
import com.rd.jkc.gen.viewholder.Frag_security_guarantee;
import com.rd.jkc.gen.viewholder.Frag_site;
import com.rd.jkc.gen.viewholder.TransactionViewHolder;

import jkc.server.PlatformServer;
import jkc.server.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The pay and login passwords, the e-mail, the avatar and the site articles, from their screens. */
@RunWith(PlatformTestRunner.class)
public class SecurityJobsTest {
	private State.User user;

	/** Signs the seed user in as LoginActualFrag does: a session on the platform, the user stored in SharedInfo. */
	@Before
	public void signIn() {
		user = Platform.signIn(Platform.seedUser());
	}

	private static FragmentActivity open(Class<? extends FragmentActivity> act, String type) {
		return Robolectric.buildActivity(act, new Intent().putExtra("type", type)).setup().get();
	}

	@SuppressWarnings("unchecked")
	private static <T> T holder(FragmentActivity act) {
		return (T) ((BasicFragment<?>) act.getSupportFragmentManager().findFragmentById(android.R.id.content)).getViewHolder();
	}

	private PwdUpdateAct update(String type, String oldPwd, String newPwd) {
		FragmentActivity act = open(PwdUpdateAct.class, type);
		Frag_pwd_update h = holder(act);
		h.pwd_update_et_old_pwd.setText(oldPwd);
		h.pwd_update_et_new_pwd.setText(newPwd);
		tap(h.update_btn_confirm);
		return (PwdUpdateAct) act;
	}

	/** Job 22: a pay password set where none was, then changed with it as the old one; each holds for the next payment. */
	@Test
	public void payPasswordIsSetThenChanged() {
		user.paypwd = null;
		PwdUpdateAct set = update("setPayPwd", "", "135790");
		await("pay password set", () -> "135790".equals(user.paypwd) && set.isFinishing());
		PwdUpdateAct change = update("payPwd", "135790", "246800");
		await("pay password changed", () -> "246800".equals(user.paypwd) && change.isFinishing());
	}

	/** Job 22: forgotten pay password reset with the code sent to the user's phone. */
	@Test
	public void payPasswordIsResetByCode() {
		FragmentActivity act = open(ForgetPwdAct.class, "pay");
		Frag_forget_pwd h = holder(act);
		tap(h.forget_pwd_tv_get_code);
		await("code sent", () -> PlatformServer.lastCode(user.phone) != null);
		h.forget_pwd_et_phone.setText(user.phone);
		h.forget_pwd_et_code.setText(PlatformServer.lastCode(user.phone));
		h.forget_pwd_et_pwd.setText("112233");
		tap(h.forget_pwd_btn_confirm);
		await("pay password reset", () -> "112233".equals(user.paypwd) && act.isFinishing());
	}

	/** Job 22: the pay password is changed at the deposit bank, on the bank's page that 修改密码 opens, with the present one. */
	@Test
	public void bankPayPasswordIsChangedOnTheBankPage() {
		FragmentActivity act = open(TransactionPasswordAct.class, null);
		TransactionViewHolder h = holder(act);
		tap(h.invest_btn);
		MoneyJobsTest.bankPage(act, WebViewJSCallBackAct.class, "password=123456&new_password=246800", "accountSet");
		assertTrue(act.isFinishing());
		assertEquals("246800", user.paypwd);
	}

	/** Job 23: the login password changed on its screen is the one the next login checks. */
	@Test
	public void loginPasswordIsChanged() {
		PwdUpdateAct act = update("pwd", "abc12345", "xyz98765");
		await("login password changed", () -> "xyz98765".equals(user.password) && act.isFinishing());
	}

	/** A wrong old password is refused with the platform's message, and both passwords stay. */
	@Test
	public void wrongOldPasswordIsRefused() {
		PwdUpdateAct login = update("pwd", "abc1234", "xyz98765");
		await("refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		PwdUpdateAct pay = update("payPwd", "654321", "246800");
		await("refusal", () -> "原交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("abc12345", user.password);
		assertEquals("123456", user.paypwd);
		assertFalse(login.isFinishing() || pay.isFinishing());
	}

	/** Job 23: an e-mail address is bound with the code sent to it. */
	@Test
	public void emailIsBoundWithItsCode() {
		FragmentActivity act = open(BindEmailAct.class, null);
		Frag_bind_email h = holder(act);
		h.bind_email_et.setText("demo@example.com");
		tap(h.bind_email_tv_get_code);
		await("code sent", () -> PlatformServer.lastCode("demo@example.com") != null);
		h.bind_email_et_code.setText(PlatformServer.lastCode("demo@example.com"));
		tap(h.bind_email_btn);
		await("e-mail bound", () -> "demo@example.com".equals(user.email) && act.isFinishing());
	}

	/** Job 23: a picture picked from the album, cropped and uploaded becomes the avatar, served at its address. */
	@Test
	public void avatarIsPickedCroppedAndUploaded() throws Exception {
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
		Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xFF3366CC);
		try (FileOutputStream out = new FileOutputStream(picture)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		AccountSafeAct act = Robolectric.buildActivity(AccountSafeAct.class).setup().get();
		tap(act.findViewById(R.id.account_riv_head));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_album));
		Intent pick = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

		Intent crop = shadowOf(act).getNextStartedActivity();
		CropImageActivity cropAct = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
		ViewGroup root = (ViewGroup) ((ViewGroup) cropAct.findViewById(android.R.id.content)).getChildAt(0);
		tap(((ViewGroup) root.getChildAt(1)).getChildAt(1));
		Intent cropped = shadowOf(cropAct).getResultIntent();
		shadowOf(act).receiveResult(crop, shadowOf(cropAct).getResultCode(), cropped);

		await("avatar saved", () -> user.avatar != null);
		try (InputStream in = new URL(user.avatar).openStream()) {
			assertArrayEquals(Files.readAllBytes(new File(cropped.getStringExtra("path")).toPath()), in.readAllBytes());
		}
	}

	/** Job 23: the activity page lists the platform's banner articles. */
	@Test
	public void siteListsTheArticles() {
		FragmentActivity act = open(SiteAct.class, null);
		Frag_site h = holder(act);
		await("articles", () -> h.listView.getAdapter() != null);
		assertEquals(2, h.listView.getAdapter().getCount());
	}

	/** Job 23: signed in, the settings lead to password management and its rows; the guarantee screen shows the platform's page. */
	@Test
	public void settingsLeadToPasswordsAndGuarantee() {
		FragmentActivity set = open(AccountSetAct.class, null);
		tap(set.findViewById(R.id.account_password_set));
		Frag_password_manager manager = Screens.holder(Screens.open(PasswordManagerAct.class));
		tap(manager.account_safe_rl_update_pwd);
		assertEquals("pwd", Screens.started(PwdUpdateAct.class).getStringExtra("type"));
		// The pay password row answers once the security info has come.
		await("the security info", manager.transaction_password::hasOnClickListeners);
		tap(manager.transaction_password);
		Screens.started(TransactionPasswordAct.class);
		Frag_security_guarantee h = holder(open(SecurityAct.class, null));
		assertEquals(PlatformServer.get().baseUrl() + "bond/securityAssurance.html", shadowOf(h.web).getLastLoadedUrl());
	}
}
