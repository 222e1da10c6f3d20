/*
 * Holds references to the account-funds screen: a donut chart view and text views for in-use, due,
 * balance, usable, frozen, cumulative recharge and cumulative withdraw amounts. It also holds a
 * row of day-counter text views, the action bar and the shared include_ block. Fields are matched
 * to R.id values via @ViewInject, and getRId gives frag_assets_balance as the layout that declares
 * them. The holder only stores references; filling in text and chart data is left to whoever uses
 * it.
 */
package com.rd.jkc.gen.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.AccountBalanceDountChartView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 资金信息
 */
public class Frag_assets_balance extends AbstractViewHolder {

    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    /**
     * Typed as AccountBalanceDountChartView rather than View, so callers can use that class's own
     * methods without casting.
     */
    @ViewInject(rid = R.id.abdcv_assets_balance)
    public AccountBalanceDountChartView abdcv_assets_balance;

    // 投放中
    @ViewInject(rid = R.id.tv_assets_balance_investing)
    public TextView tv_assets_balance_investing;
    // 待回收
    @ViewInject(rid = R.id.tv_assets_balance_due_in)
    public TextView tv_assets_balance_due_in;
    // 账户余额
    @ViewInject(rid = R.id.tv_assets_balance)
    public TextView tv_assets_balance;

    // 可用金额
    @ViewInject(rid = R.id.tv_assets_balance_usable)
    public TextView tv_assets_balance_usable;
    // 冻结金额
    @ViewInject(rid = R.id.tv_assets_balance_frozen)
    public TextView tv_assets_balance_frozen;
    //累计充值
    @ViewInject(rid = R.id.tv_assets_balance_cumulative_recharge)
    public TextView tv_assets_balance_cumulative_recharge;
    // 累计提现
    @ViewInject(rid = R.id.tv_assets_balance_cumulative_withdraw)
    public TextView tv_assets_balance_cumulative_withdraw;

    @ViewInject(rid = R.id.tv_assets_balance_add_time)
    public TextView tv_assets_balance_add_time;

    /**
     * The day count is spread over four text views ending with tv_day_ten and tv_day, which carry
     * the tens and units digits. The digit split happens outside this class; for example, 45 days
     * puts 4 in tv_day_ten and 5 in tv_day.
     */
    @ViewInject(rid = R.id.tv_day_millenary)
    public TextView tv_day_millenary;
    @ViewInject(rid = R.id.tv_day_very)
    public TextView tv_day_very;
    // 天的十位
    @ViewInject(rid = R.id.tv_day_ten)
    public TextView tv_day_ten;
    // 天的个位
    @ViewInject(rid = R.id.tv_day)
    public TextView tv_day;
    /**
     * Typed as plain View, so only generic View operations, such as visibility, are available on
     * it without a cast.
     */
    @ViewInject(rid = R.id.include_actionbar)
    public View include_actionbar;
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
     * Declared final, so subclasses cannot swap in a different layout.
     */
    @Override
    public final int getRId() {
        return R.layout.frag_assets_balance;
    }
}
