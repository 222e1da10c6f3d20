/*
 * Holds the widgets of one bifrostr_charge_item row: money, status, fee and balance texts, two
 * time texts, a top line and two container layouts. Each field is matched to a view id through
 * @ViewInject, and getRId supplies the layout. To add a view to the row, add both the id in the
 * XML and an annotated field here, or code will have no handle on the new view.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Bifrostr_Charge_item extends AbstractViewHolder {
	
	@ViewInject(rid = R.id.top_line)
	public TextView top_line;
	
	@ViewInject(rid = R.id.listitem_tv_money)
	public TextView listitem_tv_money;

	@ViewInject(rid = R.id.listitem_tv_enddivide)
	public TextView listitem_tv_enddivide;
	
	@ViewInject(rid = R.id.listitem_tv_time1)
	public TextView listitem_tv_time1;
	
	@ViewInject(rid = R.id.listitem_tv_time2)
	public TextView listitem_tv_time2;

	@ViewInject(rid = R.id.listview_bg)
	public LinearLayout listview_bg;
	
	@ViewInject(rid = R.id.fee_layout)
	public LinearLayout fee_layout;
	
	@ViewInject(rid = R.id.time_point) 
	public TextView time_point;
	
	@ViewInject(rid = R.id.recharge_money) 
	public TextView recharge_money;
	
	@ViewInject(rid = R.id.recharge_status) 
	public TextView recharge_status;
	
	@ViewInject(rid = R.id.fee) 
	public TextView fee;
	
	@ViewInject(rid = R.id.balance) 
	public TextView balance;
	
	/**
	 * Not final, so a subclass can keep these fields and return another layout that declares the
	 * same ids.
	 */
	@Override
	public int getRId() {
		return R.layout.bifrostr_charge_item;
	}
}
