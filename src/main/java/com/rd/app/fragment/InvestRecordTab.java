/*
 * A tab that lists records from invest/tenderList.html for one id. newInstance stores the id in
 * the fragment arguments. onActivityCreated prefers that argument and falls back to the activity's
 * id extra, builds the adapter over mInvestList, then requests page 1. The response's tender_list
 * array is parsed with Gson and appended to mInvestList before the adapter is notified.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.rd.app.adapter.InvestRecordAdapter;
import com.rd.app.bean.r.RInvestRcordBean;
import com.rd.app.bean.s.SInvestRecordBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投资记录
 */
public class InvestRecordTab extends BasicFragment<Include_pull_listview>
{

    private List<RInvestRcordBean> mInvestList = new ArrayList<RInvestRcordBean>();
    private InvestRecordAdapter mAdapter;
    private int id;
	
	/**
	 * Factory that puts the id into the arguments Bundle, which the framework restores when it
	 * re-creates the fragment.
	 */
	public static InvestRecordTab newInstance(int id){
		InvestRecordTab fragment = new InvestRecordTab();
		Bundle bundle = new Bundle();
		bundle.putInt("id", id);
		fragment.setArguments(bundle);
		return fragment;
	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The id used for the request is read from the arguments when present, else from the
        // activity intent, with a default of 0.
        Bundle args = getArguments();
        id = args != null && args.containsKey("id") ? args.getInt("id") : getActivity().getIntent().getIntExtra("id", 0);
        // from 0: the rows of invest/tenderList.html.
        mAdapter = new InvestRecordAdapter(getActivity(), mInvestList, 0);
        // The adapter is attached before the request, so onData can notify it.
        getViewHolder().pl_listview.setAdapter(mAdapter);
    	// 加载数据
    	callHttp();

    }

    /**
     * 请求服务器数据
     */
    private void callHttp()
    {
        SInvestRecordBean sInvestRecordBean = new SInvestRecordBean();
        sInvestRecordBean.setId(id);
        // No page size is set on this request, unlike the page size of 1000 the other record
        // screens send.
        sInvestRecordBean.setPage(1);

        NetUtils.send("invest/tenderList.html", sInvestRecordBean, new EasyRequset(getActivity())
        {
            @Override
            protected void onData(JSONObject bean) throws JSONException
            {
                Gson gson = new Gson();
                JSONArray array = bean.getJSONArray("tender_list");
                List<RInvestRcordBean> InvestList = new ArrayList<RInvestRcordBean>();
                for (int i = 0; i < array.length(); i++)
                {
                    // Each element is turned back into JSON text and parsed into one
                    // RInvestRcordBean.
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
