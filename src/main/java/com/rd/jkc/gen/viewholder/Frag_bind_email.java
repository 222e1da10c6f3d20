/*
 * Holds typed view references for the frag_bind_email layout, linking each public field to an R.id
 * by @ViewInject, with getRId naming the layout. The class keeps no state beyond these references
 * and assigns none of them.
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

public class Frag_bind_email extends AbstractViewHolder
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

	/**
	 * The code input has its own EditText, a TextView for requesting the code and an ImageView
	 * clear icon. Any link between them lives in the code that uses this holder, not here.
	 */
	@ViewInject(rid = R.id.bind_email_et_code)
	public EditText bind_email_et_code;

	@ViewInject(rid = R.id.bind_email_tv_get_code)
	public TextView bind_email_tv_get_code;

	@ViewInject(rid = R.id.bind_email_iv_clear_code)
	public ImageView bind_email_iv_clear_code;

	@ViewInject(rid = R.id.bind_email_btn)
	public Button bind_email_btn;

	/**
	 * The email input follows the same pattern, an EditText with its own clear icon,
	 * bind_iv_clear_email.
	 */
	@ViewInject(rid = R.id.bind_email_et)
	public EditText bind_email_et;

	@ViewInject(rid = R.id.bind_iv_clear_email)
	public ImageView bind_iv_clear_email;

	/**
	 * update_rl_email is the container id for the email row; its update_ prefix differs from the
	 * bind_ prefix of the other fields, so search by that exact name.
	 */
	@ViewInject(rid = R.id.update_rl_email)
	public RelativeLayout update_rl_email;

	@Override
	public final int getRId() {
		return R.layout.frag_bind_email;
	}
}
