/*
 * Exposes the views of the frag_my_invest layout as public typed fields, each tied by its
 * ViewInject annotation to one id, with getRId naming the layout. Beyond the shared header set it
 * holds title_bar_rl, four TextViews whose ids name project, time, amount and status, and a
 * PullToRefreshListView. No field is assigned here, so all of them stay null until set from
 * outside.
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

public class Frag_my_invest extends AbstractViewHolder
{
	/**
	 * Final, so a subclass cannot change the layout id.
	 */
	@Override
	public final int getRId()
	{
	return R.layout.frag_my_invest;
	}
	
	@ViewInject(rid=R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid=R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid=R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid=R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid=R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid=R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid=R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid=R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid=R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid=R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid=R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid=R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid=R.id.include_ll_record)
	public LinearLayout include_ll_record;
										
	/**
	 * title_bar_rl and the four TextViews after it are held apart from invest_listview, so filling
	 * the list does not touch them.
	 */
	@ViewInject(rid=R.id.title_bar_rl)
	public RelativeLayout title_bar_rl;
	@ViewInject(rid=R.id.invest_project_tv)
	public TextView invest_project_tv;
	@ViewInject(rid=R.id.invest_time_tv)
	public TextView invest_time_tv;
	@ViewInject(rid=R.id.invest_amount_tv)
	public TextView invest_amount_tv;
	@ViewInject(rid=R.id.invest_status_tv)
	public TextView invest_status_tv;
	/**
	 * PullToRefreshListView comes from the imported library package. Its refreshing and its data
	 * are handled outside this holder.
	 */
	@ViewInject(rid=R.id.invest_listview)
	public PullToRefreshListView invest_listview;
											}
