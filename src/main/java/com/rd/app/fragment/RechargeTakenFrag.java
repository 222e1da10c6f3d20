/*
 * Lists recharge records in a pull list. call requests one page and merges its rows into array
 * through AppTools.addPage. On every reply, initView then builds a fresh adapter over the merged
 * array and sets the pull mode and refresh listener again. Pull-down resets page to 1, and pull-up
 * increments it before requesting.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.rd.app.adapter.RecharTakenAdapter;
import com.rd.app.bean.s.FundFlowBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_recharge_taken;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 类说明:充值记录Frag
 *
 */
public class RechargeTakenFrag extends BasicFragment<Frag_recharge_taken> {
	/**
	 * Rows loaded so far, null until the first reply; call fills it and the adapter from initView
	 * reads it.
	 */
	private JSONArray array;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, getString(R.string.recharge_taken), null);
		call(page);
	}
	private void call(final int page){
		FundFlowBean sBean = new FundFlowBean();
		sBean.setPage(page);
		NetUtils.send("account/rechargeLogList.html"
				,sBean , new EasyRequset(getActivity(), getViewHolder().listView_taken) {

			@Override
			protected void onData(JSONObject data) throws JSONException {
					// The first page replaces the whole list; later pages are appended to it
					// before the adapter is rebuilt over the combined array.
					JSONArray list = data.getJSONArray("recharge_log_list");
					array = AppTools.addPage(array, list, page);
					initView();
			}
		});
	}


	private RecharTakenAdapter adapter;
	private void initView(){
		adapter = new RecharTakenAdapter(getActivity(), array);
		getViewHolder().listView_taken.setAdapter(adapter);
		getViewHolder().listView_taken.setMode(PullToRefreshBase.Mode.BOTH);
		getViewHolder().listView_taken.setOnRefreshListener( new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				  page = 1;
				call(page);
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				page ++;
				call(page);
			}
		});
	}
	/**
	 * Page last requested; the refresh listener sets it before each call.
	 */
	private int page = 1;
}
