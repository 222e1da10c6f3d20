/*
 * Binds the frag_password_manager layout to public typed fields: getRId returns that layout id,
 * and each field's ViewInject annotation names one view. After the shared header block come
 * TextViews and RelativeLayouts for status, gesture, auto invest, password update, forgotten
 * password, a second gesture row and transaction password. Four ImageViews with ids ending in
 * right complete the set. The class only holds references, so click handling for every row is set
 * by its user.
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
 * 
 * 账户安全
 *
 */
public class Frag_password_manager extends AbstractViewHolder
{
	/**
	 * Final, so subclasses cannot point this holder at another layout.
	 */
	@Override
	public final int getRId()
	{
	return R.layout.frag_password_manager;
	}
	
	@ViewInject(rid=R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid=R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid=R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid=R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid=R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid=R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid=R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid=R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid=R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid=R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid=R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid=R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid=R.id.include_ll_record)
	public LinearLayout include_ll_record;
										
	/**
	 * Gesture and auto invest each have both a TextView and a RelativeLayout field, so the text
	 * and the row are reached separately.
	 */
	@ViewInject(rid=R.id.account_safe_tv_status)
	public TextView account_safe_tv_status;
	@ViewInject(rid=R.id.account_safe_tv_gesture)
	public TextView account_safe_tv_gesture;
	@ViewInject(rid=R.id.account_safe_rl_gesture)
	public RelativeLayout account_safe_rl_gesture;
	@ViewInject(rid=R.id.account_safe_tv_auto_invest)
	public TextView account_safe_tv_auto_invest;
	@ViewInject(rid=R.id.account_safe_rl_auto_invest)
	public RelativeLayout account_safe_rl_auto_invest;
	@ViewInject(rid=R.id.account_safe_rl_update_pwd)
	public RelativeLayout account_safe_rl_update_pwd;
											/**
											 * rl_forget_password, account_safe_rl_gesture_two and
											 * transaction_password are further RelativeLayout rows
											 * whose ids share no common prefix. Each field name
											 * matches its id as written.
											 */
											@ViewInject(rid=R.id.rl_forget_password)
	public RelativeLayout rl_forget_password;
													@ViewInject(rid=R.id.account_safe_rl_gesture_two)
	public RelativeLayout account_safe_rl_gesture_two;
																@ViewInject(rid=R.id.transaction_password)
	public RelativeLayout transaction_password;
	@ViewInject(rid=R.id.pwd_manager_tv_update_login_pwd)
	public TextView pwd_manager_tv_update_login_pwd;
		/**
		 * The four ImageViews are held apart from their rows, so hiding or swapping one of them
		 * leaves its row unchanged.
		 */
		@ViewInject(rid=R.id.iv_gesture_right_two)
	public ImageView iv_gesture_right_two;
	@ViewInject(rid=R.id.iv_gesture_right)
	public ImageView iv_gesture_right;
	@ViewInject(rid=R.id.iv_auto_right)
	public ImageView iv_auto_right;
	@ViewInject(rid=R.id.iv_right)
	public ImageView iv_right;
		}
