/*
 * Maps twelve views of frag_transfer_detail to fields, eleven TextViews and one RelativeLayout
 * row, each through its @ViewInject id, and getRId returns that layout. Unlike most holders here
 * it declares no action-bar or include_ fields.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_transfer_detail extends AbstractViewHolder {
    @ViewInject(rid = R.id.debt_value_tv)
    public TextView debt_value_tv;
    @ViewInject(rid = R.id.discount_tv)
    public TextView discount_tv;
    @ViewInject(rid = R.id.invest_apr_tv)
    public TextView invest_apr_tv;
    @ViewInject(rid = R.id.invest_status_tv)
    public TextView invest_status_tv;
    @ViewInject(rid = R.id.remain_money_tv)
    public TextView remain_money_tv;
    @ViewInject(rid = R.id.return_money_date_tv)
    public TextView return_money_date_tv;
    @ViewInject(rid = R.id.transfer_apply_time_tv)
    public TextView transfer_apply_time_tv;
    @ViewInject(rid = R.id.transfer_price_tv)
    public TextView transfer_price_tv;
    @ViewInject(rid = R.id.transfer_progress_tv)
    public TextView transfer_progress_tv;
    /**
     * invest_record_item and invest_status_tv use the same R.id constants as fields in
     * Frag_trade_record and Frag_trade_bifrostr_joggle, so renaming either id in the resources
     * affects those holders too.
     */
    @ViewInject(rid = R.id.invest_record_item)
    public RelativeLayout invest_record_item;
    @ViewInject(rid = R.id.debt_name_tv)
    public TextView debt_name_tv;
    @ViewInject(rid = R.id.transfer_project_tv)
    public TextView transfer_project_tv;
    @Override
    public final int getRId() {
        return R.layout.frag_transfer_detail;
    }
}
