/*
 * Lists records for an id taken from the intent and picks the endpoint from the from extra. A
 * value of 0 uses invest/tenderList.html and passes the list view to EasyRequset; any other value
 * uses bond/tenderList.html. Both branches request page 1 with a page size of 1000, parse the
 * tender_list array into RInvestRcordBean objects and append them to mInvestList. initView gives
 * the adapter that list and the same from value, so initView must run before callHttp.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.rd.app.adapter.InvestRecordAdapter;
import com.rd.app.bean.r.RInvestRcordBean;
import com.rd.app.bean.s.SInvestRecordBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_invest_record;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投资记录
 */
public class InvestRecordTwoFrag extends BasicFragment<Frag_invest_record>
{

    private List<RInvestRcordBean> mInvestList = new ArrayList<RInvestRcordBean>();
    private int page = 1;
    private int id;
    private InvestRecordAdapter mAdapter;
	private int from;
	private Frag_invest_record this_cont;

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		// 获取从哪来的意图
		this.from = getActivity().getIntent().getIntExtra("from", 0);
		
		// -1 is sent as the id when the extra is missing.
		id = getActivity().getIntent().getIntExtra("id",-1);
		// 初始化界面
		initView();
		
		// 加载数据
		callHttp();
		this_cont = this.getViewHolder();
	}
	

	/**
	 * 请求服务器数据
	 */
	private void callHttp()
	{
		SInvestRecordBean sInvestRecordBean = new SInvestRecordBean();
		sInvestRecordBean.setId(id);
		sInvestRecordBean.setPage(page);
		sInvestRecordBean.setPage_size(1000);
		// A from of 0 selects the invest endpoint; any other value, for example 2, goes to the
		// bond branch.
		if (this.from == 0)
		{
			// Only this branch hands the list view to EasyRequset.
			NetUtils.send("invest/tenderList.html", sInvestRecordBean, new EasyRequset(getActivity(), getViewHolder().invest_listview)
			{
				@Override
				protected void onData(JSONObject bean) throws JSONException
				{
					Gson gson = new Gson();
					JSONArray array = bean.getJSONArray("tender_list");
					List<RInvestRcordBean> InvestList = new ArrayList<RInvestRcordBean>();
					for (int i = 0; i < array.length(); i++)
					{
						RInvestRcordBean pr = gson.fromJson(array.get(i).toString(), RInvestRcordBean.class);
						InvestList.add(pr);
					}

					// Rows are appended without clearing mInvestList first.
					mInvestList.addAll(InvestList);
					mAdapter.notifyDataSetChanged();
				}
			});
		}
		else
		{
			
			NetUtils.send("bond/tenderList.html", sInvestRecordBean, new EasyRequset(getActivity())
			{
				@Override
				protected void onData(JSONObject bean) throws JSONException
				{
					Gson gson = new Gson();
					JSONArray array = bean.getJSONArray("tender_list");
					List<RInvestRcordBean> InvestList = new ArrayList<RInvestRcordBean>();
					for (int i = 0; i < array.length(); i++)
					{
						RInvestRcordBean pr = gson.fromJson(array.get(i).toString(), RInvestRcordBean.class);
						InvestList.add(pr);
					}

					mInvestList.addAll(InvestList);
					mAdapter.notifyDataSetChanged();
				}
			});

		}
	}

	/**
	 * 初始化界面
	 */
	private void initView()
	{
		// 设置头部布局
		setHeader(true, getString(R.string.invest_record), null);
		// The adapter also receives from, matching the endpoint that callHttp chooses.
		mAdapter = new InvestRecordAdapter(getActivity(), mInvestList,this.from);
		this.getViewHolder().invest_listview.setAdapter(mAdapter);
	}
}
