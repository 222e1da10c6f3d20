/*
 * Stand-in for the PullToRefresh library's PullToRefreshListView, written from its callers: the
 * refreshable view is a ListView. The pull-down line is the list's own header row, so the first
 * data row sits at position 1 of the list, as the callers count; the pull-up line sits below it.
 */
package library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs, View header, View footer) {
		// The layout's attributes (divider, selector...) go to the list; the id stays on this view.
		ListView list = new ListView(context, attrs);
		list.setId(android.R.id.list);
		list.addHeaderView(header, null, false);
		return list;
	}

	@Override
	protected boolean takesHeader() {
		return true;
	}

	public void setAdapter(ListAdapter adapter) {
		getRefreshableView().setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		getRefreshableView().setOnItemClickListener(listener);
	}

	public void setEmptyView(View emptyView) {
		getRefreshableView().setEmptyView(emptyView);
	}
}
