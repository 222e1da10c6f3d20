package com.rd.app.customview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 指示器标题：its text takes the selected colour once the pager is more than changePercent of
 * the way onto its page and the normal colour once more than that far off it; it also grows from
 * minScale (not current) to full size (current) as the pager moves onto it.
 */
public class ColorFlipPagerTitleView extends TextView implements IPagerTitleView {

	private final float mMinScale;
	private final float mChangePercent;
	private int mNormalColor;
	private int mSelectedColor;

	public ColorFlipPagerTitleView(Context context, float minScale, float changePercent) {
		super(context);
		mMinScale = minScale;
		mChangePercent = changePercent;
		setGravity(Gravity.CENTER);
		int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
		setPadding(padding, 0, padding, 0);
		setSingleLine();
	}

	public void setNormalColor(int normalColor) {
		mNormalColor = normalColor;
	}

	public void setSelectedColor(int selectedColor) {
		mSelectedColor = selectedColor;
	}

	@Override
	public void onSelected(int index, int totalCount) {
		setTextColor(mSelectedColor);
	}

	@Override
	public void onDeselected(int index, int totalCount) {
		setTextColor(mNormalColor);
	}

	@Override
	public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
		setTextColor(leavePercent >= mChangePercent ? mNormalColor : mSelectedColor);
		setScale(1 + (mMinScale - 1) * leavePercent);
	}

	@Override
	public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
		setTextColor(enterPercent >= mChangePercent ? mSelectedColor : mNormalColor);
		setScale(mMinScale + (1 - mMinScale) * enterPercent);
	}

	private void setScale(float scale) {
		setScaleX(scale);
		setScaleY(scale);
	}
}
