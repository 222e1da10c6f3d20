/*
 * Declares public view references for the frag_activity_exclusive layout, and @ViewInject ties
 * each reference to a view id. getRId names that layout. Besides the action bar references, it
 * holds a pull-to-refresh container from the XRefreshView library and a support-library
 * RecyclerView. Nothing here assigns them, so they stay null until set from outside.
 */
package com.rd.jkc.gen.viewholder;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_activity_exclusive extends AbstractViewHolder
{


	/**
	 * actionbar start
	 */
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;

	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;

	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	//actionbar end

	@ViewInject(rid = R.id.xrefreshview)
	public XRefreshView xRefreshView;

	@ViewInject(rid = R.id.rv_hot_goods)
	public RecyclerView rvHotGoods;

	@Override
	public int getRId()
	{
		return R.layout.frag_activity_exclusive;
	}

	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;

	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;

	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;

	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;

	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;


	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;

	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;//菜单

	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;
}
