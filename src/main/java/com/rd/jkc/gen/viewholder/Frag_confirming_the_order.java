/*
 * Holds the views of frag_confirming_the_order: getRId gives the layout, and each @ViewInject
 * field gives the id of the view bound in it. The fields fall into three groups: the title bar ids
 * shared with many holders in this package, the address area and the prize summary. They are
 * public and not final, so they can be assigned after construction, and they read as null until
 * that happens.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * Holder for the confirm-order screen: the title bar, the receiving address row, the prize and
 * the pay button.
 */
public class Frag_confirming_the_order extends AbstractViewHolder {
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
    /**
     * The receiving-information row and the address row are separate RelativeLayouts with their
     * own ids, so each can be shown or hidden on its own. The name, phone and address text fields
     * that follow sit inside the address area.
     */
    @ViewInject(rid = R.id.rl_confirming_the_order_receiving_information)
    public RelativeLayout rl_confirming_the_order_receiving_information;
    @ViewInject(rid = R.id.tv_confirming_the_order_address)
    public TextView tv_confirming_the_order_address;
    @ViewInject(rid = R.id.rl_confirming_the_order_address)
    public RelativeLayout rl_confirming_the_order_address;
    @ViewInject(rid = R.id.tv_confirming_the_order_address_name)
    public TextView tv_confirming_the_order_address_name;
    @ViewInject(rid = R.id.tv_confirming_the_order_address_phone)
    public TextView tv_confirming_the_order_address_phone;
    @ViewInject(rid = R.id.tv_confirming_the_order_address_address)
    public TextView tv_confirming_the_order_address_address;
    /**
     * The prize block has its picture, name, limit, unit price, total price and payment line. The
     * pay action after them is bound as a TextView, not a Button.
     */
    @ViewInject(rid = R.id.iv_confirming_the_order_prize_pic)
    public ImageView iv_confirming_the_order_prize_pic;
    @ViewInject(rid = R.id.tv_confirming_the_order_prize_name)
    public TextView tv_confirming_the_order_prize_name;
    @ViewInject(rid = R.id.tv_confirming_the_order_prize_limit)
    public TextView tv_confirming_the_order_prize_limit;
    @ViewInject(rid = R.id.tv_confirming_the_order_prize_price)
    public TextView tv_confirming_the_order_prize_price;
    @ViewInject(rid = R.id.tv_confirming_the_order_prize_total_price)
    public TextView tv_confirming_the_order_prize_total_price;
    @ViewInject(rid = R.id.tv_confirming_the_order_prize_payment)
    public TextView tv_confirming_the_order_prize_payment;
    @ViewInject(rid = R.id.tv_confirming_the_order_prize_pay)
    public TextView tv_confirming_the_order_prize_pay;

    /**
     * getRId is final, so a subclass can't point this holder at a layout other than the one its
     * ids come from.
     */
    @Override
    public final int getRId() {
        return R.layout.frag_confirming_the_order;
    }
}
