package com.rd.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Checkable;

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
	 * A tap as a finger makes it, on a view shown with a size and enabled: a view taking taps is
	 * clicked (a check box toggled), a list's row goes to its list, another view gets the touch
	 * itself (down and up), which it must take. It comes a while after the last tap: the screens
	 * drop quick double taps, and the clock starts afresh in each test while the time of the last
	 * tap stays from the one before.
	 */
	public static void tap(View view) {
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(view + " not shown with a size, enabled", view.isShown() && view.getWidth() > 0
				&& view.getHeight() > 0 && view.isEnabled());
		NoDoubleClickUtils.isDoubleClick();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
		if (view.isClickable()) {
			assertTrue(view + " does nothing", view.performClick() || view instanceof Checkable);
		} else if (view.getParent() instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view.getParent();
			int position = list.getPositionForView(view);
			assertTrue(view + " not a row", list.performItemClick(view, position, list.getItemIdAtPosition(position)));
		} else {
			long now = SystemClock.uptimeMillis();
			for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
				assertTrue(view + " takes no tap", view.dispatchTouchEvent(
						MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0)));
			}
		}
	}

	/** The list's row at position as it shows it (laid out afresh), scrolled to once the list has it. */
	public static View row(AdapterView<?> list, int position) {
		Platform.await("row " + position, () -> list.getAdapter() != null && list.getCount() > position);
		list.setSelection(position);
		Platform.await("row " + position + " shown", () -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			return !list.isLayoutRequested() && list.getFirstVisiblePosition() <= position
					&& position <= list.getLastVisiblePosition() && list.getChildAt(position - list.getFirstVisiblePosition()) != null;
		});
		return list.getChildAt(position - list.getFirstVisiblePosition());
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
