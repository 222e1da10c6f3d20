package com.rd.app;

import android.os.Looper;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

/** Test helper: waiting for answers that arrive on the main looper. */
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
}
