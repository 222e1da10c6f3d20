/*
 * Stand-in for Baidu mobstat's StatService (analytics), written from its callers: events are
 * written to the log, nothing is sent.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {

	public static void onEvent(Context context, String eventId, String label) {
		Log.i("StatService", "event " + eventId + " " + label);
	}
}
