/*
 * Walks the register, login, logout and forgotten-password screens under Robolectric against
 * PlatformServer, typing into each screen's generated view holder, tapping its buttons and opening
 * the next screen from the intent the last one started. Server answers arrive asynchronously, so
 * each wait goes through Platform.await with a condition instead of asserting at once. Every test
 * checks three places: the screen that was started or the toast that was shown, the user record in
 * the server state, and what the app stored (the user bean in SharedInfo and MyApplication's
 * isLand flag). The password tests rely on an account already in the server state whose password
 * is abc12345 and whose user id is 1.
 */
package com.rd.app.fragment;

import static com.rd.app.fragment.Screens.holder;
import static com.rd.app.fragment.Screens.open;
import static com.rd.app.fragment.Screens.started;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.AccountSafeAct;
import com.rd.app.activity.ChangeLoginPwdAct;
import com.rd.app.activity.ForgetLoginPwdAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.LoginActualAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.RegisterAct;
import com.rd.app.activity.RegisterActualAct;
import com.rd.app.activity.RegisterSuccessAct;
import com.rd.app.bean.r.RUserInfoBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.custom.SharedInfo;
import com.rd.app.lock.LockSetupActivity;
import com.rd.jkc.R;
import com.rd.jkc.gen.Frag_login_actual;
import com.rd.jkc.gen.Frag_register_actual;
import com.rd.jkc.gen.viewholder.Frag_account_safe;
import com.rd.jkc.gen.viewholder.Frag_change_login_pwd;
import com.rd.jkc.gen.viewholder.Frag_forget_login_pwd;
import com.rd.jkc.gen.viewholder.Frag_login;
import com.rd.jkc.gen.viewholder.Frag_register;

import jkc.server.PlatformServer;
import jkc.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, log in and out, forgotten login password: the screens against the platform stand-in. */
@RunWith(PlatformTestRunner.class)
public class LoginJobsTest {

	/**
	 * The phone registered by the tests, and also the key under which the server state files the
	 * new user.
	 */
	private static final String NEW_PHONE = "13900139000";

	@Test
	public void registerFromTheLoginScreenEndsSignedIn() {
		// setup() runs the activity through create, start and resume, so the holder's views exist
		// and can take text.
		Frag_login login = holder(Robolectric.buildActivity(LoginAct.class).setup().get());
		login.et_account.setText(NEW_PHONE);
		// With the phone typed in, the next step leads to the register screen, which open builds
		// from the intent that was just started.
		tap(login.bt_next_normal);
		Frag_register register = holder(open(RegisterAct.class));
		tap(register.register_rv.getTvGetCode());
		// The SMS code is sent asynchronously, and lastCode stays null until the server has
		// recorded a code for this phone.
		Platform.await("the SMS code", () -> PlatformServer.lastCode(NEW_PHONE) != null);
		// The code the server recorded is typed back, so the server's check of the code passes.
		register.register_rv.getEtVerificationCode().setText(PlatformServer.lastCode(NEW_PHONE));
		tap(register.register_rv.findViewById(R.id.bt_next_normal));
		Frag_register_actual actual = holder(open(RegisterActualAct.class));
		actual.et_password.setText("qwer1234");
		tap(actual.bt_login_normal);
		// The success screen has to be opened first, because the gesture-lock setup it starts is
		// only looked for after its own start has been taken.
		open(RegisterSuccessAct.class);
		assertEquals("set", started(LockSetupActivity.class).getStringExtra("type"));

		// The server's record of the new user must hold the typed password, and it must hold the
		// same token the app stored in its user bean.
		State.User user = PlatformServer.get().state.users.get(NEW_PHONE);
		assertEquals("qwer1234", user.password);
		assertEquals(user.oauth_token, SharedInfo.getInstance().getUserInfoBean().getOauth_token());
		assertTrue(MyApplication.getInstance().isLand);
	}

