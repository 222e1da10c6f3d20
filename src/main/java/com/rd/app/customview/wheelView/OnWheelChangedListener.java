package com.rd.app.customview.wheelView;

/**
 * 滚轮选中项变化的监听
 */
public interface OnWheelChangedListener {
	/**
	 * @param wheel the wheel whose current item changed
	 * @param oldValue the item current before
	 * @param newValue the item current now
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
