package com.rd.app.customview.three;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左右翻页容器：each child fills the pager and they sit side by side; a horizontal swipe drags
 * them and, on release, snaps to the nearest screen, or to the next one when flung.
 */
public class HorizontalPager extends ViewGroup {

	public interface OnScreenSwitchListener {
		void onScreenSwitched(int screen);
	}

	private final Scroller mScroller;
	private final int mTouchSlop;
	private final int mMinFling;
	private VelocityTracker mVelocityTracker;
	private OnScreenSwitchListener mListener;
	private int mCurrentScreen;
	private boolean mDragging;
	private float mDownX;
	private float mLastX;

	public HorizontalPager(Context context) {
		this(context, null);
	}

	public HorizontalPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		ViewConfiguration config = ViewConfiguration.get(context);
		mTouchSlop = config.getScaledTouchSlop();
		mMinFling = config.getScaledMinimumFlingVelocity() * 2;
	}

	public void setOnScreenSwitchListener(OnScreenSwitchListener listener) {
		mListener = listener;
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
		int w = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).layout(i * w, 0, (i + 1) * w, b - t);
		}
		if (changed && mScroller.isFinished()) {
			scrollTo(mCurrentScreen * w, 0);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = mLastX = ev.getX();
			mDragging = !mScroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
				mDragging = true;
				mLastX = ev.getX();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mDragging = false;
			break;
		default:
			break;
		}
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (!mScroller.isFinished()) {
				mScroller.abortAnimation();
			}
			mDownX = mLastX = ev.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			int max = Math.max(0, (getChildCount() - 1) * getWidth());
			int x = (int) (getScrollX() + mLastX - ev.getX());
			scrollTo(Math.max(0, Math.min(max, x)), 0);
			mLastX = ev.getX();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mVelocityTracker.computeCurrentVelocity(1000);
			float velocity = mVelocityTracker.getXVelocity();
			int screen = getWidth() == 0 ? 0 : (getScrollX() + getWidth() / 2) / getWidth();
			if (velocity > mMinFling && screen == mCurrentScreen) {
				screen--;
			} else if (velocity < -mMinFling && screen == mCurrentScreen) {
				screen++;
			}
			snapTo(screen);
			mVelocityTracker.recycle();
			mVelocityTracker = null;
			mDragging = false;
			break;
		default:
			break;
		}
		return true;
	}

	private void snapTo(int screen) {
		screen = Math.max(0, Math.min(getChildCount() - 1, screen));
		int dx = screen * getWidth() - getScrollX();
		mScroller.startScroll(getScrollX(), 0, dx, 0, Math.min(600, Math.abs(dx) + 100));
		boolean switched = screen != mCurrentScreen;
		mCurrentScreen = screen;
		invalidate();
		if (switched && mListener != null) {
			mListener.onScreenSwitched(screen);
		}
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), 0);
			postInvalidate();
		}
	}
}
