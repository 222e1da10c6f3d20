/*
 * Describes the layout R.layout.frag_withdraw for a withdrawal form, as one public field per view
 * tied to its view id by ViewInject. It has an amount EditText with a clear image, text views for
 * the usable money, the fee and the limits, a bank row and a withdraw Button, plus the shared
 * header bar and tab fields. Fields stay null until assigned. getRId names the layout.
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

public class Frag_withdraw extends AbstractViewHolder {
	/**
	 * Fields for the form itself come first, then the shared header block, then the bank row
	 * fields.
	 */
	@ViewInject(rid = R.id.withdraw_tv_use_money)
	public TextView withdraw_tv_use_money;
	@ViewInject(rid = R.id.tv_cannot)
	public TextView tv_cannot;
	/**
	 * The clear image belongs with the amount EditText below, so a handler on it would empty that
	 * field.
	 */
	@ViewInject(rid = R.id.withdraw_iv_clear_money)
	public ImageView withdraw_iv_clear_money;
	/**
	 * The one input in this layout; the amounts around it are TextViews that are shown but not
	 * edited.
	 */
	@ViewInject(rid = R.id.withdraw_et_money)
	public EditText withdraw_et_money;
	@ViewInject(rid = R.id.ll_withdraw)
	public LinearLayout ll_withdraw;
	@ViewInject(rid = R.id.withdraw_tv_free)
	public TextView withdraw_tv_free;
	@ViewInject(rid = R.id.tv_rule)
	public TextView tv_rule;
	/**
	 * The single Button, the control that starts the withdrawal.
	 */
	@ViewInject(rid = R.id.withdraw_btn_withdraw)
	public Button withdraw_btn_withdraw;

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
	 * The bank row and its text are declared after the header block, away from the other form
	 * fields; order makes no difference to binding.
	 */
	@ViewInject(rid = R.id.rl_bank_name)
	public RelativeLayout rl_bank_name;
	@ViewInject(rid = R.id.withdraw_tv_bank)
	public TextView withdraw_tv_bank;
	/**
	 * A third limit and fee text, kept apart from withdraw_tv_free and tv_rule.
	 */
	@ViewInject(rid = R.id.tv_free_limit)
	public TextView tv_free_limit;

	/**
	 * Final, so subclasses cannot change the layout.
	 */
	@Override
	public final int getRId() {
		return R.layout.frag_withdraw;
	}

}
