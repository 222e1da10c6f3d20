package com.rd.app.utils;

import android.content.Context;

/**
 * dp 与 px 换算.
 */
public class DensityUtil {

	/** dp to pixels on the context's screen, rounded to the nearest pixel. */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
