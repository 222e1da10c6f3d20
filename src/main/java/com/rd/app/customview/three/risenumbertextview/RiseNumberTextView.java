package com.rd.app.customview.three.risenumbertextview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 数字滚动：start() counts the text up from 0 to the number given by withNumber over the
 * duration; a float is shown with two decimals, an int without.
 */
public class RiseNumberTextView extends TextView implements IRiseNumber {

	public interface EndListener {
		void onEndFinish();
	}

	private long mDuration = 1000;
	private float mNumber;
	private boolean mIsInt;
	private EndListener mEndListener;

	public RiseNumberTextView(Context context) {
		super(context);
	}

	public RiseNumberTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setDuration(long duration) {
		mDuration = duration;
	}

	@Override
	public void withNumber(int number) {
		mNumber = number;
		mIsInt = true;
	}

	@Override
	public void withNumber(float number) {
		mNumber = number;
		mIsInt = false;
	}

	@Override
	public void setOnEndListener(EndListener callback) {
		mEndListener = callback;
	}

	@Override
	public void start() {
		ValueAnimator animator = ValueAnimator.ofFloat(0, mNumber);
		animator.setDuration(mDuration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				show((Float) animation.getAnimatedValue());
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				show(mNumber);
				if (mEndListener != null) {
					mEndListener.onEndFinish();
				}
			}
		});
		animator.start();
	}

	private void show(float value) {
		setText(mIsInt ? String.valueOf((int) value) : String.format(Locale.US, "%.2f", value));
	}
}
