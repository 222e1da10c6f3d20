/*
 * Maps five TextViews of a transfered_in_list_item row to public fields via ViewInject ids, and
 * getRId returns the row layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

@SuppressWarnings("unused")
public class Transfered_In_list_item extends AbstractViewHolder {

	@ViewInject(rid = R.id.product_name)
	public TextView product_name;

	/**
	 * product_name, apr and can_tranfer_money use the same id constants as Transfering_list_item.
	 */
	@ViewInject(rid = R.id.apr)
	public TextView apr;

	@ViewInject(rid = R.id.ll_tv_bondApr)
	public TextView ll_tv_bondApr;

	@ViewInject(rid = R.id.can_tranfer_money)
	public TextView can_tranfer_money;

	@ViewInject(rid = R.id.tv_add_time)
	public TextView tv_add_time;

	@Override
	public final int getRId() {
		return R.layout.transfered_in_list_item;
	}

}
