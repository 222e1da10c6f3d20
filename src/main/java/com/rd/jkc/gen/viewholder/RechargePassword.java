/*
 * Binds the recharge_password layout's views to public fields by ViewInject id and reports that
 * layout through getRId. Apart from these declarations the class has no state or logic.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 充值密码
 * 
 */
@SuppressWarnings("unused")
public class RechargePassword extends AbstractViewHolder {

	/**
	 * The four actionbar_* fields match those in several other holders in this package, with the
	 * same types for the same ids.
	 */
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;

	/**
	 * invest_btn is the only field outside the action-bar and include groups.
	 */
	@ViewInject(rid = R.id.invest_btn)
	public TextView invest_btn;

	/**
	 * Not final, so a subclass can point the same fields at another layout that defines these ids.
	 */
	@Override
	public int getRId() {
		return R.layout.recharge_password;
	}

}
