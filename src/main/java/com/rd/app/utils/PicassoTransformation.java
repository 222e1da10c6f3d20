package com.rd.app.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

/**
 * Picasso 等比缩放: with mode 1 the image is scaled to the width of the view (the screen's width
 * while the view is not laid out yet), the height following the aspect ratio. Other modes leave it
 * as it is.
 */
public class PicassoTransformation implements Transformation {

	private static final int FIT_WIDTH = 1;

	private final ImageView view;
	private final int mode;

	public PicassoTransformation(ImageView view, int mode) {
		this.view = view;
		this.mode = mode;
	}

	@Override
	public Bitmap transform(Bitmap source) {
		int width = view.getWidth();
		if (width <= 0) {
			width = view.getResources().getDisplayMetrics().widthPixels;
		}
		if (mode != FIT_WIDTH || width == source.getWidth() || source.getWidth() == 0) {
			return source;
		}
		int height = Math.max(1, (int) ((long) source.getHeight() * width / source.getWidth()));
		Bitmap result = Bitmap.createScaledBitmap(source, width, height, true);
		if (result != source) {
			source.recycle();
		}
		return result;
	}

	@Override
	public String key() {
		return "fit" + mode + "_" + view.getWidth();
	}
}
