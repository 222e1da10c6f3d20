package com.rd.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹背景：two translucent white sine waves, out of step, along the bottom of the view, over
 * an orange fill when the layout gives it no background.
 */
public class WaveView extends View {

	private static final int COLOR_FILL = 0xfff09026;
	private static final int COLOR_BACK_WAVE = 0x33ffffff;
	private static final int COLOR_FRONT_WAVE = 0x55ffffff;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path mPath = new Path();

	public WaveView(Context context) {
		super(context);
	}

	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (getBackground() == null) {
			canvas.drawColor(COLOR_FILL);
		}
		drawWave(canvas, COLOR_BACK_WAVE, 1.5f, 0.80f);
		drawWave(canvas, COLOR_FRONT_WAVE, 0f, 0.85f);
	}

	/**
	 * One wave across the width, its middle at level (a fraction of the height from the top).
	 */
	private void drawWave(Canvas canvas, int color, float phase, float level) {
		int w = getWidth();
		int h = getHeight();
		float amplitude = h / 20f;
		double k = 2 * Math.PI / Math.max(1, w);
		mPath.reset();
		mPath.moveTo(0, h);
		for (int x = 0; x <= w; x += 4) {
			mPath.lineTo(x, (float) (h * level + amplitude * Math.sin(k * x + phase)));
		}
		mPath.lineTo(w, h);
		mPath.close();
		mPaint.setColor(color);
		canvas.drawPath(mPath, mPaint);
	}
}
