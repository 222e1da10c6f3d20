/*
 * Exposes the do_flow_invest screen: the shared top bar, an amount EditText stepped by plus and
 * minus controls, texts for per-copy amount, remaining and starting copies, expected earnings and
 * amount due, a balance row, a red-packet row and the commit Button. Unlike the two invest holders
 * with a numeric keypad, it has no digit keys and no rate-coupon or trial-fund fields. Fields pair
 * with ids through @ViewInject, and the final getRId fixes the layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Do_flow_invest extends AbstractViewHolder {
    /**
     * This include_* and actionbar_* group matches the other screen holders field for field, with
     * the same ids and types.
     */
    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;

    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;

    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;

    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;

    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;

    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;

    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;

    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    /**
     * Each step control has two fields, this image and a RelativeLayout (plus_layout,
     * minus_layout) declared below; they are bound to different ids, so a click listener set on
     * one is not set on the other.
     */
    @ViewInject(rid = R.id.plus_iv)
    public ImageView plus_iv; //加号按钮

    @ViewInject(rid = R.id.minus_iv)
    public ImageView minus_iv; //减号按钮

    @ViewInject(rid = R.id.input_amount_edit)
    public EditText input_amount_edit;//数字输入框

    @ViewInject(rid = R.id.arrow1)
    public ImageView arrow1;  //投资的剩余时间

    @ViewInject(rid = R.id.arrow)
    public ImageView arrow; //加入本期的最晚时间

    @ViewInject(rid = R.id.earning_money)  //总预期收益
    public TextView earning_money; //利息

    @ViewInject(rid = R.id.pay_actual)//应付金额
    public TextView pay_actual;


    /** 可用余额block */
    @ViewInject(rid = R.id.use_balance_item)
    public RelativeLayout use_balance_item;


    @ViewInject(rid = R.id.each_money)//每份金额
    public TextView each_money;


    @ViewInject(rid = R.id.available_balance)
    public TextView available_balance;

    @ViewInject(rid = R.id.remain_copies)
    public TextView remain_copies;//剩余份数金额

    @ViewInject(rid = R.id.start_copies)
    public TextView start_copies;//起投份数金额


    @ViewInject(rid = R.id.plus_layout) //加号
    public RelativeLayout plus_layout;

    @ViewInject(rid = R.id.minus_layout) //减号
    public RelativeLayout minus_layout;



    /** 红包 */
    @ViewInject(rid = R.id.red_packet_item)
    public RelativeLayout red_packet_item;

    /**
     * The red_packet_item field above is a RelativeLayout here but a LinearLayout in
     * BonDetail_invest_layout and Do_invest_layout, so code shared across these holders cannot
     * assume one container type for that id.
     */
    @ViewInject(rid = R.id.red_packet_amount_tv)
    public TextView red_packet_amount_tv;

    @ViewInject(rid = R.id.red_packet_amount_item)
    public LinearLayout red_packet_amount_item;

    @ViewInject(rid = R.id.pay_commit_btn)
    public Button pay_commit_btn;


    @Override
    public final int getRId() {
        return R.layout.do_flow_invest;
    }
}
