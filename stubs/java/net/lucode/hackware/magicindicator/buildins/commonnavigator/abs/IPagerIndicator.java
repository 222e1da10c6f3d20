/*
 * Stand-in for MagicIndicator's IPagerIndicator, written from its callers: the mark (a View) drawn
 * over the title row, given the title views and the pager's position.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
	void onPageScrolled(int position, float positionOffset);

	void onPositionDataProvide(List<View> titleViews);
}
