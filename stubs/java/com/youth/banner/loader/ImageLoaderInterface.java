/*
 * Stand-in for youth Banner's ImageLoaderInterface, written from its callers: what a banner asks
 * of an image loader, a view for a page and a way to show an image in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
	void displayImage(Context context, Object path, T imageView);

	T createImageView(Context context);
}
