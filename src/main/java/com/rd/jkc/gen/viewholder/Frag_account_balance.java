/*
 * Declares public view references for the layout returned by getRId, and @ViewInject ties each
 * reference to a view id. The class has no logic of its own. Nothing in it assigns the fields, so
 * they stay null until code outside the class sets them, and callers must not use them before
 * that. The only behavior is getRId, which is final here, so subclasses cannot swap the layout.
 */
package com.rd.jkc.gen.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.BalanceProgressBarTwo;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_account_balance  extends AbstractViewHolder
{
	/**
	 * The actionbar_* and include_* ids are app-wide R.id constants that the other holders in this
	 * package reuse unchanged, so renaming one of these ids means updating each holder that lists
	 * it.
	 */
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;

	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

	@ViewInject(rid=R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;

	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	
	/**
	 * Typed as BalanceProgressBarTwo from com.rd.app.customview rather than a stock widget, so
	 * callers reach that class's own methods without a cast.
	 */
	@ViewInject(rid = R.id.balance_pl_two)
	public BalanceProgressBarTwo balance_pl_two;
	
	@ViewInject(rid = R.id.balance_tv_recharge)
	public TextView balance_tv_recharge; //充值
	
	@ViewInject(rid = R.id.balance_tv_withdraw)
	public TextView balance_tv_withdraw;//提现
	
	
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;
	
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;//菜单
	
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	
	@ViewInject(rid = R.id.balance_tv_total)
	public TextView balance_tv_total;
	
	@ViewInject(rid = R.id.balance_tv_use_balance)
	public TextView balance_tv_use_balance;
	
	@ViewInject(rid = R.id.balance_tv_freezing_amount)
	public TextView balance_tv_freezing_amount;
	
	@ViewInject(rid = R.id.cumulative_tv_withdraw)
	public TextView cumulative_tv_withdraw;
	
	
	@ViewInject(rid = R.id.account_blance_tv_record)
	public TextView account_blance_tv_record;
	
	@ViewInject(rid = R.id.cumulative_recharge)
	public TextView cumulative_recharge;
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;
	
	
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	
	
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	
	/**
	 * Declared as a plain View, so only base View methods such as visibility are reachable without
	 * a cast.
	 */
	@ViewInject(rid = R.id.include_actionbar)
	public View include_actionbar;
	
	
	@ViewInject(rid = R.id.balance_ll_bottom)
	public LinearLayout balance_ll_bottom;
	
	
	@ViewInject(rid = R.id.rl_tvavailable_balance)
	public TextView rl_tvavailable_balance;
	
	@ViewInject(rid = R.id.rl_tvavailable_freeze)
	public TextView rl_tvavailable_freeze;
	
	@ViewInject(rid = R.id.rl_tvavailable_investment)
	public TextView rl_tvavailable_investment;
	
	@ViewInject(rid = R.id.rl_tv_rl_tv_account_total_money)
	public TextView rl_tv_rl_tv_account_total_money;
	
	@ViewInject(rid = R.id.rl_tv_account_number_money)
	public TextView rl_tv_account_number_money;
	
	@ViewInject(rid = R.id.rl_tv_principal)
	public TextView rl_tv_principal;
	
	
	
	@ViewInject(rid = R.id.my_account_come_fate)
	public TextView my_account_come_fate;
	
	@ViewInject(rid = R.id.ll_tv_bifrost_account)
	public TextView ll_tv_bifrost_account;//彩虹币余额
	
	@ViewInject(rid = R.id.ll_tv_borrowinvestamount)
	public TextView ll_tv_borrowinvestamount;//出借投资金额
	
	/**
	 * 获取布局ID
	 */
	@Override
	public final int getRId()
	{
		// The layout name has a _two suffix that the class name lacks, so look the layout up by
		// this constant and not by the class name.
		return R.layout.frag_account_balance_two;
	}
}
