/*
 * Stand-in for Umeng share's UMImage, written from its callers: an image to share, by resource id.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
	private final int resId;

	public UMImage(Context context, int resId) {
		this.resId = resId;
	}

	@Override
	public String toString() {
		return "image:" + resId;
	}
}
