/*
 * Stand-in for MagicIndicator's CommonNavigator, written from its callers: a row of the adapter's
 * title views with the adapter's indicator drawn over it. In adjust mode the titles share the
 * width equally; otherwise the row scrolls and keeps the current title at the scroll pivot.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
	private final HorizontalScrollView mScroll;
	private final FrameLayout mRow;
	private final List<View> mTitles = new ArrayList<View>();
	private IPagerIndicator mIndicator;
	private boolean mAdjustMode;
	private float mScrollPivotX = 0.5f;

	public CommonNavigator(Context context) {
		super(context);
		mScroll = new HorizontalScrollView(context);
		mScroll.setHorizontalScrollBarEnabled(false);
		mScroll.setFillViewport(true);
		mRow = new FrameLayout(context);
		mScroll.addView(mRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		addView(mScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setScrollPivotX(float scrollPivotX) {
		mScrollPivotX = scrollPivotX;
	}

	public void setAdjustMode(boolean adjustMode) {
		mAdjustMode = adjustMode;
	}

	/** Builds the titles and the indicator from the adapter; the first page is selected. */
	public void setAdapter(CommonNavigatorAdapter adapter) {
		mRow.removeAllViews();
		mTitles.clear();
		LinearLayout titles = new LinearLayout(getContext());
		mRow.addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		for (int i = 0; i < adapter.getCount(); i++) {
			View title = (View) adapter.getTitleView(getContext(), i);
			titles.addView(title, mAdjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			mTitles.add(title);
		}
		mIndicator = adapter.getIndicator(getContext());
		if (mIndicator instanceof View) {
			mRow.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			mIndicator.onPositionDataProvide(mTitles);
		}
		onPageSelected(0);
		onPageScrolled(0, 0f);
	}

	public void onPageScrolled(int position, float positionOffset) {
		int count = mTitles.size();
		// Every title is told leftToRight true here, whichever way the pager moves, unlike the
		// library's CommonNavigator, which passes the real direction of the scroll.
		for (int i = 0; i < count; i++) {
			IPagerTitleView title = (IPagerTitleView) mTitles.get(i);
			if (i == position) {
				title.onLeave(i, count, positionOffset, true);
			} else if (i == position + 1) {
				title.onEnter(i, count, positionOffset, true);
			} else {
				title.onLeave(i, count, 1f, true);
			}
		}
		if (mIndicator != null) {
			mIndicator.onPageScrolled(position, positionOffset);
		}
		if (!mAdjustMode && position >= 0 && position < count) {
			View title = mTitles.get(position);
			mScroll.scrollTo((int) (title.getLeft() + title.getWidth() / 2f - mScroll.getWidth() * mScrollPivotX), 0);
		}
	}

	public void onPageSelected(int position) {
		int count = mTitles.size();
		for (int i = 0; i < count; i++) {
			if (i == position) {
				((IPagerTitleView) mTitles.get(i)).onSelected(i, count);
			} else {
				((IPagerTitleView) mTitles.get(i)).onDeselected(i, count);
			}
		}
	}
}
