package com.rd.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 投资进度：its image with a ring round it that fills clockwise from the top to the percentage
 * given by setPer.
 */
public class LoadingImgView extends ImageView {

	private static final int COLOR_TRACK = 0xffe0e0e0;
	private static final int COLOR_PROGRESS = 0xfff09026;
	private float mPer;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mOval = new RectF();

	public LoadingImgView(Context context) {
		this(context, null);
	}

	public LoadingImgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setStyle(Paint.Style.STROKE);
	}

	/**
	 * @param per 0 to 100; values outside are held to that range.
	 */
	public void setPer(float per) {
		mPer = Math.max(0, Math.min(100, per));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float stroke = Math.max(2, Math.min(getWidth(), getHeight()) / 12f);
		mPaint.setStrokeWidth(stroke);
		float r = Math.min(getWidth(), getHeight()) / 2f - stroke;
		mOval.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
		mPaint.setColor(COLOR_TRACK);
		canvas.drawOval(mOval, mPaint);
		mPaint.setColor(COLOR_PROGRESS);
		canvas.drawArc(mOval, -90, 360 * mPer / 100, false, mPaint);
	}
}
