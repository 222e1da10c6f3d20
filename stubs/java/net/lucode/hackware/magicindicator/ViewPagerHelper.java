/*
 * Stand-in for MagicIndicator's ViewPagerHelper, written from its callers: bind makes the
 * indicator follow the pager's scrolling and selection.
 */
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {

	public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				magicIndicator.onPageScrolled(position, positionOffset);
			}

			@Override
			public void onPageSelected(int position) {
				magicIndicator.onPageSelected(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		magicIndicator.onPageSelected(viewPager.getCurrentItem());
		magicIndicator.onPageScrolled(viewPager.getCurrentItem(), 0f);
	}
}
