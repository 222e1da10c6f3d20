package com.rd.app.lock;

import static com.rd.app.fragment.Screens.holder;
import static com.rd.app.fragment.Screens.open;
import static com.rd.app.fragment.Screens.started;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.PasswordManagerAct;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_lock_setup;
import com.rd.jkc.gen.viewholder.Frag_password_manager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The gesture lock: its pattern view, set after login, asked for on return, changed and turned off.
 * The lock's timer reads System.currentTimeMillis, which Robolectric puts on its own clock in the
 * packages it instruments, so a test can let minutes pass.
 */
@RunWith(PlatformTestRunner.class)
@Config(instrumentedPackages = "com.rd.app.lock")
public class GestureLockTest {

	@Test
	public void aDrawnPatternComesBackCellByCellInOrder() {
		LockPatternView view = new LockPatternView(RuntimeEnvironment.getApplication());
		view.setPadding(30, 60, 30, 0);
		view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 360, 360);
		final List<LockPatternView.Cell> detected = new ArrayList<LockPatternView.Cell>();
		view.setOnPatternListener(new LockPatternView.OnPatternListener() {
			public void onPatternStart() {
			}

			public void onPatternCleared() {
			}

			public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
			}

			public void onPatternDetected(List<LockPatternView.Cell> pattern) {
				detected.addAll(pattern);
			}
		});
		// From the top left corner straight to the bottom right one crosses the centre on the way.
		draw(view, 0, 8, 7);
		assertEquals(Arrays.asList(LockPatternView.Cell.of(0, 0), LockPatternView.Cell.of(1, 1),
				LockPatternView.Cell.of(2, 2), LockPatternView.Cell.of(2, 1)), detected);
		assertEquals(detected, LockPatternView.stringToPattern(LockPatternView.patternToString(detected)));
	}

	@Test
	public void aGestureSetAfterLoginIsAskedForWhenTheAppComesBack() {
		signIn();
		setGesture(0, 1, 2, 5);
		assertEquals("0125", LockManager.getInstance().getPassword());

		ActivityController<PasswordManagerAct> app = Robolectric.buildActivity(PasswordManagerAct.class).setup();
		assertNull(shadowOf(app.get()).peekNextStartedActivity());
		app.pause().stop();
		ShadowSystemClock.advanceBy(Duration.ofMinutes(3));
		app.restart().start().resume();
		LockActivity lock = open(LockActivity.class);
		LockPatternView pattern = (LockPatternView) lock.findViewById(R.id.lock_pattern);
		draw(pattern, 0, 1, 2, 4);
		assertEquals(lock.getString(R.string.lockpattern_error1) + 4 + lock.getString(R.string.lockpattern_error2),
				((TextView) lock.findViewById(R.id.lock_hint)).getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		draw(pattern, 0, 1, 2, 5);
		assertTrue(lock.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
	}

	@Test
	public void theGestureIsChangedAndTurnedOffInThePasswordManager() {
		signIn();
		setGesture(0, 1, 2, 5);
		ActivityController<PasswordManagerAct> app = Robolectric.buildActivity(PasswordManagerAct.class).setup();
		PasswordManagerAct manager = app.get();
		Frag_password_manager h = holder(manager);
		tap(h.account_safe_rl_gesture);
		unlockForResult(manager, 0, 1, 2, 5);
		ActivityController<LockSetupActivity> update = Robolectric.buildActivity(LockSetupActivity.class,
				started(LockSetupActivity.class)).setup();
		Frag_lock_setup setup = holder(update.get());
		draw(setup.lock_setup_pattern, 3, 4, 5, 8);
		draw(setup.lock_setup_pattern, 3, 4, 5, 8);
		assertEquals("3458", LockManager.getInstance().getPassword());
		update.pause().stop().destroy();

		tap(h.iv_gesture_right_two);
		unlockForResult(manager, 3, 4, 5, 8);
		assertNull(LockManager.getInstance().getPassword());

		// Set again after login, the gesture is asked for on return.
		setGesture(6, 7, 8, 5);
		app.pause().stop();
		ShadowSystemClock.advanceBy(Duration.ofMinutes(3));
		app.restart().start().resume();
		LockActivity lock = open(LockActivity.class);
		draw((LockPatternView) lock.findViewById(R.id.lock_pattern), 6, 7, 8, 5);
		assertTrue(lock.isFinishing());
	}

	/** Signs the seed user in as the login screen does: a new session, its user stored. */
	private static void signIn() {
		Platform.signIn(Platform.seedUser());
	}

	/** Sets the gesture on the screen login opens after signing in, drawing it twice. */
	private static void setGesture(int... cells) {
		ActivityController<LockSetupActivity> setup = Robolectric.buildActivity(LockSetupActivity.class,
				new Intent().putExtra("type", "set")).setup();
		Frag_lock_setup h = holder(setup.get());
		draw(h.lock_setup_pattern, cells);
		assertEquals(setup.get().getString(R.string.lockpattern_recording_incorrect_again), h.lock_setup_hint.getText().toString());
		draw(h.lock_setup_pattern, cells);
		assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
		assertTrue(setup.get().isFinishing());
		setup.pause().stop().destroy();
	}

	/** The lock screen the manager opened for a result: drawn right, it closes and its OK goes back to the manager. */
	private static void unlockForResult(Activity manager, int... cells) {
		Intent asked = started(LockActivity.class);
		ActivityController<LockActivity> lock = Robolectric.buildActivity(LockActivity.class, asked).setup();
		draw((LockPatternView) lock.get().findViewById(R.id.lock_pattern), cells);
		assertEquals(Activity.RESULT_OK, shadowOf(lock.get()).getResultCode());
		lock.pause().stop().destroy();
		shadowOf(manager).receiveResult(asked, Activity.RESULT_OK, null);
	}

	/** A finger down on the first cell's centre, moving through the others' centres, up on the last. */
	static void draw(LockPatternView view, int... cells) {
		long down = SystemClock.uptimeMillis();
		for (int k = 0; k <= cells.length; k++) {
			int cell = cells[Math.min(k, cells.length - 1)];
			float x = view.getPaddingLeft() + (cell % 3 + 0.5f) * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3;
			float y = view.getPaddingTop() + (cell / 3 + 0.5f) * (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3;
			int action = k == 0 ? MotionEvent.ACTION_DOWN : k == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent event = MotionEvent.obtain(down, down + k * 50, action, x, y, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}
}
