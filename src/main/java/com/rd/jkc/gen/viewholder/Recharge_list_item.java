/*
 * Holds the views of one recharge_list_item row in public fields tied to ids by ViewInject, with
 * getRId naming the row layout. No data is bound to the views here.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 充值明细
 * 
 */
@SuppressWarnings("unused")
public class Recharge_list_item extends AbstractViewHolder {

	@ViewInject(rid = R.id.balance)
	public TextView balance;
	@ViewInject(rid = R.id.recharge_status)
	public TextView recharge_status;
	@ViewInject(rid = R.id.recharge_money)
	public TextView recharge_money;
	@ViewInject(rid = R.id.fee_layout)
	public LinearLayout fee_layout;
	@ViewInject(rid = R.id.fee)
	public TextView fee;
	@ViewInject(rid = R.id.time_point)
	public TextView time_point;
	/**
	 * top_line is typed TextView, so whatever view the layout puts under this id must be a
	 * TextView or a subclass of it.
	 */
	@ViewInject(rid = R.id.top_line)
	public TextView top_line;
	@ViewInject(rid = R.id.listitem_tv_money)
	public TextView listitem_tv_money;
	@ViewInject(rid = R.id.listitem_tv_time1)
	public TextView listitem_tv_time1;
	@ViewInject(rid = R.id.listitem_tv_time2)
	public TextView listitem_tv_time2;
	@ViewInject(rid = R.id.listitem_tv_enddivide)
	public TextView listitem_tv_enddivide;
	@ViewInject(rid = R.id.listview_bg)
	public LinearLayout listview_bg;


	/**
	 * Final, so subclasses keep recharge_list_item.
	 */
	@Override
	public final int getRId() {
		return R.layout.recharge_list_item;
	}
}
