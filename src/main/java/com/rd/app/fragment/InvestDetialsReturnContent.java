/*
 * Shows a repayment list. initView builds a BackMoneyListAdapter over mData and fills four summary
 * text views from a new RReturnContentBean. requestHttp then asks account/repayPlan.html for page
 * 1 with ten rows. The response's invest_list entries are parsed into RReturnContentBean objects,
 * collected in a local list, appended to mData, and the adapter is notified. The adapter was
 * created with mData, so the callback updates that same list.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.rd.app.adapter.BackMoneyListAdapter;
import com.rd.app.bean.r.RReturnContentBean;
import com.rd.app.bean.s.SInvestList;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.gen.viewholder.Frag_invest_details_return;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvestDetialsReturnContent extends BasicFragment<Frag_invest_details_return>
{

	private BackMoneyListAdapter mAdapter;
	private List<RReturnContentBean> mData = new ArrayList<RReturnContentBean>(); // 还款内容填充Data
	private int				page	= 1;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// initView must run first, because onData calls mAdapter.notifyDataSetChanged and mAdapter
		// is only set in initView.
		this.initView();
		this.requestHttp(page);
	}
	private void requestHttp(int httppage)
	{
		SInvestList sInvestList = new SInvestList();
		sInvestList.setPage(httppage);
		sInvestList.setPagesize(10);
		NetUtils.send("account/repayPlan.html", sInvestList, new EasyRequset(getActivity())
		{
			@Override
			protected void onData(JSONObject bean) throws JSONException
			{
				JSONArray array = bean.getJSONArray("invest_list");
				Gson gson = new Gson();
				List<RReturnContentBean> InvestList = new ArrayList<RReturnContentBean>();
				// Clears when the response's page field is 1; optInt yields 0 when that field is
				// missing, and then no clearing happens at this step.
				if (bean.optInt("page") == 1)
				{
					mData.clear();
					
				}
				for (int i = 0; i < array.length(); i++)
				{
					RReturnContentBean pr = gson.fromJson(array.get(i).toString(), RReturnContentBean.class);
					InvestList.add(pr);
					
				}
				// The field page is 1 for the only request made, so mData is emptied before the
				// new rows are added.
				if (page == 1)
				{
					mData.clear();
				}
				// Rows are added only after the whole array is parsed, so a JSONException while
				// parsing leaves none of this response's rows in mData.
				mData.addAll(InvestList);
				mAdapter.notifyDataSetChanged();
			}
		});
	}
	
	/**
	 * 初始化 
	 */
	
	private void initView()
	{
		RReturnContentBean information = new RReturnContentBean();
		//已收金额
		this.getViewHolder().return_money_tv.setText(String.valueOf(information.getRmoney()));
		//下一还款日期
		this.getViewHolder().return_time_tv.setText(information.getTime_next());
		//借款期数
		this.getViewHolder().total_period_tv.setText(information.getNper());
		//还款进度
		this.getViewHolder().already_return_tv.setText(information.getBack_per());
		
		//还款listview
		mAdapter = new BackMoneyListAdapter(getActivity(), mData);
		this.getViewHolder().return_money_lv.setAdapter(mAdapter);
	}
}
