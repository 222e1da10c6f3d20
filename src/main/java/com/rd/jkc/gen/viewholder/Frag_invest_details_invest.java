/*
 * Holds the views of the investment-details summary, which uses the frag_invest_details_invest
 * layout. Its text views show the order, the amounts, the payment and the earnings, and two
 * RelativeLayout rows lead to the transfer list and the agreement list. All values are written by
 * the caller.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_invest_details_invest extends AbstractViewHolder {

    @Override
    public final int getRId() {
        return R.layout.frag_invest_details_invest;
    }

    @ViewInject(rid = R.id.order_reference_tv)
    public TextView order_reference_tv;//订单编号

    @ViewInject(rid = R.id.invest_status_tv)
    public TextView invest_status_tv;//投资状态

    @ViewInject(rid = R.id.invest_sum_tv)
    public TextView invest_sum_tv;//投资总金额

    @ViewInject(rid = R.id.pay_actual_tv)
    public TextView pay_actual_tv;//实付金额

    @ViewInject(rid = R.id.account_balance_tv)
    public TextView account_balance_tv;//账户余额

    @ViewInject(rid = R.id.privilege_tv)
    public TextView privilege_tv;//优惠券

    @ViewInject(rid = R.id.payment_method_tv)
    public TextView payment_method_tv;//支付方式

    @ViewInject(rid = R.id.invest_time_tv)
    public TextView invest_time_tv;//投资时间

    @ViewInject(rid = R.id.invest_earnings_tv)
    public TextView invest_earnings_tv;//投资收益

    /**
     * The two rows at the bottom are layouts rather than text views, so they act as tap targets
     * that open the transfer list and the agreement list.
     */
    @ViewInject(rid = R.id.transfer_item)
    public RelativeLayout transfer_item;//转让列表

    @ViewInject(rid = R.id.agreement_item)
    public RelativeLayout agreement_item;//协议列表

}
