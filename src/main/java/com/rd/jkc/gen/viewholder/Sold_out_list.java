/*
 * Binds the views of the soldout_list page layout to public fields by ViewInject id: a
 * PullToRefreshListView, the action bar and the include_* bar group. getRId returns that page
 * layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

/**
 * 已售罄列表页面
 * 
 */
@SuppressWarnings("unused")
public class Sold_out_list extends AbstractViewHolder {

	/**
	 * pl_listview is a PullToRefreshListView here but a plain ListView in TradeBifrost_Charge. The
	 * same id constant must resolve to a view of the declared type in each layout.
	 */
	@ViewInject(rid = R.id.pl_listview)
	public PullToRefreshListView pl_listview;
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	/**
	 * include_rl_bar comes last here, yet the group holds the same nine ids as in the other screen
	 * holders.
	 */
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;

	/**
	 * Final, so the page layout is fixed for subclasses.
	 */
	@Override
	public final int getRId() {
		return R.layout.soldout_list;
	}

}
