/*
 * Binds one invitee row. getRId returns record_listview_item_two rather than a layout named after
 * this class. The invest_ field names come from that layout's ids, not from the invite data they
 * show.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * One invitee row: name, invite date, invested amount. record_listview_item_two holds these three.
 */
public class Invite_listview_item extends AbstractViewHolder {

	@ViewInject(rid = R.id.invest_name_tv)
	public TextView invest_name_tv;
	@ViewInject(rid = R.id.invest_time_tv)
	public TextView invest_time_tv;
	@ViewInject(rid = R.id.invest_money_tv)
	public TextView invest_money_tv;

	@Override
	public final int getRId() {
		return R.layout.record_listview_item_two;
	}

}
