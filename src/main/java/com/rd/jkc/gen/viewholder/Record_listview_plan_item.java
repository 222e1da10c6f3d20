/*
 * Holds the same six views as the plain record row, plus a RelativeLayout and three more
 * TextViews, all bound by ViewInject ids. getRId selects record_listview_item_two_plan.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 交易和充值里条目
 * 
 */
@SuppressWarnings("unused")
public class Record_listview_plan_item extends AbstractViewHolder {

	@ViewInject(rid = R.id.biao_type)
	public ImageView biao_type;
	@ViewInject(rid = R.id.name_ll)
	public LinearLayout name_ll;
	@ViewInject(rid = R.id.invest_name_tv)
	public TextView invest_name_tv;
	@ViewInject(rid = R.id.invest_money_tv)
	public TextView invest_money_tv;
	@ViewInject(rid = R.id.invest_status_tv)
	public TextView invest_status_tv;
	@ViewInject(rid = R.id.invest_time_tv)
	public TextView invest_time_tv;
	/**
	 * rl_record_item, expected_to_expire, anticipated_interest and interest_time appear only in
	 * this holder. Code written against the plain record row holder cannot reach them.
	 */
	@ViewInject(rid = R.id.rl_record_item)
	public RelativeLayout rl_record_item;
	@ViewInject(rid = R.id.expected_to_expire)
	public TextView expected_to_expire;
	@ViewInject(rid = R.id.anticipated_interest)
	public TextView anticipated_interest;
	@ViewInject(rid = R.id.interest_time)
	public TextView interest_time;

	@Override
	public final int getRId() {
		return R.layout.record_listview_item_two_plan;
	}
}
