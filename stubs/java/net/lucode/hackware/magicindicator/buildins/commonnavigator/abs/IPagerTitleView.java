/*
 * Stand-in for MagicIndicator's IPagerTitleView, written from its callers: a title view (a View)
 * told by CommonNavigator which page is selected and how far the pager has moved off (leave) or
 * onto (enter) its page, as a fraction from 0 to 1.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
	void onSelected(int index, int totalCount);

	void onDeselected(int index, int totalCount);

	void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

	void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
