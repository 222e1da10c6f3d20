/*
 * Progress bar with a percentage label that slides so it ends at the filled edge. init inflates
 * the layout into this view and caches both widgets; setProgress relabels, measures and shifts the
 * label.
 */
package com.rd.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rd.jkc.R;

public class MyProgressBarTwo extends LinearLayout {
	private ProgressBar progress_bar;
	private TextView progress_tv;

	public MyProgressBarTwo(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public MyProgressBarTwo(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MyProgressBarTwo(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(
				R.layout.progressbar_textview_two, this, true);
		progress_tv = (TextView) view.findViewById(R.id.progress_tv);

		progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);
	}

	/**
	 * 设置进度
	 * 
	 * @param pg
	 *            progess
	 * */

	public void setProgress(int pg) {
		progress_tv.setText(pg + "%");
		// A measure spec of 0 is UNSPECIFIED, which gives the label's natural width for the new
		// text.
		progress_tv.measure(0, 0);
		progress_bar.setProgress(pg);
		int distance = 0;
		// This uses integer maths. A 300 px bar at pg 40 fills 120 px; minus a 50 px label, that
		// gives a 70 px shift, so the label's right edge meets the fill. A result of 0 or less
		// leaves the previous translation in place.
		distance = progress_bar.getWidth() * pg / 100 - progress_tv.getMeasuredWidth();

		if (distance > 0) {
			progress_tv.setTranslationX(distance);
		}
	}
}
