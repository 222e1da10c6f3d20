/*
 * Holds the repayment tab of the investment details, which uses the frag_invest_details_return
 * layout. Four text views hold the summary, and a ListView shows each instalment, with an adapter
 * supplied by the caller.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ListView;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_invest_details_return extends AbstractViewHolder {

    @Override
    public final int getRId() {
        return R.layout.frag_invest_details_return;
    }

    @ViewInject(rid = R.id.return_money_tv)
    public TextView return_money_tv;//回款本息

    @ViewInject(rid = R.id.already_return_tv)
    public TextView already_return_tv;//已回款期数

    @ViewInject(rid = R.id.total_period_tv)
    public TextView total_period_tv;//回款总期数

    @ViewInject(rid = R.id.return_time_tv)
    public TextView return_time_tv;//回款日期

    /**
     * Empty until the caller sets an adapter on it.
     */
    @ViewInject(rid = R.id.return_money_lv)
    public ListView return_money_lv;//回款列表
}
