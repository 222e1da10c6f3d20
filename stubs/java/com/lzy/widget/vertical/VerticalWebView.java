/*
 * Stand-in for lzy's VerticalWebView, written from its callers: a WebView for a VerticalSlide
 * page; the VerticalSlide asks it whether it can still scroll before turning the page.
 */
package com.lzy.widget.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class VerticalWebView extends WebView {

	public VerticalWebView(Context context) {
		super(context);
	}

	public VerticalWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
