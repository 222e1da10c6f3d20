/*
 * Holds typed view references for the frag_bond_details_top layout: a custom BondDetailHeader, the
 * shared header fields, three clickable-looking rows with arrows and several text fields. Each
 * field is linked to an R.id by @ViewInject, and getRId names the layout. All fields stay null
 * until set from outside.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.BondDetailHeader;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_bond_details_top extends AbstractViewHolder {
    /**
     * header_view is typed as the app's BondDetailHeader, so the view with this id in the layout
     * must be that class or a subclass for the reference to fit.
     */
    @ViewInject(rid = R.id.header_view)
    public BondDetailHeader header_view;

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


    @ViewInject(rid = R.id.invest_record_item)
    public RelativeLayout invest_record_item;

    /**
     * The field name bonddetail_detail_collean differs from its id bond_detail_collean, so a
     * search by the id name will not find the field.
     */
    @ViewInject(rid = R.id.bond_detail_collean)
    public TextView bonddetail_detail_collean;

    @ViewInject(rid = R.id.know_project_item)
    public RelativeLayout know_project_item;

    @ViewInject(rid = R.id.invest_safe_item)
    public RelativeLayout invest_safe_item;

    /**
     * arrow, arrow2 and arrow3 are declared after the three RelativeLayout rows, but this class
     * does not tie any arrow to a row; that pairing exists only in the layout.
     */
    @ViewInject(rid = R.id.arrow)
    public ImageView arrow;

    @ViewInject(rid = R.id.arrow2)
    public ImageView arrow2;

    @ViewInject(rid = R.id.arrow3)
    public ImageView arrow3;

    /**
     * mid_ll and bottom_ll are the two LinearLayout sections here; mid_ll uses the same id as in
     * Frag_bifrost_details_top.
     */
    @ViewInject(rid = R.id.mid_ll)
    public LinearLayout mid_ll;

    @ViewInject(rid = R.id.bottom_ll)
    public LinearLayout bottom_ll;

    @ViewInject(rid = R.id.invest_time_tv)
    public TextView invest_time_tv;

    @ViewInject(rid = R.id.invest_amount_between_tv)
    public TextView invest_amount_between_tv;

    @ViewInject(rid = R.id.invest_award_tv)
    public TextView invest_award_tv;

    @ViewInject(rid = R.id.repay_way_tv)
    public TextView repay_way_tv;

    /**
     * invest_number is the one text field here beyond the four it shares with
     * Frag_bifrost_details_top.
     */
    @ViewInject(rid = R.id.invest_number)
    public TextView invest_number;

    @Override
    public final int getRId() {
        return R.layout.frag_bond_details_top;
    }
}
