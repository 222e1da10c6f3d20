package com.rd.app.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像 under the name the unlock screen uses; the same view as RoundImageView.
 */
public class CircleImageView extends RoundImageView {

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
