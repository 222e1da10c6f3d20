package com.rd.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 下拉刷新的头部：the refresh view's state text, with a ring to its left that closes as the
 * header is pulled open, full once it is a line (48dp) high.
 */
public class CustomGifHeader extends TextView {

	private static final int COLOR_RING = 0xfff09026;
	private final float mLineHeight;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mOval = new RectF();

	public CustomGifHeader(Context context) {
		super(context);
		mLineHeight = 48 * context.getResources().getDisplayMetrics().density;
		setGravity(Gravity.CENTER);
		setTextColor(0xff666666);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(COLOR_RING);
		mPaint.setStrokeWidth(mLineHeight / 16);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float r = mLineHeight / 5;
		float cy = getHeight() / 2f;
		float cx = getWidth() / 2f - getPaint().measureText(getText().toString()) / 2 - 2 * r;
		mOval.set(cx - r, cy - r, cx + r, cy + r);
		canvas.drawArc(mOval, -90, 360 * Math.min(1, getHeight() / mLineHeight), false, mPaint);
	}
}
