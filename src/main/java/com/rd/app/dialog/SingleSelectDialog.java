package com.rd.app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.rd.app.customview.wheelView.ArrayWheelAdapter;
import com.rd.app.customview.wheelView.WheelView;
import com.rd.jkc.R;

/**
 * 单选对话框：a wheel of options under 取消 (dialog_select_tv_cancle) and 确定
 * (dialog_select_tv_confirm); the caller sets what those two do and reads the choice with
 * getSelectPosition.
 */
public class SingleSelectDialog extends Dialog {

	private final WheelView mWheel;

	public SingleSelectDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.dialog_single_select);
		mWheel = (WheelView) findViewById(R.id.dialog_select_wheel);
	}

	public void setValue(String[] value) {
		mWheel.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), value));
	}

	/**
	 * The index in the value array of the option in the middle of the wheel.
	 */
	public int getSelectPosition() {
		return mWheel.getCurrentItem();
	}
}
