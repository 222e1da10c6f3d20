/*
 * Holds typed references for the address-selection screen, each paired with an R.id through
 * @ViewInject. It has the same list, add-button, action-bar and include_ fields as
 * Frag_address_management.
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

public class Frag_address_select extends AbstractViewHolder {
	/**
	 * The address list and the add-address icon are the fields specific to this screen; the rest
	 * are the shared action-bar and include_ views.
	 */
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
	 * Returns frag_address_management rather than a layout of its own, so this holder and
	 * Frag_address_management read the same layout, and any id added here must exist in that file.
	 */
	@Override
	public int getRId() {
		return R.layout.frag_address_management;
	}
}
