package com.rd.jkc.gen.viewholder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

/**
 * 散标列表: the default sort label, the three sort rows (label, up arrow, down arrow as children 0,
 * 1 and 2) and the pull list.
 */
public class Frag_dispersive_tenders_list extends AbstractViewHolder {
    @ViewInject(rid = R.id.tv_default_dispersive_tenders)
    public TextView tv_default_dispersive_tenders;
    @ViewInject(rid = R.id.rl_rate_dispersive_tenders)
    public RelativeLayout rl_rate_dispersive_tenders;
    @ViewInject(rid = R.id.rl_limit_dispersive_tenders)
    public RelativeLayout rl_limit_dispersive_tenders;
    @ViewInject(rid = R.id.rl_balance_dispersive_tenders)
    public RelativeLayout rl_balance_dispersive_tenders;
    @ViewInject(rid = R.id.ptrlvl_dispersive_tenders)
    public PullToRefreshListView ptrlvl_dispersive_tenders;

    @Override
    public final int getRId() {
        return R.layout.frag_dispersive_tenders_list;
    }
}
