/*
 * Draws a progress ring and its percentage: setProgress holds the value to 0..100 and requests a
 * redraw, and onDraw derives ring, stroke and text size from the view's current size each time, so
 * any size works.
 */
package com.rd.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 列表里的小进度圈：a ring filled clockwise from the top to the progress (0 to 100), with the
 * percentage written in its middle.
 */
public class ProgressWheelSmall extends View {

	private static final int COLOR_TRACK = 0xffe0e0e0;
	private static final int COLOR_PROGRESS = 0xfff09026;
	private static final int COLOR_TEXT = 0xff4d4d4d;
	private int mProgress;
	private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mOval = new RectF();

	public ProgressWheelSmall(Context context) {
		this(context, null);
	}

	public ProgressWheelSmall(Context context, AttributeSet attrs) {
		super(context, attrs);
		mRingPaint.setStyle(Paint.Style.STROKE);
		mTextPaint.setColor(COLOR_TEXT);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setProgress(int progress) {
		mProgress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = (int) (48 * getResources().getDisplayMetrics().density);
		// resolveSize keeps 48dp when unconstrained, takes the given size when exact, and the
		// smaller of both when at most.
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float side = Math.min(getWidth(), getHeight());
		float stroke = Math.max(2, side / 12);
		// Setting the radius one stroke width in from the half side keeps the whole ring inside
		// the view; at 48px, stroke is 4 and radius 20.
		float r = side / 2 - stroke;
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		mOval.set(cx - r, cy - r, cx + r, cy + r);
		mRingPaint.setStrokeWidth(stroke);
		mRingPaint.setColor(COLOR_TRACK);
		canvas.drawOval(mOval, mRingPaint);
		mRingPaint.setColor(COLOR_PROGRESS);
		canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mRingPaint);
		mTextPaint.setTextSize(side / 4);
		// ascent is negative, so this offset centres the glyphs vertically on cy.
		canvas.drawText(mProgress + "%", cx, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
	}
}
