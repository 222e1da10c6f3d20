/*
 * Declares public view references for the frag_account_set layout, and @ViewInject ties each
 * reference to a view id. getRId names that layout. The five account_* fields are RelativeLayout
 * containers, and tv_version is the only TextView in that group. The action bar references follow
 * getRId. None of the fields is assigned in this class, so each stays null until something outside
 * sets it.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/*
 * 设置
 * 设置密码
 * 关于app
 * 版本检测
 */
public class Frag_account_set extends AbstractViewHolder
{
	@ViewInject(rid = R.id.account_password_set)
	public RelativeLayout account_password_set;
	
	@ViewInject(rid = R.id.account_open_close)
	public RelativeLayout account_open_close;
	
	@ViewInject(rid = R.id.account_about)
	public RelativeLayout account_about;
	
	@ViewInject(rid = R.id.account_version)
	public RelativeLayout account_version;
	
	@ViewInject(rid = R.id.tv_version)
	public TextView tv_version;
	
	// 收货地址
	@ViewInject(rid = R.id.account_gather_address)
	public  RelativeLayout account_gather_address;
	

	/**
	 * Sits between the first field group and the action bar fields. Member order in a Java class
	 * does not matter, so this placement has no effect on binding or behavior.
	 */
	@Override
	public int getRId()
	{
		return R.layout.frag_account_set;
	}
	
	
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
