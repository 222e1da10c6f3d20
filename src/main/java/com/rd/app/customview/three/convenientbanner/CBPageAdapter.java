package com.rd.app.customview.three.convenientbanner;

import android.content.Context;
import android.view.View;

/**
 * 轮播图的页：a Holder makes one page's view and fills it with that page's data.
 */
public class CBPageAdapter {

	public interface Holder<T> {
		View createView(Context context);

		void UpdateUI(Context context, int position, T data);
	}
}
