/*
 * Holds typed view references for the frag_bond_details layout, tied to R.ids by @ViewInject, with
 * getRId returning the layout. Beside the shared header fields it has two frame containers, an
 * invest button and a calculator icon. No field is assigned in this class.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_bond_details extends AbstractViewHolder {
    /**
     * fl_bond_details_top and fl_bond_details_bottom are FrameLayout containers with no content of
     * their own declared here; whatever fills them is decided outside this class.
     */
    @ViewInject(rid = R.id.fl_bond_details_top)
    public FrameLayout fl_bond_details_top;

    @ViewInject(rid = R.id.fl_bond_details_bottom)
    public FrameLayout fl_bond_details_bottom;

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
     * invest_btn is typed as TextView, not Button, and calculator_iv as ImageView, so any click
     * handling is attached to these plain views by the caller.
     */
    @ViewInject(rid = R.id.invest_btn)
    public TextView invest_btn;

    @ViewInject(rid = R.id.calculator_iv)
    public ImageView calculator_iv;


    @Override
    public final int getRId() {
        return R.layout.frag_bond_details;
    }
}
