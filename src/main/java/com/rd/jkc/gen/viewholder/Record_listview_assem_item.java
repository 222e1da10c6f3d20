/*
 * Maps four TextViews of the record_listview_assemble_item row to public fields via ViewInject
 * ids, and getRId returns that row layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 交易和充值里条目
 * 
 */
@SuppressWarnings("unused")
public class Record_listview_assem_item extends AbstractViewHolder {

	@ViewInject(rid = R.id.invest_name_tv)
	public TextView invest_name_tv;
	/**
	 * Only invest_name_tv shares its id with the other record row holders. The money, status and
	 * time ids here are distinct constants.
	 */
	@ViewInject(rid = R.id.tv_invest_money)
	public TextView tv_invest_money;
	@ViewInject(rid = R.id.tv_invest_status)
	public TextView tv_invest_status;
	@ViewInject(rid = R.id.tv_invest_time)
	public TextView tv_invest_time;

	@Override
	public final int getRId() {
		return R.layout.record_listview_assemble_item;
	}
}
