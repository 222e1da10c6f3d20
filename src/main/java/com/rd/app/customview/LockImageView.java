package com.rd.app.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 解锁页的用户头像; the same round avatar as RoundImageView.
 */
public class LockImageView extends RoundImageView {

	public LockImageView(Context context) {
		super(context);
	}

	public LockImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
