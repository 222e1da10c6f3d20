package com.rd.app;

import android.os.Looper;

import com.google.gson.Gson;
import com.rd.app.bean.r.RUserInfoBean;
import com.rd.app.custom.SharedInfo;

import jkc.server.PlatformServer;
import jkc.server.State;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

/** Test helpers: signing a user in, waiting for answers that arrive on the main looper. */
public final class Platform {
	private Platform() {
	}

	/** Runs the main looper until the condition holds, failing after ten seconds. */
	public static void await(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			Shadows.shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The seed user, 13800138000. */
	public static State.User seedUser() {
		return PlatformServer.get().state.users.get("13800138000");
	}

	/** Signs the user in as LoginActualFrag stores the platform's answer: a session kept in SharedInfo. */
	public static State.User signIn(State.User user) {
		String token = PlatformServer.get().state.login(user);
		SharedInfo.getInstance().setUserInfoBean(new Gson().fromJson("{\"user_id\":" + user.user_id
				+ ",\"oauth_token\":\"" + token + "\",\"username\":\"" + user.username + "\"}", RUserInfoBean.class));
		return user;
	}
}
