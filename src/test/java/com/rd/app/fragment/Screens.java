package com.rd.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.rd.app.Platform;
import com.rd.app.utils.NoDoubleClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Test helper: the user's taps, and the screens the app opens. */
public final class Screens {
	private Screens() {
	}

	/**
	 * A tap as the user makes it, a while after the last one: the screens drop quick double taps,
	 * and the clock starts afresh in each test while the time of the last tap stays from the one before.
	 */
	public static void tap(View view) {
		NoDoubleClickUtils.isDoubleClick();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
		assertTrue(view.performClick());
	}

	/** The next screen the app opened, which must be of that class. */
	public static Intent started(Class<? extends Activity> screen) {
		Platform.await(screen.getSimpleName(),
				() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Opens the next screen the app asked for, with the app's intent. */
	public static <A extends Activity> A open(Class<A> screen) {
		return Robolectric.buildActivity(screen, started(screen)).setup().get();
	}

	@SuppressWarnings("unchecked")
	public static <H> H holder(Activity activity) {
		return (H) ((BasicFragment<?>) ((FragmentActivity) activity).getSupportFragmentManager()
				.findFragmentById(android.R.id.content)).getViewHolder();
	}
}
