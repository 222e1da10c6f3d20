/*
 * Declares public view references for the frag_account_safe layout, and @ViewInject ties each
 * reference to a view id. getRId names that layout. The fields are grouped by the inline start/end
 * comments. The action bar set is split, with the actionbar_* fields at the top and the include_*
 * fields after getRId. Java ignores member order, so the split has no effect on behavior. No field
 * is assigned here, so each stays null until something outside the class sets it. Unlike some
 * sibling holders, getRId is not final, so a subclass may return another layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.RoundImageView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_account_safe  extends AbstractViewHolder
{

	/**
	 * actionbar start
	 */
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	
	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	//actionbar end
	
	
	
//	 个人信息变化区  start
	@ViewInject(rid = R.id.account_safe_rl_user_name)
	public RelativeLayout account_safe_rl_user_name;
	
	@ViewInject(rid = R.id.account_safe_tv_user_name)
	public TextView account_safe_tv_user_name;
	
	/**
	 * RoundImageView comes from com.rd.app.customview, so this reference exposes that custom
	 * class's methods rather than those of a plain ImageView.
	 */
	@ViewInject(rid = R.id.account_riv_head)
	public RoundImageView account_riv_head;
	
	@ViewInject(rid = R.id.iv_head_right)
	public ImageView iv_head_right;
	
	@ViewInject(rid = R.id.iv_phone_right)
	public ImageView iv_phone_right;
	
	@ViewInject(rid = R.id.iv_pwd_right)
	public ImageView iv_pwd_right;
	
	@ViewInject(rid = R.id.iv_name_right)
	public ImageView iv_name_right;
	
	
	@ViewInject(rid = R.id.iv_pay_pwd_right)
	public ImageView iv_pay_pwd_right;
	
	
	// 个人信息变化区  end
	
	
	
	//  资质认证  start
	@ViewInject(rid = R.id.account_safe_authorize_rl)
	public RelativeLayout account_safe_authorize_rl;
	
	@ViewInject(rid = R.id.account_safe_authorize_tv)
	public TextView account_safe_authorize_tv;
	//  资质认证  end
	
	
	// 绑定手机start
	@ViewInject(rid = R.id.account_safe_tv_bind_phone)
	public TextView account_safe_tv_bind_phone; 
	
	@ViewInject(rid = R.id.account_safe_rl_bind_phone)
	public RelativeLayout account_safe_rl_bind_phone;
	//绑定手机end
	
	
	
	// 绑定邮箱start
	@ViewInject(rid = R.id.account_safe_tv_bind_email)
	public TextView account_safe_tv_bind_email;
	
	@ViewInject(rid = R.id.account_safe_rl_bind_email)
	public RelativeLayout account_safe_rl_bind_email;
	// 绑定邮箱end
	
	
	
	
	// 修改登录密码start
	@ViewInject(rid = R.id.account_safe_tv_pwd_manager)
	public TextView account_safe_tv_pwd_manager;
	
	@ViewInject(rid = R.id.account_safe_rl_pwd_manager)
	public RelativeLayout account_safe_rl_pwd_manager;
	// 修改登录密码end
	
	
	// 支付设置start
	@ViewInject(rid = R.id.account_safe_tv_pay)
	public TextView account_safe_tv_pay;
	
	@ViewInject(rid = R.id.rl_payment)
	public RelativeLayout rl_payment;
	// 支付设置end
	

	
	// 退出登录 start
	@ViewInject(rid = R.id.account_safe_btn_login_out)
	public Button account_safe_btn_login_out;
	//  退出登录end
	
	// 支付设置 start
	
	@ViewInject(rid = R.id.account_safe_tv_pay_account)
	public TextView account_safe_tv_pay_account;
	
	
	@ViewInject(rid = R.id.account_safe_tv_pay_status)
	public TextView account_safe_tv_pay_status;
	
	@ViewInject(rid = R.id.account_safe_rl_pay_account)
	public RelativeLayout account_safe_rl_pay_account;
	
	@ViewInject(rid = R.id.account_safe_rl_update_pay_pwd)
	public RelativeLayout account_safe_rl_update_pay_pwd;
	// 支付设置  end
	
	// 风险测评 start
	
	@ViewInject(rid = R.id.tv_riskTeste)
	public TextView tv_riskTeste;
	// 风险测评end
	
	@Override
	public int getRId()
	{
		return R.layout.frag_account_safe;
	}
	
	/**
	 * actionbar start
	 */
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;//菜单
	
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;
	
	//actionbar end
	
	
	
}
