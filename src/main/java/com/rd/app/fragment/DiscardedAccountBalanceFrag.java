/*
 * Shows the account balance screen, filling its text views from four server requests and animating
 * a ring progress view. onActivityCreated and onResume both fire the same four requests. The
 * account request hands its bean to setView, which stores it, writes the totals and sets the
 * ring's two segments from the investment amounts. setView then starts a timer that posts to
 * updateHandler every 10 ms. The handler steps the ring forward by one each tick until progress
 * passes 100, then cancels the task and timer.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.rd.app.activity.TradeRecordDetailAct;
import com.rd.app.bean.r.RAccountBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_account_balance;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *功能描述:账户余额
 */
@SuppressLint("HandlerLeak")
public class DiscardedAccountBalanceFrag extends BasicFragment<Frag_account_balance> {
	private RAccountBean bean;
	private Dialog dialog;
	private Timer timer;  
	  private ProgressTimerTask mTask;
	  private double borrowInvestAmount; //定投标投资金额
	  private double financialPlanInvestAmount; //定投计划投资金额
	  /**
	   * Animation counter. It must be reset to 0 before a new animation, because a value above 100
	   * makes the handler cancel the timer on its first tick.
	   */
	  int progress = 0;  
	  Handler updateHandler = new Handler() 
	  {  
	    @Override  
	    public void handleMessage(Message msg) 
	    {  
	    		// Sends values 0 through 100, so a full sweep is 101 ticks, roughly one second at
	    		// 10 ms each. A message still queued after cancelling finds both fields null and
	    		// does nothing.
	    		if (progress<=100) {  
	    			viewHolder.balance_pl_two.setProgress(progress++);  
			} else { 
				if (mTask != null) {
					mTask.cancel(); 
					mTask = null;
					} 
				if (timer != null) {
					timer.cancel(); 
					timer = null;
					}
			} 	 
	    }  
	  };  
	
		
    
		
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, getString(R.string.act_balance), null);
		
		bindEvent();
		requestAccount();
		recharge();
		accumulated_investment();
		comefate();
	
		
		
	}
	/**
	 * 绑定监听方法的方法
	 */
	private void bindEvent() {
		viewHolder.account_blance_tv_record.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.putExtra("item_id", 2);
				ActivityUtils.push(getActivity(), TradeRecordDetailAct.class, intent);
			}
		});
	}
	 
