/*
 * Exposes the list, the empty-view container, its icon and its text from the
 * trade_bifrost_listview layout as public fields bound by ViewInject ids. getRId returns that
 * layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

@SuppressWarnings("unused")
public class TradeBifrost_Charge extends AbstractViewHolder {
	@ViewInject(rid = R.id.pl_listview)
	public ListView pl_listview;
	/**
	 * The empty_* views are separate fields, so showing or hiding them is up to the caller.
	 */
	@ViewInject(rid = R.id.empty_view)
	public RelativeLayout empty_view;
	@ViewInject(rid = R.id.empty_view_icon)
	public ImageView empty_view_icon;
	@ViewInject(rid = R.id.empty_tv)
	public TextView empty_tv;


	@Override
	public int getRId() {
		return R.layout.trade_bifrost_listview;
	}

}
