/*
 * Binds invest_recharge_succeed: getRId names the layout, and each @ViewInject field names its
 * view id, first the shared title bar, then the result fields. The four result ids match
 * Invest_succeed's: invest_amount, succeed_status_tv, continue_btn and look_detail_btn. So code
 * that uses one holder's result fields reads the same on the other, although the layouts differ.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 充值/提现成功: the amount moved, the server's message and the two buttons under them.
 */
public class Invest_Recharge_succeed extends AbstractViewHolder {
    @Override
    public final int getRId() {
        return R.layout.invest_recharge_succeed;
    }

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    @ViewInject(rid = R.id.invest_amount)
    public TextView invest_amount;
    @ViewInject(rid = R.id.succeed_status_tv)
    public TextView succeed_status_tv;
    @ViewInject(rid = R.id.continue_btn)
    public Button continue_btn;
    @ViewInject(rid = R.id.look_detail_btn)
    public Button look_detail_btn;
}
