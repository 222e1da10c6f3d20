/*
 * Holds the one pull-to-refresh list of frag_trade_record_dispersive_tenders_list, bound by its
 * @ViewInject id; getRId returns that layout, and no action-bar fields are declared.
 */
package com.rd.jkc.gen.viewholder;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

public class Frag_trade_record_dispersive_tenders_list extends AbstractViewHolder {
    @ViewInject(rid = R.id.ptrlvl_trade_record_dispersive_tenders)
    public PullToRefreshListView ptrlvl_trade_record_dispersive_tenders;

    @Override
    public final int getRId() {
        return R.layout.frag_trade_record_dispersive_tenders_list;
    }
}
