/*
 * Holds the views of one cantransfer_list_item row: text fields for amounts, rate, name, remaining
 * term and transferred amounts, plus a single ImageView. Each field maps to a view id through
 * @ViewInject, and the final getRId fixes the layout so a subclass cannot swap it.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Cantransfer_list_item extends AbstractViewHolder {

    @ViewInject(rid = R.id.can_tranfer_money) //可转让额度
    public TextView can_tranfer_money;

    @ViewInject(rid = R.id.apr) //年利率
    public TextView apr;

    @ViewInject(rid = R.id.product_name) //标名
    public TextView product_name;

    /**
     * The only non-text view in the row.
     */
    @ViewInject(rid = R.id.iv_tender_type) //标图
    public ImageView iv_tender_type;

    @ViewInject(rid = R.id.remain_days) //债权剩余期限
    public TextView remain_days;

    @ViewInject(rid = R.id.tv_tender_transferable) //剩余可转额度
     public TextView tv_tender_transferable;

    @ViewInject(rid = R.id.transfer_tv) //债权已转让额度
    public TextView transfer_tv;

    @ViewInject(rid = R.id.transfer_tv_two) //债权已转让额度label
    public TextView transfer_tv_two;

    @ViewInject(rid = R.id.ll_tv_bondApr) //转让价格
    public TextView ll_tv_bondApr;


    @Override
    public final int getRId() {
        return R.layout.cantransfer_list_item;
    }


}
