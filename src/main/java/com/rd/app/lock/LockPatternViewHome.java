package com.rd.app.lock;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 解锁页的手势九宫格。The same view as LockPatternView under the name the unlock screen uses;
 * its Cell, DisplayMode, OnPatternListener and pattern/string helpers are LockPatternView's.
 */
public class LockPatternViewHome extends LockPatternView {

	public LockPatternViewHome(Context context) {
		super(context);
	}

	public LockPatternViewHome(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
