/*
 * Binds views of R.layout.frag_pwd_update: the shared action bar and include blocks, then old and
 * new password EditText fields, a clear image for each, a pwd_update_iv_eye image, a confirm
 * Button and a pay_tv_forget_pwd TextView. Each public field gets its id from @ViewInject and is
 * null until outside code assigns it, since this class holds no logic. getRId returns the layout
 * to the AbstractViewHolder base.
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

public class Frag_pwd_update extends AbstractViewHolder {
	@Override
	public final int getRId() {
		return R.layout.frag_pwd_update;
	}

	/** head---------- */
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

	/** first---------- */
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	/** bar---------- */
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;

	/**
	 * The old-password row has its own RelativeLayout field apart from its EditText, so callers
	 * can reach the whole row separately from the input.
	 */
	@ViewInject(rid = R.id.update_rl_old_pwd)
	public RelativeLayout update_rl_old_pwd;
	@ViewInject(rid = R.id.pwd_update_et_old_pwd)
	public EditText pwd_update_et_old_pwd;
	@ViewInject(rid = R.id.pwd_update_et_new_pwd)
	public EditText pwd_update_et_new_pwd;
	/**
	 * The two clear images and the eye image are plain ImageView fields, and no listeners are set
	 * on them here.
	 */
	@ViewInject(rid = R.id.update_iv_clear_old)
	public ImageView update_iv_clear_old;
	@ViewInject(rid = R.id.update_iv_clear_new)
	public ImageView update_iv_clear_new;
	@ViewInject(rid = R.id.pwd_update_iv_eye)
	public ImageView pwd_update_iv_eye;
	@ViewInject(rid = R.id.update_btn_confirm)
	public Button update_btn_confirm;
	@ViewInject(rid = R.id.pay_tv_forget_pwd)
	public TextView pay_tv_forget_pwd;
}
