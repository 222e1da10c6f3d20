/*
 * Holder for a pull-to-refresh list screen inflated from money_pull_listview: the list view, plus
 * an empty-state container with its own text and icon. Nothing here switches between list and
 * empty state, so the caller must toggle empty_view itself.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

/**
 * MoneySelectiveTwo下PullList的布局
 */
public class MoneySeleTwo_pull_listview extends AbstractViewHolder {

	@ViewInject(rid = R.id.empty_tv)
	public TextView empty_tv;

	@ViewInject(rid = R.id.empty_view)
	public RelativeLayout empty_view;

	/**
	 * PullToRefreshListView comes from the library package, so the type in the money_pull_listview
	 * layout must match this field.
	 */
	@ViewInject(rid = R.id.pl_listview)
	public PullToRefreshListView pl_listview;

	@ViewInject(rid = R.id.empty_view_icon)
	public ImageView empty_view_icon;

	@Override
	public int getRId() {
		return R.layout.money_pull_listview;
	}

}
