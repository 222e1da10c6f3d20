/*
 * Holds typed view references for the frag_bifrost_record layout, each tagged with its R.id, and
 * returns that layout from getRId. It centres on a list view with four header text fields. All
 * fields stay null until assigned from outside.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.widget.vertical.VerticalListView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_bifrost_record extends AbstractViewHolder {
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;
    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;
    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;
    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    /**
     * invest_listview uses the com.lzy.widget.vertical VerticalListView, not the platform
     * ListView, so the layout must declare that class, or a subclass of it, for the field type to
     * match.
     */
    @ViewInject(rid = R.id.invest_listview)
    public VerticalListView invest_listview;

    /**
     * These four TextView fields follow the list; invest_time_tv uses the same id as in
     * Frag_bifrost_details_top and Frag_bond_details_top, so a change to that id affects all three
     * holders.
     */
    @ViewInject(rid = R.id.invest_project_tv)
    public TextView invest_project_tv;

    @ViewInject(rid = R.id.invest_type_tv)
    public TextView invest_type_tv;

    @ViewInject(rid = R.id.invest_amount_tv)
    public TextView invest_amount_tv;

    @ViewInject(rid = R.id.invest_time_tv)
    public TextView invest_time_tv;

    @Override
    public final int getRId() {
        return R.layout.frag_bifrost_record;
    }
}
