/*
 * Exposes the do_invest_layout screen, the widest of these holders: the shared top bar, an amount
 * EditText with its numeric keypad keys, two password EditTexts, rows for balance, rate coupons,
 * red packets, trial funds and bond discount, and the commit Button. Its fields are those of
 * BonDetail_invest_layout plus input_amount_password, input_amount_password_red,
 * use_balance_item_password and the two password_right texts. All fields are bound by id via
 * @ViewInject against the layout from getRId, so a view added to the XML needs a matching
 * annotated field here before code can reach it through this holder.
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

/** 数字键盘 */
public class Do_invest_layout extends AbstractViewHolder {

    @ViewInject(rid = R.id.rl_ll_tv_finish)//完成
    public TextView rl_ll_tv_finish;

    @ViewInject(rid = R.id.rl_dimss)
    public RelativeLayout rl_dimss;

    /**
     * These top bar and action bar fields use the same ids and types as in the other screen
     * holders, so a change to one of those ids in XML reaches every holder that names it.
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

    @ViewInject(rid = R.id.buy_rl)
    public RelativeLayout buy_rl;

    /** 输入框 */
    @ViewInject(rid = R.id.input_amount_edit)
    public EditText input_amount_edit;

    /**
     * Bound to its own id, separate from input_amount_edit, so text typed here is not seen by code
     * that reads input_amount_edit.
     */
    @ViewInject(rid = R.id.input_amount_password)
    public EditText input_amount_password;

    @ViewInject(rid = R.id.earning_money)
    public TextView earning_money;//利息

    /** 可用余额block */
    @ViewInject(rid = R.id.use_balance_item)
    public RelativeLayout use_balance_item;

    // 借款储标的起投金额剩余
    @ViewInject(rid = R.id.invest_min)
    public TextView invest_min;

    @ViewInject(rid = R.id.available_balance)
    public TextView available_balance;

    @ViewInject(rid = R.id.pay_actual)
    public TextView pay_actual;

    /** 加息券 */
    @ViewInject(rid = R.id.up_rate_item)
    public LinearLayout up_rate_item;

    /**
     * Same five-part shape as in BonDetail_invest_layout for both the rate-coupon and red-packet
     * groups: outer item, label, amount container, amount text and arrow.
     */
    @ViewInject(rid = R.id.up_rate_label)
    public TextView up_rate_label;

    @ViewInject(rid = R.id.up_rate_amount_item)
    public LinearLayout up_rate_amount_item;

    @ViewInject(rid = R.id.up_rate_amount_tv)
    public TextView up_rate_amount_tv;

    @ViewInject(rid = R.id.up_rate_arrow)
    public ImageView up_rate_arrow;

    /** 红包 */
    @ViewInject(rid = R.id.red_packet_item)
    public LinearLayout red_packet_item;

    @ViewInject(rid = R.id.red_packet_label)
    public TextView red_packet_label;

    @ViewInject(rid = R.id.red_packet_amount_item)
    public LinearLayout red_packet_amount_item;

    @ViewInject(rid = R.id.red_packet_amount_tv)
    public TextView red_packet_amount_tv;

    @ViewInject(rid = R.id.red_packet_arrow)
    public ImageView red_packet_arrow;
    /** 体验金 */
    @ViewInject(rid = R.id.experience_item)
    public LinearLayout experience_item;

    @ViewInject(rid = R.id.experience_label)
    public TextView experience_label;

    @ViewInject(rid = R.id.experience_arrow)
    public ImageView experience_arrow;

    @ViewInject(rid = R.id.pay_commit_btn)
    public Button pay_commit_btn;

    /** 可用余额文字 */
    @ViewInject(rid = R.id.invest_remain)
    public TextView invest_remain;
    /** 体验金 */
    @ViewInject(rid = R.id.experience_amount_item)
    public LinearLayout experience_amount_item;

    @ViewInject(rid = R.id.experience_amount_tv)
    public TextView experience_amount_tv;

    @ViewInject(rid = R.id.bond_discount_money)
    public TextView bond_discount_money;

    @ViewInject(rid = R.id.bond_discount_item)
    public LinearLayout bond_discount_item;

    /**
     * A third EditText on the screen; the keypad keys below are not tied to any one input, so a
     * keypad handler has to choose which EditText receives the digits.
     */
    @ViewInject(rid = R.id.input_amount_password_red)
    public EditText input_amount_password_red;

    @ViewInject(rid = R.id.use_balance_item_password)
    public RelativeLayout use_balance_item_password;

    @ViewInject(rid = R.id.password_right)
    public TextView password_right;

    @ViewInject(rid = R.id.password_right_two)
    public TextView password_right_two;

    /**
     * The eleven digit and point keys are TextViews while the delete key is a LinearLayout, so one
     * shared click handler cannot cast all twelve keys to TextView.
     */
    @ViewInject(rid = R.id.btn_price_1)
    public TextView btn_price_1;

    @ViewInject(rid = R.id.btn_price_2)
    public TextView btn_price_2;

    @ViewInject(rid = R.id.btn_price_3)
    public TextView btn_price_3;

    @ViewInject(rid = R.id.btn_price_4)
    public TextView btn_price_4;

    @ViewInject(rid = R.id.btn_price_5)
    public TextView btn_price_5;

    @ViewInject(rid = R.id.btn_price_6)
    public TextView btn_price_6;

    @ViewInject(rid = R.id.btn_price_7)
    public TextView btn_price_7;

    @ViewInject(rid = R.id.btn_price_8)
    public TextView btn_price_8;

    @ViewInject(rid = R.id.btn_price_9)
    public TextView btn_price_9;

    @ViewInject(rid = R.id.btn_price_0)
    public TextView btn_price_0;

    @ViewInject(rid = R.id.btn_price_point)
    public TextView btn_price_point;

    /**
     * Declared last but part of the keypad; as a container rather than a TextView it has no text
     * for a handler to read, so a handler has to recognize delete by the view or its id.
     */
    @ViewInject(rid = R.id.btn_price_del)
    public LinearLayout btn_price_del;

    /**
     * Not final, unlike the getRId of Do_flow_invest, so a subclass may point these fields at
     * another layout that declares the same ids.
     */
    @Override
    public int getRId()  {
        return R.layout.do_invest_layout;
    }
}
