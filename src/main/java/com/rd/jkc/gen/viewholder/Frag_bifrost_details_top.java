/*
 * Holds typed view references for the frag_bifrost_details_top layout, each tagged with its R.id
 * through @ViewInject, with getRId naming the layout. Fields stay null until set from outside,
 * since this class assigns none of them.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.BifrostDetailHeader;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_bifrost_details_top extends AbstractViewHolder {
    /**
     * header_view has the app's own BifrostDetailHeader type, not a platform widget, so the view
     * with this id in the layout must be that class or a subclass for the reference to be
     * assignable.
     */
    @ViewInject(rid = R.id.header_view)
    public BifrostDetailHeader header_view;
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

    @ViewInject(rid = R.id.bifrost_detail_collean)
    public TextView bifrost_detail_collean;

    @ViewInject(rid = R.id.mid_ll)
    public LinearLayout mid_ll;

    /**
     * The four text fields from invest_time_tv to repay_way_tv have the same ids, names and types
     * as in Frag_bond_details_top.
     */
    @ViewInject(rid = R.id.invest_time_tv)
    public TextView invest_time_tv;

    @ViewInject(rid = R.id.invest_amount_between_tv)
    public TextView invest_amount_between_tv;

    @ViewInject(rid = R.id.invest_award_tv)
    public TextView invest_award_tv;

    @ViewInject(rid = R.id.repay_way_tv)
    public TextView repay_way_tv;

    /**
     * getRId is final, so a subclass cannot swap the layout out from under the annotated ids.
     */
    @Override
    public final int getRId() {
        return R.layout.frag_bifrost_details_top;
    }
}
