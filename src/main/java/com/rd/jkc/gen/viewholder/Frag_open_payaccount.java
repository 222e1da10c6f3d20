/*
 * Holds the views of the frag_open_payaccount form behind public fields, each tied by ViewInject
 * to an id, with getRId naming the layout. After the shared header set come two containers,
 * open_account_ll_one and open_account_ll_two. There are also name and card EditTexts, each paired
 * with a label TextView and a clear ImageView, an open Button and a pay-account row. The class
 * stores references only and adds no listeners.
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

/**
 * 
 * 开通第三方支付
 * 
 *
 */
public class Frag_open_payaccount extends AbstractViewHolder
{
	/**
	 * Final, so subclasses cannot change the layout id.
	 */
	@Override
	public final int getRId()
	{
	return R.layout.frag_open_payaccount;
	}
	
	@ViewInject(rid=R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid=R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid=R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid=R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid=R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid=R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid=R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid=R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid=R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid=R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid=R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid=R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid=R.id.include_ll_record)
	public LinearLayout include_ll_record;
										
	/**
	 * open_account_ll_one and open_account_ll_two are separate containers, so a caller can show
	 * one and hide the other.
	 */
	@ViewInject(rid=R.id.open_account_ll_one)
	public LinearLayout open_account_ll_one;
	@ViewInject(rid=R.id.open_pay_account_realname)
	public TextView open_pay_account_realname;
	/**
	 * The clear ImageViews carry no listener here. Emptying the matching EditText on a tap is up
	 * to the caller.
	 */
	@ViewInject(rid=R.id.open_pay_account_et_name)
	public EditText open_pay_account_et_name;
	@ViewInject(rid=R.id.open_pay_account_iv_clear_name)
	public ImageView open_pay_account_iv_clear_name;
	@ViewInject(rid=R.id.open_pay_account_card)
	public TextView open_pay_account_card;
	@ViewInject(rid=R.id.open_pay_account_et_card)
	public EditText open_pay_account_et_card;
	@ViewInject(rid=R.id.open_pay_account_iv_clear_card)
	public ImageView open_pay_account_iv_clear_card;
	/**
	 * No input checks exist in this class, and nothing here reacts to a press of the open button.
	 */
	@ViewInject(rid=R.id.open_pay_account_btn_open)
	public Button open_pay_account_btn_open;
	@ViewInject(rid=R.id.account_safe_rl_pay_account)
	public RelativeLayout account_safe_rl_pay_account;
	@ViewInject(rid=R.id.open_account_ll_two)
	public LinearLayout open_account_ll_two;
					}
