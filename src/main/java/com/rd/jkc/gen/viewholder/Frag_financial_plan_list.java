package com.rd.jkc.gen.viewholder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

/**
 * 理财计划列表: the default sort label, the three sort rows and the pull list. Each sort row holds
 * its label at child 0, the up arrow at child 1 and the down arrow at child 2.
 */
public class Frag_financial_plan_list extends AbstractViewHolder {
    @ViewInject(rid = R.id.tv_default)
    public TextView tv_default;
    @ViewInject(rid = R.id.rl_rate)
    public RelativeLayout rl_rate;
    @ViewInject(rid = R.id.rl_limit)
    public RelativeLayout rl_limit;
    @ViewInject(rid = R.id.rl_balance)
    public RelativeLayout rl_balance;
    @ViewInject(rid = R.id.ptrlvl_financial_plan)
    public PullToRefreshListView ptrlvl_financial_plan;

    @Override
    public final int getRId() {
        return R.layout.frag_financial_plan_list;
    }
}
