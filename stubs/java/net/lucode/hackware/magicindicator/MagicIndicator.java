/*
 * Stand-in for MagicIndicator's MagicIndicator, written from its callers: a frame that shows the
 * navigator it is given and passes the pager's moves on to it (see ViewPagerHelper).
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
	private CommonNavigator mNavigator;

	public MagicIndicator(Context context) {
		super(context);
	}

	public MagicIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNavigator(CommonNavigator navigator) {
		removeAllViews();
		mNavigator = navigator;
		if (navigator != null) {
			addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
	}

	void onPageScrolled(int position, float positionOffset) {
		if (mNavigator != null) {
			mNavigator.onPageScrolled(position, positionOffset);
		}
	}

	void onPageSelected(int position) {
		if (mNavigator != null) {
			mNavigator.onPageSelected(position);
		}
	}
}
