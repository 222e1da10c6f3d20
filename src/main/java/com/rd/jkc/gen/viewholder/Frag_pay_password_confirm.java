/*
 * Holds references to the views of R.layout.frag_pay_password_confirm, and getRId hands that
 * layout to the AbstractViewHolder base. @ViewInject tags each public field with one view id. The
 * class never assigns these fields, so each stays null until code outside it sets the field. The
 * fields cover a code EditText, an inpunt_pay_password EditText, send and commit buttons, text
 * views for details and trade_money, and the action bar and include blocks that share their ids
 * with the other holders.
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

public class Frag_pay_password_confirm extends AbstractViewHolder {
	/**
	 * Declared final, so no subclass can change the layout these id fields are meant to match.
	 */
	@Override
	public final int getRId() {
		return R.layout.frag_pay_password_confirm;
	}

	@ViewInject(rid = R.id.platform_name_tv)
	public TextView platform_name_tv;
	@ViewInject(rid = R.id.name_tv)
	public TextView name_tv;
	@ViewInject(rid = R.id.id_no_tv)
	public TextView id_no_tv;
	@ViewInject(rid = R.id.code_phone_tv)
	public TextView code_phone_tv;

	@ViewInject(rid = R.id.code)
	public EditText code;
	@ViewInject(rid = R.id.inpunt_pay_password)
	public EditText inpunt_pay_password;

	@ViewInject(rid = R.id.commit_btn)
	public Button commit_btn;
	@ViewInject(rid = R.id.send_btn)
	public Button send_btn;
	@ViewInject(rid = R.id.modify_password_introduction)
	public TextView modify_password_introduction;

	@ViewInject(rid = R.id.trade_money)
	public TextView trade_money;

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
}
