/*
 * Lists records from unionBorrow/tenderList.html. The id extra, defaulting to -1, is sent as a
 * string (42 becomes "42") with page 1 and a page size of 1000. The parsed tender_list rows
 * replace the contents of mInvestList, the list given to the InvestRecordAdapter in initView, and
 * the adapter is then notified. Here the from extra only sets the adapter's mode.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.rd.app.adapter.InvestRecordAdapter;
import com.rd.app.bean.r.RInvestRcordBean;
import com.rd.app.bean.s.SInvestRecordUnionBorrowBean;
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
 * 投资记录	联合借款
 */
public class InvestRecordUnionBorrowFrag extends BasicFragment<Frag_invest_record>
{

    private List<RInvestRcordBean> mInvestList = new ArrayList<RInvestRcordBean>();
    private int page = 1;
    private int id;
    private InvestRecordAdapter mAdapter;
	private int from;
    private String type;
	private Frag_invest_record this_cont;

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		// 获取从哪来的意图
		this.from = getActivity().getIntent().getIntExtra("from", 0);
		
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
		SInvestRecordUnionBorrowBean sInvestRecordBean = new SInvestRecordUnionBorrowBean();
		// This request bean takes the id as a String, so the int is converted first.
		sInvestRecordBean.setId(String.valueOf(id));
		sInvestRecordBean.setPage(page);
		sInvestRecordBean.setPage_size(1000);
		NetUtils.send("unionBorrow/tenderList.html", sInvestRecordBean, new EasyRequset(getActivity(), getViewHolder().invest_listview)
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
				// Each response replaces the list: old rows are cleared before the new ones are
				// added, so a repeated call does not duplicate rows.
				if(mInvestList != null){
					mInvestList.clear();
				}
				mInvestList.addAll(InvestList);
				mAdapter.notifyDataSetChanged();
			}
		});
		
	}

	/**
	 * 初始化界面
	 */
	private void initView()
	{
		// 设置头部布局
		setHeader(true, getString(R.string.invest_record), null);
		// initView runs before callHttp, so mAdapter exists when onData notifies it.
		mAdapter = new InvestRecordAdapter(getActivity(), mInvestList,this.from);
		this.getViewHolder().invest_listview.setAdapter(mAdapter);
	}
}
