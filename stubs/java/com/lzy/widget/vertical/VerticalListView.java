/*
 * Stand-in for lzy's VerticalListView, written from its callers: a ListView for a VerticalSlide
 * page; the VerticalSlide asks it whether it can still scroll before turning the page.
 */
package com.lzy.widget.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class VerticalListView extends ListView {

	public VerticalListView(Context context) {
		super(context);
	}

	public VerticalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
