/*
 * Stand-in for Umeng update's UmengUpdateAgent, written from its callers: no update service, so
 * every check answers "no update" (status 1) through the listener, with no dialog to pop up.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	private static UmengUpdateListener sListener;

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateCheckConfig(boolean checkConfig) {
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		sListener = listener;
	}

	public static void update(Context context) {
		if (sListener != null) {
			sListener.onUpdateReturned(1, new UpdateResponse());
		}
	}
}
