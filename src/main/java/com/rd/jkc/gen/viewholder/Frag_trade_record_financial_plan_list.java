/*
 * Binds only the pull-to-refresh list in frag_trade_record_financial_plan_list through
 * @ViewInject, and getRId returns that layout's resource id.
 */
package com.rd.jkc.gen.viewholder;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

public class Frag_trade_record_financial_plan_list extends AbstractViewHolder {
    @ViewInject(rid = R.id.ptrlvl_trade_record_financial_plan)
    public PullToRefreshListView ptrlvl_trade_record_financial_plan;

    @Override
    public final int getRId() {
        return R.layout.frag_trade_record_financial_plan_list;
    }
}
