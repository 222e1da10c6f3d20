/*
 * Holder for the trade-password dialog inflated from paymoney_dialog: title, hint, password entry,
 * cancel, confirm and forgot-password views, plus a plain View dia_dv. Click handling and reading
 * the password are done by the dialog code that uses it.
 */
package com.rd.jkc.gen.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 对话框
 */
public class Pay_Money_dialog extends AbstractViewHolder {

	@ViewInject(rid = R.id.dia_tv_cancel)
	public TextView dia_tv_cancel;

	@ViewInject(rid = R.id.dia_tv_ensuere)
	public TextView dia_tv_ensuere;
	@ViewInject(rid = R.id.dia_tv_hint)
	public TextView dia_tv_hint;

	/**
	 * The only input field in this dialog, so the trade password is read from it.
	 */
	@ViewInject(rid = R.id.inpunt_trade_psw)
	public EditText inpunt_trade_psw;

	@ViewInject(rid = R.id.dia_tv_title)
	public TextView dia_tv_title;
	@ViewInject(rid = R.id.forget_tv)
	public TextView forget_tv;
	/**
	 * Typed as a bare View, so any view class in the layout fits this id.
	 */
	@ViewInject(rid = R.id.dia_dv)
	public View dia_dv;

	@Override
	public int getRId() {
		return R.layout.paymoney_dialog;
	}
}
