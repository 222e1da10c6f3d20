/*
 * Holder for the pay_dialog layout. It has the same title, hint, cancel, confirm, forgot-password
 * and dia_dv views as Pay_Money_dialog, but two password inputs instead of one. The class only
 * pairs ids with fields.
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
public class Pay_dialog extends AbstractViewHolder {
	
	/**
	 * input_psw is a second EditText besides inpunt_trade_psw, so callers must pick the field that
	 * matches what is visible.
	 */
	@ViewInject(rid=R.id.input_psw)
    public EditText input_psw;

	@ViewInject(rid = R.id.dia_tv_cancel)
	public TextView dia_tv_cancel;

	@ViewInject(rid = R.id.dia_tv_ensuere)
	public TextView dia_tv_ensuere;

	@ViewInject(rid = R.id.dia_tv_title)
	public TextView dia_tv_title;
    
    @ViewInject(rid=R.id.forget_tv)
    public TextView forget_tv;
    
    @ViewInject(rid = R.id.dia_dv)
	public View dia_dv;
	@ViewInject(rid = R.id.dia_tv_hint)
	public TextView dia_tv_hint;
	
	/**
	 * Same id as the single input in Pay_Money_dialog.
	 */
	@ViewInject(rid=R.id.inpunt_trade_psw)
    public EditText inpunt_trade_psw;

	@Override
	public int getRId() {
		return R.layout.pay_dialog;
	}
}
