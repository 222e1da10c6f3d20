/*
 * Lists records from bond/tenderList.html for the id taken from the id intent extra, which
 * defaults to 0. initView sets the header and attaches an InvestRecordAdapter over mInvestList
 * with mode 1. callHttp then asks for page 1 with up to 1000 rows, appends the parsed tender_list
 * entries to that same list, and notifies the adapter.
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
public class InvestRecordFrag extends BasicFragment<Frag_invest_record>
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
		// id must be set before callHttp, which copies it into the request.
		id = getActivity().getIntent().getIntExtra("id",0);
		// 初始化界面
		initView();
		// 加载数据
		callHttp();
		this_cont = this.getViewHolder();
	}

	/**
	 * 初始化界面
	 */
	private void initView()
	{
		// 设置头部布局
		setHeader(true, getString(R.string.invest_record), null);
		//投资数据填充
		mAdapter = new InvestRecordAdapter(getActivity(), mInvestList,1);
		this.getViewHolder().invest_listview.setAdapter(mAdapter);
	}

	private void callHttp() {
		SInvestRecordBean sInvestRecordBean = new SInvestRecordBean();
		sInvestRecordBean.setId(id);
		sInvestRecordBean.setPage(page);
		// Only page 1 is requested, with a page size of 1000, so the one call is expected to bring
		// back every record.
		sInvestRecordBean.setPage_size(1000);
		NetUtils.send("bond/tenderList.html", sInvestRecordBean, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject bean) throws JSONException {
				Gson gson = new Gson();
				JSONArray array = bean.getJSONArray("tender_list");
				List<RInvestRcordBean> InvestList = new ArrayList<RInvestRcordBean>();
				for (int i = 0; i < array.length(); i++) {
					RInvestRcordBean pr = gson.fromJson(array.get(i).toString(), RInvestRcordBean.class);
					InvestList.add(pr);
				}
				// Rows are appended without clearing mInvestList first.
				mInvestList.addAll(InvestList);
				mAdapter.notifyDataSetChanged();
			}
		});
	}
}
