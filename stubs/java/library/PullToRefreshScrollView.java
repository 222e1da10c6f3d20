/*
 * Stand-in for the PullToRefresh library's PullToRefreshScrollView, written from its callers: the
 * refreshable view is a ScrollView holding the content the layout declares inside this view.
 */
package library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public PullToRefreshScrollView(Context context) {
		super(context);
	}

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ScrollView createRefreshableView(Context context, AttributeSet attrs, View header, View footer) {
		ScrollView scroll = new ScrollView(context, attrs);
		scroll.setId(View.NO_ID);
		return scroll;
	}
}
