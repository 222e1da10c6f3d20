/*
 * Stand-in for Tencent XG push's XGPushManager, written from its callers: no push service.
 * Registering binds the account to this device's token, a random one made once and kept in the
 * app's preferences, and reports success with that token.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {

	public static void registerPush(Context context, String account, XGIOperateCallback callback) {
		SharedPreferences sp = context.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
		String token = sp.getString("token", null);
		if (token == null) {
			token = UUID.randomUUID().toString().replace("-", "");
		}
		sp.edit().putString("token", token).putString("account", account).apply();
		if (callback != null) {
			callback.onSuccess(token, 0);
		}
	}

	/** Account "*" unbinds the device from its account. */
	public static void registerPush(Context context, String account) {
		registerPush(context, account, null);
	}
}
