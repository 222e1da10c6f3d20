/*
 * Holder for the transaction-record screen, inflated from my_transer_recordview. It gathers a
 * standard action bar, a shared include_* header block, four column captions for investment
 * amount, project, status and time, and a MyTranserRecordView indicator above a ViewPager. It
 * pairs ids with fields only; paging and indicator wiring happen where the holder is used.
 */
package com.rd.jkc.gen.viewholder;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.MyTranserRecordView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 交易记录的布局
 */
public class My_Transer_RecordView extends AbstractViewHolder {

	/**
	 * The actionbar_* fields come from a shared action-bar layout, so the same ids are repeated in
	 * several other holders.
	 */
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;

	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;

	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;

	/**
	 * The include_* group is likewise repeated across sibling holders, so changing an id here
	 * means changing it in each layout that includes the block.
	 */
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;

	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;

	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;

	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;

	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;

	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;

	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;

	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;

	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;

	/**
	 * A custom MyTranserRecordView that sits alongside bottom_viewpager; nothing in this class
	 * connects the two.
	 */
	@ViewInject(rid = R.id.indicator)
	public MyTranserRecordView indicator;

	@ViewInject(rid = R.id.invest_amount_tv)
	public TextView invest_amount_tv;

	@ViewInject(rid = R.id.invest_project_tv)
	public TextView invest_project_tv;

	@ViewInject(rid = R.id.invest_status_tv)
	public TextView invest_status_tv;

	@ViewInject(rid = R.id.invest_time_tv)
	public TextView invest_time_tv;

	@ViewInject(rid = R.id.title_bar_rl)
	public RelativeLayout title_bar_rl;

	/**
	 * Uses the support-library ViewPager, so the layout must declare that class, not the framework
	 * one.
	 */
	@ViewInject(rid = R.id.bottom_viewpager)
	public ViewPager bottom_viewpager;

	/**
	 * Final, so the layout cannot be swapped by a subclass.
	 */
	@Override
	public final int getRId() {
		return R.layout.my_transer_recordview;
	}

}
