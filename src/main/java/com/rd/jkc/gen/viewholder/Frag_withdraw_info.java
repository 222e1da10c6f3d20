/*
 * Describes the layout R.layout.frag_withdraw_info for a withdrawal detail screen, as public
 * fields for a status image and title, an order number and four time texts. It also holds the
 * shared header bar and tab fields. Each field is tied to its view id by ViewInject and is null
 * until assigned, and getRId names the layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_withdraw_info extends AbstractViewHolder {

	/**
	 * An image and a text view for the withdrawal, next to the title, so a status can be shown as
	 * a picture and as words.
	 */
	@ViewInject(rid = R.id.iv_withdraw)
	public ImageView iv_withdraw;
	@ViewInject(rid = R.id.tv_withdraw)
	public TextView tv_withdraw;
	@ViewInject(rid = R.id.tv_title)
	public TextView tv_title;
	/**
	 * The creation, transfer, apply and bank times are four separate TextViews, so each can be
	 * filled or hidden on its own.
	 */
	@ViewInject(rid = R.id.tv_create_time)
	public TextView tv_create_time;
	@ViewInject(rid = R.id.tv_order_no)
	public TextView tv_order_no;
	@ViewInject(rid = R.id.tv_transfer_time)
	public TextView tv_transfer_time;
	@ViewInject(rid = R.id.tv_apply_time)
	public TextView tv_apply_time;
	@ViewInject(rid = R.id.tv_bank_time)
	public TextView tv_bank_time;

	/**
	 * The thirteen header bar and tab fields shared with the other holders here.
	 */
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;

	/**
	 * Final, so the layout stays fixed for subclasses.
	 */
	@Override
	public final int getRId() {
		return R.layout.frag_withdraw_info;
	}

}
