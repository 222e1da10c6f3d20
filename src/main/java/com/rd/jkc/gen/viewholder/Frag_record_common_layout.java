/*
 * Binds views of R.layout.frag_record_common_layout: a title_bar_rl RelativeLayout, four TextViews
 * and a PullToRefreshListView, with no action bar or include fields.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

public class Frag_record_common_layout extends AbstractViewHolder {
	/**
	 * getRId is not final here, so a subclass may return another layout while keeping these same
	 * id fields.
	 */
	@Override
	public int getRId() {
		return R.layout.frag_record_common_layout;
	}

	@ViewInject(rid = R.id.title_bar_rl)
	public RelativeLayout title_bar_rl;
	@ViewInject(rid = R.id.record_common_tv1)
	public TextView record_common_tv1;
	@ViewInject(rid = R.id.record_common_tv2)
	public TextView record_common_tv2;
	@ViewInject(rid = R.id.record_common_tv3)
	public TextView record_common_tv3;
	@ViewInject(rid = R.id.record_common_tv4)
	public TextView record_common_tv4;
	@ViewInject(rid = R.id.pl_listview)
	public PullToRefreshListView pl_listview;
}
