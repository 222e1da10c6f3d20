/*
 * Sends one request to account/repayPlan.html for page 1 with ten rows and parses each entry of
 * the invest_list array into an RInvestContentBean kept in mData. Before that request, initView
 * fills six detail text views (status, interest, capital, add time, style and project number) from
 * a freshly constructed RInvestContentBean. Both steps run once from onActivityCreated.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.os.Bundle;

import com.google.gson.Gson;
import com.rd.app.bean.r.RInvestContentBean;
import com.rd.app.bean.s.SInvestList;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.gen.viewholder.Frag_invest_details_invest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvestDetialsInvestContent extends BasicFragment<Frag_invest_details_invest>
{

	private Dialog			dialog;
	/**
	 * Page number for the first request; nothing in this class changes it from 1.
	 */
	private int				page	= 1;
	/**
	 * Changed only by the response callback, which clears it and then appends the parsed rows.
	 */
	private List<RInvestContentBean>	mData = new ArrayList<RInvestContentBean>(); // 还款内容填充Data
	

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		this.initView();
		
		
		this.requestHttp(page);
	}
	private void requestHttp(int httppage)
	{
		SInvestList sInvestList = new SInvestList();
		sInvestList.setPage(httppage);
		sInvestList.setPagesize(10);
		
		// The request is asynchronous, and onData runs later with the response's JSON object.
		NetUtils.send("account/repayPlan.html", sInvestList, new EasyRequset(getActivity())
		{
			
			@Override
			protected void onData(JSONObject bean) throws JSONException
			{
				Gson gson = new Gson();
				// The page requested decides whether earlier rows are dropped. Page 1 starts a
				// fresh list.
				if (httppage == 1)
				{
					mData.clear();
					
				}
				// Checks the field page rather than the argument; both are 1 for the only call
				// made, so the list is emptied before rows are appended.
				if (page == 1)
				{
					mData.clear();
				}
				// getJSONArray throws JSONException if invest_list is missing or is not an array,
				// which ends onData before any row is added.
				JSONArray array = bean.getJSONArray("invest_list");
				for (int i = 0; i < array.length(); i++)
				{
					// Each array element is turned back into JSON text and parsed by Gson into one
					// bean.
					RInvestContentBean pr = gson.fromJson(array.get(i).toString(), RInvestContentBean.class);
					
					mData.add(pr);
					
				}
	
			}
		});
	}
	
	
	/**
	 * 初始化 
	 */
	private void initView()
	{
		// A new bean that holds no response data, so the text views show whatever its getters
		// return for a fresh object.
		RInvestContentBean information = new RInvestContentBean();
		//初始化投资状态 
		this.getViewHolder().invest_status_tv.setText(information.getStatus());
		//预期收益
		this.getViewHolder().invest_earnings_tv.setText(String.valueOf(information.getInterest()));
		//投资金额
		this.getViewHolder().invest_sum_tv.setText(String.valueOf(information.getCapital()));
		//投资时间
		this.getViewHolder().invest_time_tv.setText(information.getAddtime());
		//付款方式
		this.getViewHolder().payment_method_tv.setText(information.getStyle());
		//订单编号 
		this.getViewHolder().order_reference_tv.setText(information.getProject_no());
	}
}
