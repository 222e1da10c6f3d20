/*
 * Holds references to the auto-invest summary: four text views for amount, rate, time and
 * repayment type, plus the action bar and the shared include_ views. Each field is paired with an
 * R.id through @ViewInject, and getRId names frag_auto_invest_show as their layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_auto_invest_show extends AbstractViewHolder {
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    /**
     * auto_invest_tv_money, auto_invest_tv_apr and auto_invest_tv_time use the same ids as the
     * matching fields in Frag_auto_invest_update, so both layouts must declare them.
     */
    @ViewInject(rid = R.id.auto_invest_tv_money)
    public TextView auto_invest_tv_money;
    @ViewInject(rid = R.id.auto_invest_tv_apr)
    public TextView auto_invest_tv_apr;
    @ViewInject(rid = R.id.auto_invest_tv_time)
    public TextView auto_invest_tv_time;
    /**
     * Repayment type has a text view only here; Frag_auto_invest_update has no field for it.
     */
    @ViewInject(rid = R.id.auto_invest_tv_repay_type)
    public TextView auto_invest_tv_repay_type;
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
     * Final, so subclasses keep this layout.
     */
    @Override
    public final int getRId() {
        return R.layout.frag_auto_invest_show;
    }
}
