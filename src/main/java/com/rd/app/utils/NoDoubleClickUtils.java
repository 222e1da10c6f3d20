package com.rd.app.utils;

import android.os.SystemClock;

/**
 * 防止重复点击.
 */
public class NoDoubleClickUtils {

	private static final long MIN_CLICK_DELAY_TIME = 1000;
	private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

	/** true when the previous click came less than a second ago; each call counts as a click. */
	public static synchronized boolean isDoubleClick() {
		long now = SystemClock.elapsedRealtime();
		long passed = now - lastClickTime;
		lastClickTime = now;
		return passed >= 0 && passed < MIN_CLICK_DELAY_TIME;
	}
}
