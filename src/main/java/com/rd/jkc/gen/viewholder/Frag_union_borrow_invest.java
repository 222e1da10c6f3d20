/*
 * Describes the layout R.layout.frag_union_borrow_invest, an invest form with an amount field, a
 * digit keypad, two password fields and rows for balance, discount, experience, rate and red
 * packet. There is one public field per view, each tied to its view id by ViewInject and null
 * until assigned. The keypad keys, the amount and password EditTexts and the commit Button are the
 * views an input handler would join together. getRId names the layout.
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

public class Frag_union_borrow_invest extends AbstractViewHolder {
	
	
	/**
	 * The keypad keys 1 to 9, 0 and the point are all TextViews, so one click handler typed on
	 * TextView can serve every one of them.
	 */
	@ViewInject(rid = R.id.btn_price_1)
	public			TextView  btn_price_1;
	@ViewInject(rid = R.id.btn_price_2)
	public			TextView  btn_price_2;	
	@ViewInject(rid = R.id.btn_price_3)
	public			TextView  btn_price_3;
	/**
	 * There are two password EditTexts, each with its own view id, so each one is read and cleared
	 * on its own.
	 */
	@ViewInject(rid = R.id.input_amount_password)
	public			EditText  input_amount_password;
	@ViewInject(rid = R.id.input_amount_password_red)
	public			EditText  input_amount_password_red;
	
	/**
	 * Two text views sit beside the password fields, one for each field, with the suffix matching
	 * the second.
	 */
	@ViewInject(rid = R.id.password_right_two)
	public			TextView  password_right_two;
	@ViewInject(rid = R.id.password_right)
	public			TextView  password_right;
	
	@ViewInject(rid = R.id.btn_price_4)
	public			TextView  btn_price_4;
	@ViewInject(rid = R.id.btn_price_5)
	public			TextView  btn_price_5;
	@ViewInject(rid = R.id.btn_price_6)
	public			TextView  btn_price_6;
	
	@ViewInject(rid = R.id.btn_price_7)
	public			TextView  btn_price_7;
	@ViewInject(rid = R.id.btn_price_8)
	public			TextView  btn_price_8;
	@ViewInject(rid = R.id.btn_price_9)
	public			TextView  btn_price_9;
	
	@ViewInject(rid = R.id.btn_price_point)
	public			TextView  btn_price_point;
	@ViewInject(rid = R.id.btn_price_0)
	public			TextView  btn_price_0;
	/**
	 * The delete key is a LinearLayout, not a TextView like the other keys, so code that treats
	 * keys as TextViews must handle it apart.
	 */
	@ViewInject(rid = R.id.btn_price_del)
	public			LinearLayout  btn_price_del;
	
	/**
	 * The one Button in this layout; the other tap targets are TextViews or layouts.
	 */
	@ViewInject(rid = R.id.pay_commit_btn)
	public			Button        pay_commit_btn;
	
	/**
	 * A finish text and a RelativeLayout sit next to the keypad fields, giving two more tap
	 * targets around it.
	 */
	@ViewInject(rid = R.id.rl_ll_tv_finish)
	public			TextView		rl_ll_tv_finish;
	@ViewInject(rid = R.id.rl_dimss)
	public			RelativeLayout	rl_dimss;
	/**
	 * The amount EditText is separate from both password EditTexts, so keypad input has to be sent
	 * to whichever one is meant.
	 */
	@ViewInject(rid = R.id.input_amount_edit)
	public			EditText        input_amount_edit;
	@ViewInject(rid = R.id.pay_actual)
	public			TextView        pay_actual;
	@ViewInject(rid = R.id.earning_money)
	public			TextView        earning_money;
	@ViewInject(rid = R.id.invest_remain)
	public			TextView        invest_remain;
	@ViewInject(rid = R.id.invest_min)
	public			TextView        invest_min;
	@ViewInject(rid = R.id.available_balance)
	public			TextView        available_balance;
	
	/**
	 * The balance rows come in two forms, a plain one and a password one, each with its own id, so
	 * code can show one and hide the other.
	 */
	@ViewInject(rid = R.id.use_balance_item)
	public			RelativeLayout  use_balance_item;
	@ViewInject(rid = R.id.use_balance_item_password)
	public			RelativeLayout  use_balance_item_password;
	
	/**
	 * The bond discount row is a container plus one text view for the amount.
	 */
	@ViewInject(rid = R.id.bond_discount_item)
	public			LinearLayout  bond_discount_item;
	@ViewInject(rid = R.id.bond_discount_money)
	public			TextView  bond_discount_money;
	/**
	 * The experience row has five views: the row, an inner amount row, a label, an amount text and
	 * an arrow image; the rate and red packet rows below repeat this shape.
	 */
	@ViewInject(rid = R.id.experience_item)
	public			LinearLayout  experience_item;
	@ViewInject(rid = R.id.experience_amount_item)
	public			LinearLayout  experience_amount_item;
	@ViewInject(rid = R.id.experience_label)
	public			TextView  experience_label;
	@ViewInject(rid = R.id.experience_amount_tv)
	public			TextView  experience_amount_tv;
	@ViewInject(rid = R.id.experience_arrow)
	public			ImageView  experience_arrow;
	/**
	 * The rate row uses the same five views as the experience row, though they are declared in a
	 * different order.
	 */
	@ViewInject(rid = R.id.up_rate_item)
	public			LinearLayout  up_rate_item;
	@ViewInject(rid = R.id.up_rate_amount_item)
	public			LinearLayout  up_rate_amount_item;
	@ViewInject(rid = R.id.up_rate_arrow)
	public			ImageView  up_rate_arrow;
	@ViewInject(rid = R.id.up_rate_label)
	public			TextView  up_rate_label;
	@ViewInject(rid = R.id.up_rate_amount_tv)
	public			TextView  up_rate_amount_tv;
	
	/**
	 * The red packet row follows the same pattern, with the row and its amount row declared apart
	 * from the text and arrow views.
	 */
	@ViewInject(rid = R.id.red_packet_item)
	public			LinearLayout  red_packet_item;
	
	@ViewInject(rid = R.id.red_packet_amount_item)
	public			LinearLayout  red_packet_amount_item;
	@ViewInject(rid = R.id.red_packet_amount_tv)
	public			TextView  	  red_packet_amount_tv;
	
	@ViewInject(rid = R.id.red_packet_arrow)
	public			ImageView  red_packet_arrow;
	@ViewInject(rid = R.id.red_packet_label)
	public			TextView  red_packet_label;
	/**
	 * A buy container kept apart from the rows above.
	 */
	@ViewInject(rid = R.id.buy_rl)
	public			RelativeLayout  buy_rl;
	

	
	/**
	 * The thirteen header bar and tab fields below are the same names and types that the other
	 * holders here declare.
	 */
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;

	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;

	/**
	 * Not final, so a subclass may swap the layout while using these field bindings.
	 */
	@Override
	public int getRId() {
		return R.layout.frag_union_borrow_invest;
	}
}
