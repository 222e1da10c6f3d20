/*
 * Binds the views of a withdrawal list screen: an action bar with left and right areas and a
 * title, a pull-to-refresh list, and include_ views for a top bar with two tabs, side images, a
 * record area, a button image and a cancel text. Frag_account_safe uses the same actionbar_ and
 * include_ ids.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

public class Withdraw_taken_holder extends AbstractViewHolder {

    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    /**
     * The list is the PullToRefreshListView from the library package rather than a plain ListView.
     */
    @ViewInject(rid = R.id.withdraw_listView)
    public PullToRefreshListView withdraw_listView;

    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;

    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;

    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;

    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;

    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;

    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;

    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;

    /**
     * Returns R.layout.withdraw_listview_holder, whose name does not match the class name; every
     * id above must exist in that layout.
     */
    @Override
    public final int getRId() {
        return R.layout.withdraw_listview_holder;
    }
}
