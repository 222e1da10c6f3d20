/*
 * Draws a ring gauge that starts at the top, with the arc length in degrees equal to 360 times
 * value over max. When progress exceeds the balance or frozen value, it draws three consecutive
 * arcs: balance in blue, frozen in orange, and the rest up to progress in the background colour.
 * Otherwise it draws one blue arc for progress. setProgress clamps the value and schedules a
 * redraw, while the balance and frozen setters only store values that the next draw uses.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.rd.jkc.R;

public class BalanceProgressBar extends View {

	private Paint paint = new Paint();

	private int roundColor;//最小外边的颜色
	private int roundProgressColor;//中间圆弧的颜色
	private int textColor;
	private float textSize;
    private float roundWidth ;
    private int max;
	private int progress;
	private boolean textIsDisplayable;
	private int style;

	public static final int STROKE = 0;
	public static final int FILL = 1;
	private double balanceProgress;
	private double freezingProgress;

	public BalanceProgressBar(Context context) {
		this(context, null);
	}

	public BalanceProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	// 完整的定义
	public BalanceProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Attributes are read from the RoundProgressBar styleable by position in its array.
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
		WindowManager wm = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);
		int   screenWidth= wm.getDefaultDisplay().getWidth();

		// Falls back to app_white when the attribute is not set.
		roundColor = mTypedArray.getColor(3,
				getResources().getColor(R.color.app_white));
		roundProgressColor = getResources().getColor(R.color.cricle_in_color);
		textColor = getResources().getColor(R.color.common_tv_color);
		roundWidth =(int) (2 * screenWidth / 320f);
		// The stroke width scales with screen width and is truncated to whole pixels: a 1080 px
		// screen gives 10*1080/320 = 33.75, stored as 33.
		roundWidth = (int) (10 * screenWidth / 320f);
		max = 100;
		textIsDisplayable = mTypedArray.getBoolean(7, true);
		style = mTypedArray.getInt(5, 0);
		mTypedArray.recycle();
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 中心点
		int centre = getWidth() / 2;
		int radius = (int) (centre - roundWidth / 2); 

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
		paint.setAntiAlias(true);

		paint.setStyle(Paint.Style.STROKE);

		paint.setStrokeWidth(roundWidth); 
		RectF oval = new RectF(centre - radius, centre - radius, centre
				+ radius, centre + radius);
		// 余额、冻结、剩余三段依次相接绘制
		if (progress > balanceProgress||progress>freezingProgress) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(getResources().getColor(
					R.color.account_balance_blue));
			canvas.drawArc(
					oval,
					-90,
					(float) (360 * balanceProgress / max),
					false, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(getResources().getColor(
					R.color.account_freez_orange)); 
			canvas.drawArc(
					oval,
					(float) (360 * balanceProgress / max - 90 + 1),
					(float) (360 * freezingProgress / max),
					false, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(getResources().getColor(
					R.color.app_bg)); 
			canvas.drawArc(
					oval,
					(float) (360 *(balanceProgress + freezingProgress) / max - 90 + 1),
					(float) (360 * progress / max
							- (360 * (balanceProgress + freezingProgress) / max + 2)),
					false, paint);
		} else {
			paint.setColor(getResources().getColor(
					R.color.account_balance_blue));
			// This uses integer arithmetic, so max must be non-zero, and fractions are dropped:
			// progress 33 gives 11880/100 = 118 degrees.
			canvas.drawArc(oval, -90, 360 * progress / max, false, paint);

		}
	}

	public synchronized int getMax() {
		return max;
	}

	/**
	 * Does not clamp the current progress or trigger a redraw.
	 */
	public synchronized void setMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	/**
	 * 获取进度.需要同步
	 */
	public synchronized int getProgress() {
		return progress;
	}

	/**
	 * A negative value throws, and a value above max is reduced to max. postInvalidate may be
	 * called from any thread and schedules onDraw.
	 */
	public synchronized void setProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
			postInvalidate();
		}

	}

	public int getCricleColor() {
		return roundColor;
	} 

	public void setCricleColor(int cricleColor) {
		this.roundColor = cricleColor;
	}

	public int getCricleProgressColor() {
		return roundProgressColor;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.roundProgressColor = cricleProgressColor;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public float getTextSize() {
		return textSize;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public double getBalanceProgress() {
		return balanceProgress;
	}

	/**
	 * Uses the same units as progress and max, and is not redrawn until the next onDraw, for
	 * example after setProgress.
	 */
	public void setBalanceProgress(double balanceProgress) {
		this.balanceProgress = balanceProgress;
	}

	public double getFreezingProgress() {
		return freezingProgress;
	}

	public void setFreezingProgress(double freezingProgress) {
		this.freezingProgress = freezingProgress;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}
}
