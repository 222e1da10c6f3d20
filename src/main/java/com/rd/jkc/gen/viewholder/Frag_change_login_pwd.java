/*
 * Holds typed view references for the frag_change_login_pwd layout, each tied to an R.id by
 * @ViewInject, with getRId returning that layout. It covers one password input, two buttons,
 * show/hide eye icons and a clear icon. None of the fields is assigned here.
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

public class Frag_change_login_pwd extends AbstractViewHolder
{
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;

	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;

	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;

	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;

	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;

	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;

	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;

	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;

	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;

	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;

	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;

	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;

	@ViewInject(rid = R.id.et_change_pwd)
	public EditText et_change_pwd;

	/**
	 * There are two separate Button fields for one action, one with a disable id and one with a
	 * normal id. Switching between them is left to the code holding this object, since this class
	 * keeps no enabled state.
	 */
	@ViewInject(rid = R.id.bt_change_pwd_disable)
	public Button bt_change_pwd_disable;

	@ViewInject(rid = R.id.bt_change_pwd_normal)
	public Button bt_change_pwd_normal;

	@ViewInject(rid = R.id.rl_eye_status)
	public RelativeLayout rl_eye_status;

	/**
	 * iv_eye_open and iv_eye_close are two separate images, matching rl_eye_status by name only.
	 * Which one is visible is not tracked here.
	 */
	@ViewInject(rid = R.id.iv_eye_open)
	public ImageView iv_eye_open;

	@ViewInject(rid = R.id.iv_eye_close)
	public ImageView iv_eye_close;

	@ViewInject(rid = R.id.iv_pwd_clear)
	public ImageView iv_pwd_clear;

	@Override
	public final int getRId() {
		return R.layout.frag_change_login_pwd;
	}
}
