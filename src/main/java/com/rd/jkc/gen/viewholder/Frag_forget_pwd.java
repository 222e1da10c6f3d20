/*
 * Binds frag_forget_pwd's views for a two-step reset: getRId names the layout, and each
 * @ViewInject field names the id bound in it. The phone and code rows are outside the panels.
 * forget_pwd_ll_one and forget_pwd_ll_two are the containers for the first and second step, and
 * each has its own button.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 找回密码: phone and code rows, then panel one (next) or panel two (new password, confirm).
 */
public class Frag_forget_pwd extends AbstractViewHolder {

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

	@ViewInject(rid = R.id.forget_pwd_et_phone)
	public EditText forget_pwd_et_phone;
	/**
	 * Each input row pairs an EditText with a clear ImageView: the phone, the code and, in panel
	 * two, the new password.
	 */
	@ViewInject(rid = R.id.forget_pwd_iv_clear_phone)
	public ImageView forget_pwd_iv_clear_phone;
	@ViewInject(rid = R.id.forget_pwd_et_code)
	public EditText forget_pwd_et_code;
	@ViewInject(rid = R.id.forget_pwd_iv_clear_code)
	public ImageView forget_pwd_iv_clear_code;
	@ViewInject(rid = R.id.forget_pwd_tv_get_code)
	public TextView forget_pwd_tv_get_code;

	@ViewInject(rid = R.id.forget_pwd_ll_one)
	public LinearLayout forget_pwd_ll_one;
	@ViewInject(rid = R.id.forget_pwd_btn_next)
	public Button forget_pwd_btn_next;

	@ViewInject(rid = R.id.forget_pwd_ll_two)
	public LinearLayout forget_pwd_ll_two;
	@ViewInject(rid = R.id.forget_pwd_et_pwd)
	public EditText forget_pwd_et_pwd;
	@ViewInject(rid = R.id.forget_pwd_iv_clear_pwd)
	public ImageView forget_pwd_iv_clear_pwd;
	/**
	 * Only panel two's password field has forget_pwd_iv_eye beside its clear icon. The phone and
	 * code rows have the clear icon alone.
	 */
	@ViewInject(rid = R.id.forget_pwd_iv_eye)
	public ImageView forget_pwd_iv_eye;
	@ViewInject(rid = R.id.forget_pwd_btn_confirm)
	public Button forget_pwd_btn_confirm;

	@Override
	public final int getRId() {
		return R.layout.frag_forget_pwd;
	}

}
