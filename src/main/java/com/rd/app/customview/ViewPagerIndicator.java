package com.rd.app.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rd.jkc.R;

/**
 * 圆点指示器：fills the given layout with count dots and marks the one of the current page.
 */
public class ViewPagerIndicator implements ViewPager.OnPageChangeListener {

	private final ImageView[] mDots;

	public ViewPagerIndicator(Context context, ViewPager viewPager, LinearLayout layout, int count) {
		layout.removeAllViews();
		mDots = new ImageView[count];
		int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
		for (int i = 0; i < count; i++) {
			ImageView dot = new ImageView(context);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(margin, 0, margin, 0);
			layout.addView(dot, lp);
			mDots[i] = dot;
		}
		onPageSelected(viewPager.getCurrentItem());
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < mDots.length; i++) {
			mDots[i].setImageResource(i == position ? R.drawable.ic_page_indicator_focused
					: R.drawable.ic_page_indicator);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
