/*
 * Gives Picasso images rounded corners: the radius is 8dp turned into pixels once, transform
 * paints the source through a shader into a new rounded rectangle, and key tells Picasso's cache
 * which radius was applied.
 */
package com.rd.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso 圆角图片: corners rounded with an 8dp radius.
 */
public class PicassoRoundTransform implements Transformation {

	private final float radius;

	public PicassoRoundTransform(Context context) {
		radius = DensityUtil.dip2px(context, 8);
	}

	@Override
	public Bitmap transform(Bitmap source) {
		Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
		// Picasso expects the source recycled when transform returns a different bitmap.
		source.recycle();
		return result;
	}

	@Override
	public String key() {
		return "round" + radius;
	}
}
