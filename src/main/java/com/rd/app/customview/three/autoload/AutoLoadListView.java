package com.rd.app.customview.three.autoload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 消息列表 of frag_my_msg, inside its SwipeRefreshLayout.
 */
public class AutoLoadListView extends ListView {

	public AutoLoadListView(Context context) {
		super(context);
	}

	public AutoLoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
