/*
 * Shows the user's recharge records in a pull list, one page at a time. onActivityCreated sets up
 * the list and loads page 1. Pull-down resets page to 1 and pull-up increments it, and both go
 * through callHttp, which appends the parsed records to mRechargeList, the list the adapter reads.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.app.adapter.RechargeRecordAdapter;
import com.rd.app.bean.r.RRechargeRecord;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.net.DefaultNetException;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;
import library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 类说明：充值记录
 *
 *
 */
public class RechargeTabContent extends BasicFragment<Include_pull_listview> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		callHttp(page);
	}

	/**
	 * The page parameter is the number being requested, while RechargeTabContent.this.page is the
	 * shared counter. A first-page reply clears the list before appending. When a later page comes
	 * back empty or fails, the counter steps back, so after pages 1 and 2 an empty page 3 leaves
	 * it at 2 and the next pull-up asks for 3 again.
	 */
	private void callHttp(final int page) {
		SRecordBean sBean = new SRecordBean();
		sBean.setPage(page);

		PullToRefreshListView ptr = getViewHolder().pl_listview;
		NetUtils.send("account/rechargeLogList.html", sBean, new EasyRequset(
				getActivity(), ptr) {

			@Override
			protected void onData(JSONObject data) throws JSONException {
				JSONArray array = data.getJSONArray("recharge_log_list");
				Gson gson=new Gson();
				List<RRechargeRecord> list = new ArrayList<>();
				for (int i = 0; i < array.length(); i++) {
					RRechargeRecord bean = gson.fromJson(array.get(i).toString(), RRechargeRecord.class);
					list.add(bean);
				}
				if (page == 1) {
					mRechargeList.clear();
				}
				mRechargeList.addAll(list);
				mAdapter.notifyDataSetChanged();
				if (list.isEmpty() && RechargeTabContent.this.page > 1) {
					RechargeTabContent.this.page--;
				}
			}

			@Override
			protected void onError(String detailMsg) throws DefaultNetException {
				if (RechargeTabContent.this.page > 1) {
					RechargeTabContent.this.page--;
				}
				super.onError(detailMsg);
			}
		});
	}

	private RechargeRecordAdapter mAdapter;
	/**
	 * The adapter built in initView reads this list; callHttp changes it in place and then
	 * notifies the adapter.
	 */
	private List<RRechargeRecord> mRechargeList = new ArrayList<RRechargeRecord>();
	private int page = 1;

	private void refresh() {
		page = 1;
		callHttp(page);
	}

	private void loadMore() {
		// Incremented before the request, so each pull-up asks for the page after the last one
		// loaded; a failed or empty answer gives it back.
		page++;
		callHttp(page);
	}

	private void initView() {
		mAdapter = new RechargeRecordAdapter(getActivity(), mRechargeList);
		getViewHolder().pl_listview.setAdapter(mAdapter);
		getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
		getViewHolder().pl_listview
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						refresh();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						loadMore();
					}
				});

		getViewHolder().pl_listview.setEmptyView(viewHolder.empty_view);
	}
}
