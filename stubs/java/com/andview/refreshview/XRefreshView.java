/*
 * Stand-in for XRefreshView's XRefreshView (com.andview.refreshview), written from its callers: a
 * vertical box with a header above the content the layout declares inside it (one scrolling
 * view). Dragging down while the content is at its top opens the header; let go past its height
 * and onRefresh(true) is called; stopRefresh keeps it shown for the pinned time, then closes it.
 * Dragging up while the content is at its end calls onLoadMore(false) (or, with auto load-more,
 * the footer coming into view calls onLoadMore(true)); stopLoadMore and setLoadComplete end it.
 * The load-more row is an XRefreshViewFooter the list shows; it takes its state from this view.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XRefreshView extends LinearLayout {

	public interface XRefreshViewListener {
		void onRefresh(boolean isPullDown);

		void onLoadMore(boolean isSilence);
	}

	public static class SimpleXRefreshListener implements XRefreshViewListener {
		@Override
		public void onRefresh(boolean isPullDown) {
		}

		@Override
		public void onLoadMore(boolean isSilence) {
		}
	}

	private final int mLineHeight;
	private final int mTouchSlop;
	private View mHeader;
	private XRefreshViewFooter mFooter;
	private XRefreshViewListener mListener;
	private boolean mPullRefreshEnable = true;
	private boolean mPullLoadEnable;
	private boolean mAutoLoadMore = true;
	private boolean mMoveForHorizontal;
	private int mPinnedTime;
	private boolean mRefreshing;
	private boolean mLoading;
	private boolean mLoadComplete;
	private float mDownX;
	private float mDownY;
	/** 1 while pulling the header down, -1 while pulling up for more, 0 otherwise. */
	private int mPull;

	public XRefreshView(Context context) {
		this(context, null);
	}

	public XRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mLineHeight = (int) (48 * getResources().getDisplayMetrics().density);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		TextView header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		setCustomHeaderView(header);
	}

	/** The content declared in the layout fills the space under the header. */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (child == mHeader) {
			super.addView(child, 0, params);
		} else {
			super.addView(child, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		}
	}

	public void setCustomHeaderView(View header) {
		if (mHeader != null) {
			removeView(mHeader);
		}
		mHeader = header;
		addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
	}

	public void setAutoLoadMore(boolean autoLoadMore) {
		mAutoLoadMore = autoLoadMore;
	}

	public void setPinnedTime(int pinnedTime) {
		mPinnedTime = pinnedTime;
	}

	public void setMoveForHorizontal(boolean moveForHorizontal) {
		mMoveForHorizontal = moveForHorizontal;
	}

	public void setPullLoadEnable(boolean enable) {
		mPullLoadEnable = enable;
		showFooterState();
	}

	public void setPullRefreshEnable(boolean enable) {
		mPullRefreshEnable = enable;
	}

	public void setXRefreshViewListener(XRefreshViewListener listener) {
		mListener = listener;
	}

	public void stopRefresh() {
		stopRefresh(true);
	}

	public void stopRefresh(boolean success) {
		if (!mRefreshing) {
			return;
		}
		setHeaderText(success ? "刷新成功" : "刷新失败");
		postDelayed(new Runnable() {
			@Override
			public void run() {
				mRefreshing = false;
				setHeaderHeight(0);
			}
		}, mPinnedTime);
	}

	public void stopLoadMore(boolean hideFooter) {
		mLoading = false;
		if (mFooter != null) {
			mFooter.setVisibility(hideFooter ? GONE : VISIBLE);
		}
		showFooterState();
	}

	/** true: no more data, load-more stops; false: load-more is possible again. */
	public void setLoadComplete(boolean hasComplete) {
		mLoadComplete = hasComplete;
		mLoading = false;
		showFooterState();
	}

	/** Called by the footer when the list shows it. */
	void onFooterShown(XRefreshViewFooter footer) {
		mFooter = footer;
		showFooterState();
		if (mAutoLoadMore && canLoadMore()) {
			startLoadMore(true);
		}
	}

	private boolean canLoadMore() {
		return mPullLoadEnable && !mLoadComplete && !mLoading && !mRefreshing;
	}

	private void showFooterState() {
		if (mFooter != null) {
			mFooter.setVisibility(mPullLoadEnable ? VISIBLE : GONE);
			mFooter.setText(mLoadComplete ? "没有更多数据了" : mLoading ? "正在加载…" : "上拉加载更多");
		}
	}

	private void startLoadMore(boolean silence) {
		mLoading = true;
		showFooterState();
		if (mListener != null) {
			mListener.onLoadMore(silence);
		}
	}

	private void setHeaderHeight(int height) {
		mHeader.getLayoutParams().height = height;
		mHeader.requestLayout();
	}

	private void setHeaderText(String text) {
		if (mHeader instanceof TextView) {
			((TextView) mHeader).setText(text);
		}
	}

	private View content() {
		return getChildCount() > 1 ? getChildAt(1) : null;
	}

	private void detectPull(float dx, float dy) {
		View content = content();
		if (content == null || (mMoveForHorizontal && Math.abs(dx) > Math.abs(dy))) {
			return;
		}
		if (dy > mTouchSlop && mPullRefreshEnable && !mRefreshing && !mLoading && !content.canScrollVertically(-1)) {
			mPull = 1;
		} else if (dy < -mTouchSlop && canLoadMore() && !content.canScrollVertically(1)) {
			mPull = -1;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mDownX = ev.getX();
			mDownY = ev.getY();
			mPull = 0;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPull == 0) {
			detectPull(ev.getX() - mDownX, ev.getY() - mDownY);
		}
		return mPull != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float dy = ev.getY() - mDownY;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = ev.getX();
			mDownY = ev.getY();
			mPull = 0;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (mPull == 0) {
				detectPull(ev.getX() - mDownX, dy);
			}
			if (mPull > 0) {
				setHeaderHeight((int) Math.max(0, dy / 2));
				setHeaderText(dy / 2 < mLineHeight ? "下拉刷新" : "松开刷新");
			} else if (mPull < 0 && mFooter != null) {
				mFooter.setText(-dy / 2 < mLineHeight ? "上拉加载更多" : "松开加载更多");
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			boolean far = ev.getActionMasked() == MotionEvent.ACTION_UP && dy * mPull / 2 >= mLineHeight;
			if (mPull > 0 && far) {
				mRefreshing = true;
				setHeaderHeight(Math.max(mLineHeight, mHeader.getHeight()));
				setHeaderText("正在刷新…");
				if (mListener != null) {
					mListener.onRefresh(true);
				}
			} else if (mPull < 0 && far) {
				startLoadMore(false);
			} else {
				if (!mRefreshing) {
					setHeaderHeight(0);
				}
				showFooterState();
			}
			mPull = 0;
			return true;
		}
		return true;
	}
}
