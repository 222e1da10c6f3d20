/*
 * Binds the bifrost_invest_layout views to public fields through @ViewInject ids, and getRId
 * returns that layout. The holder groups an action bar, three option rows (experience, red packet
 * and up rate), a balance row, a bond discount row, an amount EditText and an on-screen keypad.
 * Each option row follows one pattern: an item LinearLayout, a label, an amount item LinearLayout,
 * an amount TextView and an arrow ImageView. It ends with the include_ header ids that are shared
 * with Frag_dredge_deposit and Frag_help_cente.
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

public class Bifrost_invest_layout extends AbstractViewHolder {

	@Override
	public int getRId() {
		return R.layout.bifrost_invest_layout;
	}


    @ViewInject(rid=R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;

    @ViewInject(rid=R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;

    @ViewInject(rid=R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;

    @ViewInject(rid=R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

    /**
     * Experience row, in the order item, label, amount container, amount text, arrow; the red
     * packet and up rate rows below repeat this order.
     */
    @ViewInject(rid=R.id.experience_item)
	public LinearLayout experience_item;

    @ViewInject(rid=R.id.experience_label)
	public TextView experience_label;

    @ViewInject(rid=R.id.experience_amount_item)
	public LinearLayout experience_amount_item;

    @ViewInject(rid=R.id.experience_amount_tv)
	public TextView experience_amount_tv;

    @ViewInject(rid=R.id.experience_arrow)
	public ImageView experience_arrow;

    @ViewInject(rid=R.id.red_packet_item)
	public LinearLayout red_packet_item;

    @ViewInject(rid=R.id.red_packet_label)
	public TextView red_packet_label;

    @ViewInject(rid=R.id.red_packet_amount_item)
	public LinearLayout red_packet_amount_item;

    @ViewInject(rid=R.id.red_packet_amount_tv)
	public TextView red_packet_amount_tv;

    @ViewInject(rid=R.id.red_packet_arrow)
	public ImageView red_packet_arrow;

    @ViewInject(rid=R.id.up_rate_item)
	public LinearLayout up_rate_item;

    @ViewInject(rid=R.id.up_rate_label)
	public TextView up_rate_label;

    @ViewInject(rid=R.id.up_rate_amount_item)
	public LinearLayout up_rate_amount_item;

    @ViewInject(rid=R.id.up_rate_amount_tv)
	public TextView up_rate_amount_tv;

    @ViewInject(rid=R.id.up_rate_arrow)
	public ImageView up_rate_arrow;

    /**
     * The balance row is a RelativeLayout, unlike the LinearLayout option rows above.
     */
    @ViewInject(rid=R.id.use_balance_item)
	public RelativeLayout use_balance_item;

    @ViewInject(rid=R.id.available_balance)
	public TextView available_balance;

    @ViewInject(rid=R.id.bond_discount_item)
	public LinearLayout bond_discount_item;

    @ViewInject(rid=R.id.bond_discount_money)
	public TextView bond_discount_money;

    @ViewInject(rid=R.id.buy_rl)
	public RelativeLayout buy_rl;

    @ViewInject(rid=R.id.rl_ll_tv_finish)
	public TextView rl_ll_tv_finish;

    @ViewInject(rid=R.id.moeny_price)
	public TextView moeny_price;

    /**
     * The only EditText here; the keypad fields below are separate views bound to their own ids.
     */
    @ViewInject(rid=R.id.input_amount_edit)
	public EditText input_amount_edit;

    /**
     * Ten digit keys plus a decimal point key, all typed as TextView rather than Button.
     */
    @ViewInject(rid=R.id.btn_price_1)
	public TextView btn_price_1;

    @ViewInject(rid=R.id.btn_price_2)
	public TextView btn_price_2;

    @ViewInject(rid=R.id.btn_price_3)
	public TextView btn_price_3;

    @ViewInject(rid=R.id.btn_price_4)
	public TextView btn_price_4;

    @ViewInject(rid=R.id.btn_price_5)
	public TextView btn_price_5;

    @ViewInject(rid=R.id.btn_price_6)
	public TextView btn_price_6;

    @ViewInject(rid=R.id.btn_price_7)
	public TextView btn_price_7;

    @ViewInject(rid=R.id.btn_price_8)
	public TextView btn_price_8;

    @ViewInject(rid=R.id.btn_price_9)
	public TextView btn_price_9;

    @ViewInject(rid=R.id.btn_price_point)
	public TextView btn_price_point;

    @ViewInject(rid=R.id.btn_price_0)
	public TextView btn_price_0;

    /**
     * The delete key is a LinearLayout container, unlike the TextView digit keys.
     */
    @ViewInject(rid=R.id.btn_price_del)
	public LinearLayout btn_price_del;

    @ViewInject(rid=R.id.invest_min)
	public TextView invest_min;

    /**
     * The only Button in this holder.
     */
    @ViewInject(rid=R.id.pay_commit_btn)
	public Button pay_commit_btn;

    @ViewInject(rid=R.id.invest_remain)
	public TextView invest_remain;

    @ViewInject(rid=R.id.pay_actual)
	public TextView pay_actual;

    @ViewInject(rid=R.id.earning_money)
	public TextView earning_money;

    /**
     * Header fields start here; their ids match those in Frag_dredge_deposit, but the bar
     * container is bound last instead of first.
     */
    @ViewInject(rid=R.id.rl_dimss)
	public RelativeLayout rl_dimss;

    @ViewInject(rid=R.id.include_iv_left)
	public ImageView include_iv_left;

    @ViewInject(rid=R.id.include_ll_top)
	public LinearLayout include_ll_top;

    @ViewInject(rid=R.id.include_tv_tab1)
	public TextView include_tv_tab1;

    @ViewInject(rid=R.id.include_tv_tab2)
	public TextView include_tv_tab2;

    @ViewInject(rid=R.id.include_ll_record)
	public LinearLayout include_ll_record;

    @ViewInject(rid=R.id.include_tv_cancel)
	public TextView include_tv_cancel;

    @ViewInject(rid=R.id.include_iv_btn)
	public ImageView include_iv_btn;

    @ViewInject(rid=R.id.include_iv_right)
	public ImageView include_iv_right;

    @ViewInject(rid=R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;

}
