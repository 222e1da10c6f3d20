/*
 * Binds the views of the bifrost_detail screen for the framework's view holder base class. getRId
 * names the layout, and each public field carries, through the framework's @ViewInject, the id of
 * the view it should receive. Screen code reads and wires these fields directly. header_view is
 * the BifrostDetailHeader compound view, and the product header is filled through its setters.
 */
package com.rd.app.customview;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Bifrost_detail extends AbstractViewHolder {
    @Override
    public final int getRId() {
        return R.layout.bifrost_detail;
    }

    /**
     * Action bar containers and texts; each field's declared type has to match the view the layout
     * holds under that id.
     */
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;

    @ViewInject(rid = R.id.ll_product_detaile)
    public LinearLayout ll_product_detaile;

    @ViewInject(rid = R.id.mid_ll)
    public LinearLayout mid_ll;

    @ViewInject(rid = R.id.bottom_ll)
    public LinearLayout bottom_ll;

    @ViewInject(rid = R.id.invest_record_item)
    public RelativeLayout invest_record_item;

    @ViewInject(rid = R.id.know_project_item)
    public RelativeLayout know_project_item;

    @ViewInject(rid = R.id.invest_safe_item)
    public RelativeLayout invest_safe_item;

    @ViewInject(rid = R.id.arrow)
    public ImageView arrow;

    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.calculator_iv)
    public ImageView calculator_iv;

    @ViewInject(rid = R.id.bifrost_detail_collean)
    public TextView bifrost_detail_collean;

    /**
     * Typed as the custom header so its setters can be called without a cast.
     */
    @ViewInject(rid = R.id.header_view)
    public BifrostDetailHeader header_view;

    @ViewInject(rid = R.id.invest_time_tv)
    public TextView invest_time_tv;

    @ViewInject(rid = R.id.arrow2)
    public ImageView arrow2;
    @ViewInject(rid = R.id.arrow3)
    public ImageView arrow3;

    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;
    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
    @ViewInject(rid = R.id.repay_way_tv)
    public TextView repay_way_tv;
    @ViewInject(rid = R.id.invest_award_tv)
    public TextView invest_award_tv;
    @ViewInject(rid = R.id.invest_number)
    public TextView invest_number;
    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
    @ViewInject(rid = R.id.invest_amount_between_tv)
    public TextView invest_amount_between_tv;
    @ViewInject(rid = R.id.invest_btn)
    public TextView invest_btn;

    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;
    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;
    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;
}
