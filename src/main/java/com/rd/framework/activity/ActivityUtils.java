package com.rd.framework.activity;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens and closes the app's screens, and keeps the open ones so that onExit can close them all.
 */
public class ActivityUtils {
	private static final List<WeakReference<Activity>> activities = new ArrayList<>();

	public static void registerActivityOnCreate(Activity activity) {
		activities.add(new WeakReference<>(activity));
	}

	/** Finishes every registered activity that is still open. */
	public static void onExit() {
		for (WeakReference<Activity> ref : new ArrayList<>(activities)) {
			Activity activity = ref.get();
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}

	public static void push(Activity from, Class<? extends Activity> to) {
		push(from, to, new Intent());
	}

	public static void push(Activity from, Class<? extends Activity> to, Intent intent) {
		intent.setClass(from, to);
		from.startActivity(intent);
	}

	public static void push(Activity from, Class<? extends Activity> to, int requestCode) {
		push(from, to, new Intent(), requestCode);
	}

	public static void push(Activity from, Class<? extends Activity> to, Intent intent, int requestCode) {
		intent.setClass(from, to);
		from.startActivityForResult(intent, requestCode);
	}

	/** Opens the screen in place of the current one. */
	public static void replace(Activity from, Class<? extends Activity> to) {
		push(from, to);
		from.finish();
	}

	public static void pop(Activity activity) {
		activity.finish();
	}

	/** Closes the screen, handing data back to the one that pushed it for a result. */
	public static void pop(Activity activity, Intent data) {
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}
