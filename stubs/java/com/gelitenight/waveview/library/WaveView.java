/*
 * Stand-in for gelitenight's WaveView, written from its callers (a layout only): a circle filled
 * with water to half its height, the water's edge one sine wave, drawn over a lighter back wave.
 */
package com.gelitenight.waveview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path mCircle = new Path();
	private final Path mWave = new Path();

	public WaveView(Context context) {
		super(context);
	}

	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		if (w == 0 || h == 0) {
			return;
		}
		mCircle.reset();
		mCircle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(mCircle);
		drawWave(canvas, w, h, 0.25f, 0x4028C8F0);
		drawWave(canvas, w, h, 0f, 0x8028C8F0);
		canvas.restore();
	}

	/** Water to half the height; the edge is one wave across the width, amplitude 5% of the height. */
	private void drawWave(Canvas canvas, int w, int h, float shift, int color) {
		mWave.reset();
		mWave.moveTo(0, h);
		for (int x = 0; x <= w; x++) {
			double angle = 2 * Math.PI * (x / (double) w + shift);
			mWave.lineTo(x, (float) (h * 0.5 + h * 0.05 * Math.sin(angle)));
		}
		mWave.lineTo(w, h);
		mWave.close();
		mPaint.setColor(color);
		canvas.drawPath(mWave, mPaint);
	}
}