/**
 * 我的加入时间
 */
	  private void  comefate() {
		// addTime is read as epoch milliseconds and formatted as a year-month-day date. joinDays
		// is shown as returned.
		NetUtils.send("account/myJoinDays.html", new STokenBean(), new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				String recharge_joinDays = data.optString("joinDays");
				String recharge_addTime = data.optString("addTime");
				SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
				
				// Text that is not a number makes this constructor throw NumberFormatException.
				Long add_endTime =  new Long(recharge_addTime);
				String present_addTime= sdf.format(add_endTime);
				viewHolder.my_account_come_fate.setText("— 你于"+ present_addTime+"加入示例平台,已经加入"+recharge_joinDays+"天");
			}
		});
	  }
	  			
	/**
	 * 请求帐户基本信息
	 */
	private void requestAccount() {
		NetUtils.send("account/basic.html", new STokenBean(), RAccountBean.class, new QuickRequest<RAccountBean>(getActivity()) {
			@Override
			protected void onDataBean(RAccountBean bean) {
				
				setView(bean);
			}
		});
	}
	
	/**
	 * 站内账户累计充值和累计提现
	 */
	private  void  recharge() {
		// Both totals are shown exactly as the server's strings, with no number formatting.
		NetUtils.send("account/rechargedAndCash.html", new STokenBean(), new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				String  recharge_cumulative =data.optString("rechargeMoney");
				String cashMoney_cumulative = data.optString("cashMoney");
				viewHolder.cumulative_recharge.setText(recharge_cumulative);
				viewHolder.cumulative_tv_withdraw.setText(cashMoney_cumulative);
				
			}
		});
	  }
	/**
	 * 账户用户累计投资（不含奖励投资）
	 */
	private  void  accumulated_investment() {
		NetUtils.send("account/investAmountClassify.html", new STokenBean(), new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				// These fields decide which ring branch setView takes. parseDouble throws on text
				// that is not a number.
				borrowInvestAmount= Double.parseDouble(data.optString("borrowInvestAmount")); 
				financialPlanInvestAmount  =Double.parseDouble(data.optString("financialPlanInvestAmount"));
				viewHolder.ll_tv_borrowinvestamount.setText("精选标：" + borrowInvestAmount) ;
				viewHolder.ll_tv_bifrost_account.setText("彩虹桥："+financialPlanInvestAmount);
				// The two requests can finish in either order. bean is null until the account
				// callback has run. If the amounts arrive later, this redraws the ring with them.
				// If they arrive first, the account callback's setView reads them.
				if (bean != null) {
					progress = 0;
					setView(bean);
				}
				
				
			}
		});
	  }


	/**
	 * 总计，可用，冻结额度设置，和可用余额比
	 * @param bean
	 */
	private void setView(RAccountBean bean) {
		// Kept so the investment callback can redraw the ring without a second account request.
		this.bean = bean;	
		viewHolder.balance_tv_use_balance.setText("" + AppTools.scienceTurnNum(bean.getUse_money()));//可用余额
		viewHolder.balance_tv_freezing_amount.setText("" + AppTools.scienceTurnNum(bean.getNo_use_money()));//冻结金额
		viewHolder.rl_tv_rl_tv_account_total_money.setText("账户总额" + AppTools.scienceTurnNum(bean.getTotal()) + "元");//账户总额
		viewHolder.rl_tvavailable_balance.setText("" + bean.getUse_money());//可用余额
		viewHolder.rl_tvavailable_investment.setText("" + bean.getInvesting_amount()); //在投金额
		viewHolder.rl_tvavailable_freeze.setText("" + bean.getNo_use_money()); //冻结金额
		viewHolder.rl_tv_account_number_money.setText("" + bean.getEarn_amount());//投资总收益
		viewHolder.rl_tv_principal.setText("" + bean.getCollection());//待收本金
	
		// 停止上一次仍在运行的进度动画
		if (mTask != null) {
			mTask.cancel();
			mTask = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		
		// Branches on which amounts are zero. Both zero leaves both segments at 0. When only one
		// is non-zero, that amount's segment is set to 100. The balance segment follows
		// borrowInvestAmount and the freezing segment follows financialPlanInvestAmount. Each
		// branch starts a fresh timer task.
		if (borrowInvestAmount == 0 & financialPlanInvestAmount == 0) {
			
			viewHolder.balance_pl_two.setFreezingProgress(0); //阴影值
			viewHolder.balance_pl_two.setBalanceProgress(0); //可用余额也整个转动
			
			  mTask = new ProgressTimerTask(updateHandler); 
				timer = new Timer();  
			    timer.schedule(mTask, 0, 10);
			    
		}else 	if (borrowInvestAmount == 0.0 && financialPlanInvestAmount != 0.0) { 
			viewHolder.balance_pl_two.setFreezingProgress(100); //阴影值
	         viewHolder.balance_pl_two.setBalanceProgress(0); //可用余额转
	      
	         mTask = new ProgressTimerTask(updateHandler); 
				timer = new Timer();  
			    timer.schedule(mTask, 0, 10);  
		}else 	if (borrowInvestAmount != 0.0&& financialPlanInvestAmount == 0.0) { 
			 viewHolder.balance_pl_two.setFreezingProgress(0); //阴影值0
		     viewHolder.balance_pl_two.setBalanceProgress(100); //可用余额转
		     
		     mTask = new ProgressTimerTask(updateHandler); 
				timer = new Timer();  
			    timer.schedule(mTask, 0, 10);    
		}else if (borrowInvestAmount != 0.0 && financialPlanInvestAmount != 0.0){
			
			
			// Shares of the combined amount. For example, borrow 300 and plan 100 give useP 75 and
			// usePs 25.
			double useP = (borrowInvestAmount / (borrowInvestAmount + financialPlanInvestAmount)) * 100 ;
			double  usePs = (financialPlanInvestAmount / (borrowInvestAmount + financialPlanInvestAmount)) * 100;
		    viewHolder.balance_pl_two.setBalanceProgress(useP);
			viewHolder.balance_pl_two.setFreezingProgress(usePs);
			
			 mTask = new ProgressTimerTask(updateHandler); 
				timer = new Timer();  
			    timer.schedule(mTask, 0, 10);    
		}
	}

		
	  /**
	   * run executes on the Timer's own thread. It only posts an empty message, so the view is
	   * touched on the handler's thread.
	   */
	  class ProgressTimerTask extends TimerTask {
		    Handler handler = null;  
		 
		    public ProgressTimerTask(Handler handler) {  
		      this.handler = handler;  
		    }  

		    @Override
		    public void run() {  
		      handler.sendMessage(handler.obtainMessage());  
		    }  
		  }	

	  @Override
		public void onResume() {
			super.onResume();
			// The four requests run again on every resume. On first display, onActivityCreated has
			// already sent them, so each endpoint is called twice.
			progress = 0;
			requestAccount();
			recharge();
			accumulated_investment();
			comefate();
		}

	
}
