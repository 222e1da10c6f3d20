/*
 * Binds the frag_trade_bifrost layout: besides the thirteen shared action-bar and include_ views
 * it holds a ViewPager, a TrandeBifrostView named indicator, a title bar RelativeLayout and four
 * invest_ text views. Each field is tied to its id by @ViewInject, and getRId returns the layout
 * those ids belong to. The class name and the layout name differ, so the layout to edit is
 * frag_trade_bifrost.
 */
package com.rd.jkc.gen.viewholder;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.TrandeBifrostView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_trade_bifrostr_joggle extends AbstractViewHolder {
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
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
    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;
    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;
    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;
    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;
    /**
     * bottom_viewpager is the support-library ViewPager from android.support.v4.view, so the
     * layout must declare that same class for this field type to match.
     */
    @ViewInject(rid = R.id.bottom_viewpager)
    public ViewPager bottom_viewpager;
    /**
     * indicator is typed as the app's TrandeBifrostView, so the view with this id must be that
     * custom class, not a generic container.
     */
    @ViewInject(rid = R.id.indicator)
    public TrandeBifrostView indicator;
    @ViewInject(rid = R.id.title_bar_rl)
    public RelativeLayout title_bar_rl;

    @ViewInject(rid = R.id.invest_amount_tv)
    public TextView invest_amount_tv;
    @ViewInject(rid = R.id.invest_status_tv)
    public TextView invest_status_tv;
    @ViewInject(rid = R.id.invest_time_tv)
    public TextView invest_time_tv;
    @ViewInject(rid = R.id.invest_project_tv)
    public TextView invest_project_tv;
    @Override
    public final int getRId() {
        return R.layout.frag_trade_bifrost;
    }
}
