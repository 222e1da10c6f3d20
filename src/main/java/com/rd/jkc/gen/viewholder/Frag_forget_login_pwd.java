/*
 * Binds the views of frag_forget_login_pwd: getRId gives the layout, and each @ViewInject field
 * holds the id it is bound to. Unlike most holders here, it also keeps include_rl_bar, the title
 * bar container itself.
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
 * 找回登录密码: the code sent to the phone, and the next buttons (disabled until a code is typed).
 */
public class Frag_forget_login_pwd extends AbstractViewHolder {

	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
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

	@ViewInject(rid = R.id.et_verification_code_forget_pwd)
	public EditText et_verification_code_forget_pwd;
	@ViewInject(rid = R.id.tv_get_code_forget_pwd)
	public TextView tv_get_code_forget_pwd;
	/**
	 * The next step has two separate Button views, one disabled and one normal, rather than one
	 * button whose enabled flag changes. Both ids must exist in the layout for the binding to find
	 * them.
	 */
	@ViewInject(rid = R.id.bt_next_disable)
	public Button bt_next_disable;
	@ViewInject(rid = R.id.bt_next_normal)
	public Button bt_next_normal;

	@Override
	public final int getRId() {
		return R.layout.frag_forget_login_pwd;
	}

}
