/*
 * Stand-in for the PullToRefresh library's PullToRefreshBase (package "library"), written from
 * its callers. A vertical box: a header line, the refreshable view, a footer line. Dragging down
 * while the view is at its top (or up while it is at its end) opens the line; let go past the
 * line's height and the refresh starts and the listener is called. onRefreshComplete closes it.
 * Mode limits the directions. Children declared inside it in a layout go into the refreshable view.
 */
package library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private final T mRefreshableView;
	private final TextView mHeader;
	private final TextView mFooter;
	private final int mLineHeight;
	private final int mTouchSlop;
	private boolean mBuilt;
	private Mode mMode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> mListener;
	private float mDownY;
	/** 1 while pulling from the start, -1 from the end, 0 otherwise. */
	private int mPull;
	private boolean mRefreshing;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mLineHeight = (int) (48 * getResources().getDisplayMetrics().density);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mHeader = makeLine(context);
		mFooter = makeLine(context);
		mRefreshableView = createRefreshableView(context, attrs, mHeader, mFooter);
		// It may have taken this view's layout attributes; it stays shown whatever they say.
		mRefreshableView.setVisibility(VISIBLE);
		// Lines the refreshable view did not take sit above and below it.
		if (!takesHeader()) {
			super.addView(mHeader, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		if (mFooter.getParent() == null) {
			super.addView(mFooter, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		mBuilt = true;
	}

	/** Makes the view that scrolls; it may take the header and footer lines in itself. */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs, View header, View footer);

	/** True when the refreshable view holds the header line itself (a list's header row). */
	protected boolean takesHeader() {
		return false;
	}

	private static TextView makeLine(Context context) {
		TextView line = new TextView(context);
		line.setGravity(Gravity.CENTER);
		line.setHeight(0);
		return line;
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (mBuilt && mRefreshableView instanceof ViewGroup) {
			((ViewGroup) mRefreshableView).addView(child, index, params);
		} else {
			super.addView(child, index, params);
		}
	}

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	public void setMode(Mode mode) {
		mMode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		mListener = listener;
	}

	/** Ends the refresh state and closes the line. */
	public void onRefreshComplete() {
		mRefreshing = false;
		mPull = 0;
		mHeader.setHeight(0);
		mFooter.setHeight(0);
	}

	private void detectPull(float dy) {
		if (dy > mTouchSlop && (mMode == Mode.PULL_FROM_START || mMode == Mode.BOTH)
				&& !mRefreshableView.canScrollVertically(-1)) {
			mPull = 1;
		} else if (dy < -mTouchSlop && (mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH)
				&& !mRefreshableView.canScrollVertically(1)) {
			mPull = -1;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (mRefreshing || mMode == Mode.DISABLED) {
			return false;
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mDownY = ev.getY();
			mPull = 0;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPull == 0) {
			detectPull(ev.getY() - mDownY);
		}
		return mPull != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mRefreshing || mMode == Mode.DISABLED) {
			return false;
		}
		TextView line = mPull > 0 ? mHeader : mFooter;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			mPull = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mPull == 0) {
				detectPull(ev.getY() - mDownY);
				line = mPull > 0 ? mHeader : mFooter;
			}
			if (mPull != 0) {
				int h = Math.max(0, (int) ((ev.getY() - mDownY) * mPull / 2));
				line.setHeight(h);
				line.setText(h < mLineHeight ? (mPull > 0 ? "下拉刷新" : "上拉加载") : (mPull > 0 ? "松开刷新" : "松开加载"));
			}
			break;
		case MotionEvent.ACTION_UP:
			if (mPull != 0 && (ev.getY() - mDownY) * mPull / 2 >= mLineHeight) {
				startRefresh(line);
				break;
			}
			// fall through: too short a pull closes the line again
		case MotionEvent.ACTION_CANCEL:
			onRefreshComplete();
			break;
		}
		return true;
	}

	private void startRefresh(TextView line) {
		mRefreshing = true;
		line.setHeight(mLineHeight);
		line.setText(mPull > 0 ? "正在刷新…" : "正在加载…");
		if (mListener != null) {
			if (mPull > 0) {
				mListener.onPullDownToRefresh(this);
			} else {
				mListener.onPullUpToRefresh(this);
			}
		}
	}
}
