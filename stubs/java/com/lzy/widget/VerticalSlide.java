/*
 * Stand-in for lzy's VerticalSlide (com.lzy.widget), written from its callers: two pages stacked
 * one above the other, each as tall as this view (its first and second child). Dragging up when
 * nothing in the first page can scroll further down slides to the second page; dragging down when
 * nothing in the second page can scroll further up slides back.
 */
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class VerticalSlide extends ViewGroup {
	private final Scroller mScroller;
	private final int mTouchSlop;
	private int mPage;
	private float mDownY;
	private boolean mDragging;

	public VerticalSlide(Context context) {
		this(context, null);
	}

	public VerticalSlide(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(w, h);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int h = b - t;
		for (int i = 0; i < getChildCount() && i < 2; i++) {
			getChildAt(i).layout(0, i * h, r - l, (i + 1) * h);
		}
		if (mScroller.isFinished()) {
			scrollTo(0, mPage * h);
		}
	}

	/** Whether v or a view inside it can still scroll that way. */
	private static boolean canScroll(View v, int direction) {
		if (v.getVisibility() == VISIBLE && v.canScrollVertically(direction)) {
			return true;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				if (canScroll(g.getChildAt(i), direction)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (getChildCount() < 2) {
			return false;
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mDownY = ev.getY();
			mDragging = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
			float dy = ev.getY() - mDownY;
			mDragging = mPage == 0 ? dy < -mTouchSlop && !canScroll(getChildAt(0), 1)
					: dy > mTouchSlop && !canScroll(getChildAt(1), -1);
		}
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int h = getHeight();
		float dy = ev.getY() - mDownY;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			scrollTo(0, (int) Math.max(0, Math.min(h, mPage * h - dy)));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// A drag past a quarter of the height turns the page.
			if (Math.abs(dy) > h / 4f && ev.getActionMasked() == MotionEvent.ACTION_UP) {
				mPage = dy < 0 ? 1 : 0;
			}
			mScroller.startScroll(0, getScrollY(), 0, mPage * h - getScrollY());
			mDragging = false;
			invalidate();
			return true;
		}
		return true;
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollTo(0, mScroller.getCurrY());
			postInvalidate();
		}
	}
}
