/*
 * Holds typed references to the views of the address-management layout. These are an address
 * ListView, an add-address ImageView, the action-bar controls, and a shared block of include_ bar,
 * tab and button views. Each public field carries an @ViewInject id from R.id, and getRId names
 * the layout that those ids belong to, so the ids and the layout must stay in step.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_address_management extends AbstractViewHolder {
	@ViewInject(rid = R.id.lv_address_list)
	public ListView lv_address_list;
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid = R.id.iv_add_new_address)
	public ImageView iv_add_new_address;
	@ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;
    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;
    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;
    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;
	/**
	 * Not final, so a subclass may override it and point the same fields at another layout that
	 * declares these ids.
	 */
	@Override
	public int getRId() {
		return R.layout.frag_address_management;
	}
}
