/*
 * Holder for the empty state of the bond list, inflated from no_payment. It declares the shared
 * action-bar and include_* header views plus a text view, a bond-list tab image and a second
 * gesture image on the right. Every view is only bound here, so whoever shows the screen sets its
 * text and visibility.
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
 * 债权列表的没有数据
 */
public class NoPayment extends AbstractViewHolder {

	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;

	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;

	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;

	/**
	 * A text view that belongs to this screen only, outside the shared header ids.
	 */
	@ViewInject(rid = R.id.rl_tv_bifrost_take_notes)
	public TextView rl_tv_bifrost_take_notes;

	/**
	 * The bond-list tab image is specific to this empty-state layout.
	 */
	@ViewInject(rid = R.id.rl_iv_bondlisttab)
	public ImageView rl_iv_bondlisttab;

	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;

	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;

	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;

	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;

	/**
	 * A second right-side gesture image that this layout adds on top of the header's
	 * include_iv_right.
	 */
	@ViewInject(rid = R.id.iv_gesture_right_two)
	public ImageView iv_gesture_right_two;
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;

	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;

	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;

	/**
	 * Not final, unlike the similar header-based holders.
	 */
	@Override
	public int getRId() {
		return R.layout.no_payment;
	}

}