	@Test
	public void aWrongRegisterCodeIsRefused() {
		// The phone arrives in the userId extra, so the test opens the register screen without
		// going through the login screen.
		Frag_register register = holder(Robolectric.buildActivity(RegisterAct.class,
				new Intent().putExtra("userId", NEW_PHONE)).setup().get());
		tap(register.register_rv.getTvGetCode());
		Platform.await("the SMS code", () -> PlatformServer.lastCode(NEW_PHONE) != null);
		// Picks a code that differs from the one sent: if the server sent 000000 the test types
		// 111111, otherwise it types 000000.
		String wrong = PlatformServer.lastCode(NEW_PHONE).equals("000000") ? "111111" : "000000";
		register.register_rv.getEtVerificationCode().setText(wrong);
		tap(register.register_rv.findViewById(R.id.bt_next_normal));
		// The refusal toast appears only once the server has answered, so the test waits for it.
		Platform.await("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// No activity was started, so the flow stays on the register screen.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
	}

	@Test
	public void logInWithThePasswordThenLogOut() {
		Frag_login login = holder(Robolectric.buildActivity(LoginAct.class).setup().get());
		// The account already in the server state; abc12345 signs it in, and its stored user id is
		// 1.
		login.et_account.setText("13800138000");
		tap(login.bt_next_normal);
		Frag_login_actual actual = holder(open(LoginActualAct.class));
		actual.et_password.setText("abc12345");
		tap(actual.bt_login_normal);
		// A password login ends the same way registration does, by starting lock setup with type
		// "set".
		assertEquals("set", started(LockSetupActivity.class).getStringExtra("type"));
		RUserInfoBean user = SharedInfo.getInstance().getUserInfoBean();
		assertEquals(1, user.getUser_id());
		assertEquals(PlatformServer.get().state.users.get("13800138000").oauth_token, user.getOauth_token());
		assertTrue(MyApplication.getInstance().isLand);

		// Out again from the account tab's personal center.
		MainTabAct main = Robolectric.buildActivity(MainTabAct.class, new Intent().putExtra("guida", "1")).setup().get();
		// The account tab's content loads after the tap, so the personal-center row is waited for
		// before it is tapped.
		tap(main.findViewById(R.id.main_tv_account));
		Platform.await("the account tab", () -> main.findViewById(R.id.ll_name_center) != null);
		tap(main.findViewById(R.id.ll_name_center));
		Frag_account_safe safe = holder(open(AccountSafeAct.class));
		// Logging out asks for confirmation first, and the latest dialog's ensure button confirms
		// it.
		tap(safe.account_safe_btn_login_out);
		Dialog confirm = ShadowDialog.getLatestDialog();
		tap(confirm.findViewById(R.id.dialog_btn_ensure));
		// The confirmed logout returns to the main tabs. It clears the stored user bean, turns
		// isLand off and turns isHome on.
		started(MainTabAct.class);
		assertNull(SharedInfo.getInstance().getUserInfoBean());
		assertFalse(MyApplication.getInstance().isLand);
		assertTrue(MyApplication.getInstance().isHome);
	}

	@Test
	public void aWrongPasswordIsShownAndNobodySignsIn() {
		Frag_login_actual actual = holder(Robolectric.buildActivity(LoginActualAct.class,
				new Intent().putExtra("userId", "13800138000")).setup().get());
		actual.et_password.setText("abc99999");
		tap(actual.bt_login_normal);
		// A wrong password gets only the refusal toast, which is waited for.
		Platform.await("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// Nothing was stored and no screen was started, so no one is signed in.
		assertNull(SharedInfo.getInstance().getUserInfoBean());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
	}

	@Test
	public void aForgottenPasswordIsResetByCodeAndTheNewOneSignsIn() {
		Frag_login_actual actual = holder(Robolectric.buildActivity(LoginActualAct.class,
				new Intent().putExtra("userId", "13800138000")).setup().get());
		// The forgotten-password link leads to the reset screen, and the code goes to the phone
		// passed in userId.
		tap(actual.tv_forget_pwd_login);
		Frag_forget_login_pwd forget = holder(open(ForgetLoginPwdAct.class));
		tap(forget.tv_get_code_forget_pwd);
		Platform.await("the SMS code", () -> PlatformServer.lastCode("13800138000") != null);
		forget.et_verification_code_forget_pwd.setText(PlatformServer.lastCode("13800138000"));
		// An accepted code leads on to the screen where the new password is entered.
		tap(forget.bt_next_normal);
		Frag_change_login_pwd change = holder(open(ChangeLoginPwdAct.class));
		change.et_change_pwd.setText("newpass99");
		tap(change.bt_change_pwd_normal);
		// The change signs the user in, which is why lock setup starts and the stored bean carries
		// user id 1.
		started(LockSetupActivity.class);
		// The server now holds the new password in place of abc12345.
		assertEquals("newpass99", PlatformServer.get().state.users.get("13800138000").password);
		assertEquals(1, SharedInfo.getInstance().getUserInfoBean().getUser_id());
	}
}
