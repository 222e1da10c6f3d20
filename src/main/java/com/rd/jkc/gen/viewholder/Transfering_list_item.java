/*
 * Holds four TextViews of a transfering_list_item row as public fields bound by ViewInject ids,
 * with getRId returning that layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

@SuppressWarnings("unused")
public class Transfering_list_item extends AbstractViewHolder {

	@ViewInject(rid = R.id.product_name)
	public TextView product_name;

	@ViewInject(rid = R.id.apr)
	public TextView apr;

	/**
	 * remain_days is the one id here that the transferred-in row holder does not share.
	 */
	@ViewInject(rid = R.id.remain_days)
	public TextView remain_days;

	@ViewInject(rid = R.id.can_tranfer_money)
	public TextView can_tranfer_money;

	@Override
	public final int getRId() {
		return R.layout.transfering_list_item;
	}

}
