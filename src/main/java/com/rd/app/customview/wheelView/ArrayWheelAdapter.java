package com.rd.app.customview.wheelView;

import android.content.Context;
import android.util.TypedValue;

/**
 * 滚轮的数据：one row per array element, shown as its text, at 18sp on the context's screen.
 */
public class ArrayWheelAdapter<T> {

	private final T[] mItems;
	private final float mTextSize;

	public ArrayWheelAdapter(Context context, T[] items) {
		mItems = items;
		mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
				context.getResources().getDisplayMetrics());
	}

	int getItemsCount() {
		return mItems == null ? 0 : mItems.length;
	}

	CharSequence getItemText(int index) {
		return String.valueOf(mItems[index]);
	}

	float getTextSize() {
		return mTextSize;
	}
}
