/*
 * Holder for one row of the rate-increase list. It uses the same redpacket_* id names as the
 * red-packet row but has no _three slots, and its container, uprate_all, is a LinearLayout rather
 * than a RelativeLayout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 我的加息Item
 */
public class Item_uprate extends AbstractViewHolder {
	
	@ViewInject(rid = R.id.ll_rl_tv_time)
	public TextView ll_rl_tv_time;

	/**
	 * The check box is only declared here; its state is set by the caller.
	 */
	@ViewInject(rid = R.id.redpacket_ck_select)
	public CheckBox redpacket_ck_select;

	@ViewInject(rid = R.id.redpacket_tv_amount)
	public TextView redpacket_tv_amount;

	@ViewInject(rid = R.id.redpacket_tv_amount_two)
	public TextView redpacket_tv_amount_two;

	@ViewInject(rid = R.id.redpacket_tv_time)
	public TextView redpacket_tv_time;

	@ViewInject(rid = R.id.redpacket_tv_title)
	public TextView redpacket_tv_title;

	@ViewInject(rid = R.id.redpacket_tv_title_two)
	public TextView redpacket_tv_title_two;

	@ViewInject(rid = R.id.uprate_all)
	public LinearLayout uprate_all;

	@Override
	public final int getRId() {
		return R.layout.item_uprate;
	}

}
