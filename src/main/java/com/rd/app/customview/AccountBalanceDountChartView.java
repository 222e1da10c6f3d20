package com.rd.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 资金环形图：a doughnut with one arc per balance, each arc's sweep its share of the total,
 * starting at the top and going clockwise. With nothing to show it is a grey ring.
 */
public class AccountBalanceDountChartView extends View {

	private static final int COLOR_EMPTY = 0xffe0e0e0;
	private static final int[] COLORS = {0xfff09026, 0xff3f8fd2, 0xff5cb85c, 0xffe53935, 0xff9c27b0};
	private double[] mBalances = new double[0];
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mOval = new RectF();

	public AccountBalanceDountChartView(Context context) {
		this(context, null);
	}

	public AccountBalanceDountChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setStyle(Paint.Style.STROKE);
	}

	/**
	 * The balances in the order their arcs are drawn; negative ones count as 0.
	 */
	public void setBalances(double... balances) {
		mBalances = balances;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float side = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
				getHeight() - getPaddingTop() - getPaddingBottom());
		float stroke = side / 6;
		float r = (side - stroke) / 2;
		float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
		float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		mOval.set(cx - r, cy - r, cx + r, cy + r);
		mPaint.setStrokeWidth(stroke);
		double total = 0;
		for (double b : mBalances) {
			total += Math.max(0, b);
		}
		if (total <= 0) {
			mPaint.setColor(COLOR_EMPTY);
			canvas.drawOval(mOval, mPaint);
			return;
		}
		float start = -90;
		for (int i = 0; i < mBalances.length; i++) {
			float sweep = (float) (360 * Math.max(0, mBalances[i]) / total);
			mPaint.setColor(COLORS[i % COLORS.length]);
			canvas.drawArc(mOval, start, sweep, false, mPaint);
			start += sweep;
		}
	}
}
