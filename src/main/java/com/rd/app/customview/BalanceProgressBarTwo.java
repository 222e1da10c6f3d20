/*
 * Draws a ring that is either one full ring in a single colour or a balance-coloured arc followed
 * by a frozen-coloured arc. Callers set balanceProgress and freezingProgress through plain
 * setters, then call setProgress, which clamps and stores the value and posts a redraw. onDraw
 * reads all three against max. The magnitude of freezingProgress is never used; only whether it is
 * zero affects the drawing.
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

public class BalanceProgressBarTwo extends View {

	/**
	 * 画笔对象
	 */
	private Paint paint=new Paint();
	/**
	 * 圆环的颜色
	 */
	private int roundColor;

	/**
	 * 圆环进度的颜色
	 */
	private int roundProgressColor;

	/**
	 * 中间进度百分比的字符串的颜色
	 */
	private int textColor;

	/**
	 * 中间进度百分比的字符串的字体
	 */
	private float textSize;

	/**
	 * 圆环的宽度
	 */
	private float roundWidth;
	/**
	 * 圆环剩余余额的进度
	 */
	private double balanceProgress;
	private double balanceProgressone;
	/**
	 * 圆环冰冻金额的进度
	 */
	private double freezingProgress;
	/**
	 * 最大进度
	 */
	private int max;

	/**
	 * 当前进度
	 */
	private int progress;
	/**
	 * 是否显示中间的进度
	 */
	private boolean textIsDisplayable;

	/**
	 * 进度的风格，实心或者空心
	 */
	private int style;

	public static final int STROKE = 0;
	public static final int FILL = 1;

	public BalanceProgressBarTwo(Context context) {
		this(context, null);
	}

	public BalanceProgressBarTwo(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Ring width comes from the screen width, not from attributes: a 720-pixel-wide display gives
	 * 15*720/320 = 33.75, cast to 33. Max starts at 100.
	 */
	public BalanceProgressBarTwo(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,	R.styleable.RoundProgressBar);
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE); 
		// 圆环宽度按屏幕宽度缩放（以320宽为基准）
		roundWidth =  (int)(15.0F*wm.getDefaultDisplay().getWidth()/320.0F);

		max = 100;

		// Attributes are read by their position in the RoundProgressBar styleable array, with true
		// and 0 as the defaults when absent.
		textIsDisplayable = mTypedArray.getBoolean(7, true);

		style = mTypedArray.getInt(5, 0);

		mTypedArray.recycle();
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		/**
		 * 画最外层的大圆环
		 */
		int centre = getWidth()/2; //获取圆心的x坐标
		// The radius is pulled in by half the stroke so the stroke stays inside the view: width
		// 200 and stroke 20 give centre 100 and radius 90, so the stroke spans 80 to 100 from the
		// centre. Half the width serves as both x and y of the centre.
		int radius = (int) (centre - roundWidth/2); //圆环的半径
		paint.setStyle(Paint.Style.STROKE); //设置空心
		paint.setStrokeWidth(roundWidth); //设置圆环的宽度
		paint.setAntiAlias(true);  //消除锯齿


		/**
		 * 画进度百分比
		 */

		paint.setStyle(Paint.Style.STROKE); //设置空心
		paint.setStrokeWidth(roundWidth); //设置圆环的宽度

		int mradias = (int) (centre - roundWidth/2); //圆环的半径
		// 用于定义的圆弧的形状和大小的界限
		RectF oval = new RectF(centre - mradias, centre - mradias, centre
				+ mradias, centre + mradias);


		// Exactly one branch runs, chosen by which amounts are zero; the first three each fill the
		// whole ring in one colour.
		if(freezingProgress!=0&&balanceProgress==0){
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(getResources().getColor(R.color.account_balance_product));
			// A sweep of 360 degrees closes the full ring, whatever max is.
			canvas.drawArc(oval, -90, 360, false, paint);  //根据进度画圆弧

		}else if(freezingProgress==0&&balanceProgress!=0){
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(getResources().getColor(R.color.account_balance_bifrost));
			canvas.drawArc(oval, -90, 360, false, paint);  //根据进度画圆弧

		}else if(freezingProgress==0&&balanceProgress==0){
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(getResources().getColor(R.color.popup_bg));
			canvas.drawArc(oval, -90, 360, false, paint);  //根据进度画圆弧

		}else if(freezingProgress!=0&&balanceProgress!=0) {

			paint.setStyle(Paint.Style.STROKE); //设置空心
			paint.setColor(getResources().getColor(R.color.account_balance_bifrost));
			// The balance arc starts at -100 degrees; with max 100 and balanceProgress 30 it
			// sweeps 108 + 1 = 109 degrees and ends at 9.
			canvas.drawArc(oval, -100.0F, (float) ((float) 360 * balanceProgress / max + 1), false, paint);  //根据进度画圆弧

			paint.setStyle(Paint.Style.STROKE); //设置空心
			paint.setColor(getResources().getColor(R.color.account_balance_product));
			// The frozen arc starts at the balance arc's end without the extra degree and runs up
			// to progress: with progress 80 it starts at 8 and sweeps 288 - 108 + 1 = 181.
			// progress*360/max is integer division, so max 0 throws ArithmeticException here.
			canvas.drawArc(oval, (float) ((float) 360 * balanceProgress/max -(float)100), (float) ((float)(progress*360/max)- (float) 360 * balanceProgress/max +1), false, paint);  //根据进度画圆弧
		}
	}

	public synchronized int getMax() {
		return max;
	}

	/**
	 * 设置进度的最大值
	 * @param max
	 */
	public synchronized void setMax(int max) {
		// Zero passes this check; no redraw is posted, so a new max shows only on the next draw.
		if(max < 0){
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	/**
	 * 获取进度.需要同步
	 * @return
	 */
	public synchronized int getProgress() {
		return progress;
	}

	/**
	 * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
	 * 刷新界面调用postInvalidate()能在非UI线程刷新
	 * @param progress
	 */
	public synchronized void setProgress(int progress) {
		// Values above max are clamped, so with max 100, setProgress(150) stores 100; after the
		// clamp the second test always holds.
		if(progress < 0){
			throw new IllegalArgumentException("progress not less than 0");
		}
		if(progress > max){
			progress = max;
		}
		if(progress <= max){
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
	 * Neither this nor setFreezingProgress redraws; the new value shows once setProgress or
	 * another invalidate runs.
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
