package com.rd.app.cfg;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时: counts a view down once a second and keeps it unclickable meanwhile. With clock false the
 * view shows the seconds left followed by unit ("59秒", "59后获取"); with clock true it shows the
 * time left as 天 and HH:mm:ss. At zero the view gets back the text it had and becomes clickable.
 * It starts as soon as it is made.
 */
public class Countdown extends CountDownTimer {

	private final Activity activity;
	private final TextView view;
	private final String unit;
	private final boolean clock;
	private final CharSequence text;

	public Countdown(TextView view, long seconds, String unit, boolean clock) {
		this(null, view, seconds, unit, clock);
	}

	/** seconds is the time left; the count stops when activity is finishing. */
	public Countdown(Activity activity, TextView view, long seconds, String unit, boolean clock) {
		super(seconds * 1000L, 1000L);
		this.activity = activity;
		this.view = view;
		this.unit = unit;
		this.clock = clock;
		this.text = view.getText();
		view.setClickable(false);
		view.setEnabled(false);
		show(seconds * 1000L);
		start();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if (activity != null && activity.isFinishing()) {
			cancel();
			return;
		}
		show(millisUntilFinished);
	}

	@Override
	public void onFinish() {
		view.setText(text);
		view.setClickable(true);
		view.setEnabled(true);
	}

	private void show(long millis) {
		// Rounded up, so a count of 60 shows 60 first and 1 last.
		long seconds = (millis + 999) / 1000;
		if (!clock) {
			view.setText(seconds + unit);
			return;
		}
		long days = seconds / 86400;
		String time = String.format("%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
		view.setText((days > 0 ? days + "天" : "") + time + unit);
	}
}
