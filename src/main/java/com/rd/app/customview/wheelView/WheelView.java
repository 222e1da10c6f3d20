package com.rd.app.customview.wheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：five rows on show, the current item in the middle between two lines. Dragging or
 * flinging turns the wheel a row at a time; each change of the current item is told to the
 * listeners, and the wheel comes to rest with a row in the middle.
 */
public class WheelView extends View {

	private static final int VISIBLE_ITEMS = 5;
	private static final int COLOR_CURRENT = 0xff333333;
	private static final int COLOR_OTHER = 0xffaaaaaa;
	private static final int COLOR_LINE = 0xffdddddd;

	private ArrayWheelAdapter<?> mAdapter;
	private final List<OnWheelChangedListener> mListeners = new ArrayList<OnWheelChangedListener>();
	private int mCurrentItem;
	/**
	 * How far the rows are moved down from their rest place, in pixels.
	 */
	private float mOffset;
	private final Scroller mScroller;
	private VelocityTracker mVelocityTracker;
	private int mLastScrollerY;
	private float mLastY;
	private boolean mJustifying;
	private boolean mTouching;
	private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mLinePaint = new Paint();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		mLinePaint.setColor(COLOR_LINE);
		mLinePaint.setStrokeWidth(2);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		mListeners.add(listener);
	}

	/**
	 * A new adapter starts at its first item.
	 */
	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		mAdapter = adapter;
		mScroller.forceFinished(true);
		mCurrentItem = 0;
		mOffset = 0;
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	public void setCurrentItem(int index) {
		if (index < 0 || index >= itemsCount()) {
			return;
		}
		mScroller.forceFinished(true);
		mOffset = 0;
		changeCurrent(index);
		invalidate();
	}

	private int itemsCount() {
		return mAdapter == null ? 0 : mAdapter.getItemsCount();
	}

	private void changeCurrent(int index) {
		int old = mCurrentItem;
		mCurrentItem = index;
		if (old != index) {
			for (OnWheelChangedListener listener : mListeners) {
				listener.onChanged(this, old, index);
			}
		}
	}

	private float textSize() {
		return mAdapter != null ? mAdapter.getTextSize() : 18 * getResources().getDisplayMetrics().scaledDensity;
	}

	private float itemHeight() {
		return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : textSize() * 2.2f;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int h = (int) (textSize() * 2.2f * VISIBLE_ITEMS);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(h, heightMeasureSpec));
	}

	/**
	 * Moves the rows by dy pixels, changing the current item whenever a row passes the middle.
	 */
	private void turn(float dy) {
		int count = itemsCount();
		float half = itemHeight() / 2;
		mOffset += dy;
		while (mOffset > half && mCurrentItem > 0) {
			mOffset -= itemHeight();
			changeCurrent(mCurrentItem - 1);
		}
		while (mOffset < -half && mCurrentItem < count - 1) {
			mOffset += itemHeight();
			changeCurrent(mCurrentItem + 1);
		}
		if ((mCurrentItem == 0 && mOffset > 0) || (mCurrentItem >= count - 1 && mOffset < 0)) {
			mOffset = 0;
		}
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || itemsCount() == 0) {
			return false;
		}
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mScroller.forceFinished(true);
			mTouching = true;
			mLastY = event.getY();
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			turn(event.getY() - mLastY);
			mLastY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mVelocityTracker.computeCurrentVelocity(1000);
			mTouching = false;
			mLastScrollerY = 0;
			mJustifying = false;
			mScroller.fling(0, 0, 0, (int) mVelocityTracker.getYVelocity(), 0, 0,
					-Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
			mVelocityTracker.recycle();
			mVelocityTracker = null;
			invalidate();
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			int y = mScroller.getCurrY();
			turn(y - mLastScrollerY);
			mLastScrollerY = y;
			postInvalidate();
		} else if (!mJustifying && !mTouching && mOffset != 0) {
			// The fling is over: bring the nearest row to the middle.
			mJustifying = true;
			mLastScrollerY = 0;
			mScroller.startScroll(0, 0, 0, Math.round(-mOffset), 200);
			postInvalidate();
		} else if (mJustifying) {
			mJustifying = false;
			mOffset = 0;
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float itemHeight = itemHeight();
		float center = getHeight() / 2f;
		canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, mLinePaint);
		canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, mLinePaint);
		int count = itemsCount();
		if (count == 0) {
			return;
		}
		mTextPaint.setTextSize(textSize());
		float baseline = -(mTextPaint.ascent() + mTextPaint.descent()) / 2;
		int half = VISIBLE_ITEMS / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = mCurrentItem + i;
			if (index < 0 || index >= count) {
				continue;
			}
			mTextPaint.setColor(i == 0 ? COLOR_CURRENT : COLOR_OTHER);
			canvas.drawText(mAdapter.getItemText(index).toString(), getWidth() / 2f,
					center + i * itemHeight + mOffset + baseline, mTextPaint);
		}
	}
}
