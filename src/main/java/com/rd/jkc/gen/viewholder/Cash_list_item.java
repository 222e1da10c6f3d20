/*
 * Holds the views of one cash_list_item row. It shares the ids top_line, listitem_tv_money, the
 * two listitem time fields, listitem_tv_enddivide, listview_bg, fee_layout, fee, balance and
 * time_point with Bifrostr_Charge_item, with cash_money and cash_status in place of that holder's
 * recharge fields, so row-filling code for the two can follow the same steps. getRId is final, so
 * subclasses keep this layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Cash_list_item extends AbstractViewHolder
{

	@ViewInject(rid = R.id.listitem_tv_time1)
	public  TextView listitem_tv_time1;

	@ViewInject(rid = R.id.listitem_tv_time2)
	public  TextView listitem_tv_time2;

	@ViewInject(rid = R.id.listitem_tv_enddivide)
	public TextView listitem_tv_enddivide;

	@ViewInject(rid = R.id.listitem_tv_money)
	public TextView listitem_tv_money;

	@ViewInject(rid = R.id.top_line)
	public  TextView top_line;

	@ViewInject(rid = R.id.listview_bg)
	public   LinearLayout listview_bg;

	@ViewInject(rid = R.id.fee_layout)
	public LinearLayout fee_layout;

	@ViewInject(rid = R.id.cash_money)
	public TextView cash_money;

	@ViewInject(rid = R.id.cash_status)
	public TextView cash_status;

	@ViewInject(rid = R.id.fee)
	public TextView fee;

	@ViewInject(rid = R.id.balance)
	public TextView balance;

	@ViewInject(rid = R.id.time_point)
	public TextView time_point;

	@Override
	public final int getRId()
	{
		return R.layout.cash_list_item;
	}

}
