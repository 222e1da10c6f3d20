/*
 * Gives code typed access to one list row: each public field carries a @ViewInject id naming the
 * view it should hold, and getRId names the row's layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Transfering_list_item_two extends AbstractViewHolder {

    @ViewInject(rid = R.id.product_name)
    public TextView product_name;

    @ViewInject(rid = R.id.remain_days)
    public TextView remain_days;

    @ViewInject(rid = R.id.apr)
    public TextView apr;

    @ViewInject(rid = R.id.can_tranfer_money)
    public TextView can_tranfer_money;

    @Override
    public final int getRId() {
        return R.layout.transfering_list_item_two;
    }

}
