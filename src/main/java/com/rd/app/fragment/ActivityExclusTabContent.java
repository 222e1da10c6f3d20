/*
 * Shows a paged list of activity-exclusive orders with pull-to-refresh. initView runs from
 * onActivityCreated and binds the adapter to mOrderListShell. A pull-down requests page 1 and a
 * pull-up requests the next page, each through callHttp. callHttp posts the user's credentials and
 * the page number, and the reply either replaces the shared list or appends to it. Outside code
 * can also replace the rows through notifyDataSetChanged.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.adapter.ActivityExclusOrderListAdapter;
import com.rd.app.bean.ActivityExclusiveOrderListBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

public class ActivityExclusTabContent extends BasicFragment<Include_pull_listview> {

	public static final String TAG = ActivityExclusTabContent.class
			.getSimpleName();
	private ActivityExclusOrderListAdapter mAdapter;
	private ActivityExclusiveOrderListBean mActivityExclusiveOrderListBean;
	private ActivityExclusiveOrderListBean.ResDataBean mResDataBean;
	private List<ActivityExclusiveOrderListBean.ResDataBean.OrderListBean.ListBean> mOrderList;
	/**
	 * Backing list handed to the adapter; the code only clears and refills it in place and never
	 * reassigns the field, so the adapter keeps reading the current rows.
	 */
	private List<ActivityExclusiveOrderListBean.ResDataBean.OrderListBean.ListBean> mOrderListShell;
	/**
	 * Captured once when the fragment is built; every request sends this same timestamp together
	 * with its signature from NetUtils.getSign.
	 */
	String ts = String.valueOf(System.currentTimeMillis());
	String activity_exclusive_order_list_url = AppConfig.URL_HOST + "activityBorrow/orderList.html";
	/**
	 * Page last requested by a pull: reset to 1 on pull-down, incremented on pull-up, and stepped
	 * back by onFailure.
	 */
	private int page = 1;

	public ActivityExclusTabContent() {
		mOrderListShell = new ArrayList<>();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
	}

	private void initView() {

		mAdapter = new ActivityExclusOrderListAdapter(getActivity(),mOrderListShell);
		getViewHolder().pl_listview.setAdapter(mAdapter);
		// BOTH enables the pull-down and pull-up gestures handled by the two listener methods
		// below.
		getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
		getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				page =1;
				callHttp(page);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				page++;
				callHttp(page);
			}
		});
		// The empty view shows whenever the adapter has no rows, for example after a page-1 reply
		// that carries an empty list.
		getViewHolder().pl_listview.setEmptyView(viewHolder.empty_view);
	}

	/**
	 * The parameter is final so the failure callback can compare it with the field, which later
	 * pulls may already have changed.
	 */
	private void callHttp(final int page) {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addBodyParameter("appkey", "YOUR_APP_KEY");
		params.addBodyParameter("signa", NetUtils.getSign(ts));
		params.addBodyParameter("ts", ts);
		params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
		params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
		params.addBodyParameter("versionNumber", AppTools.getVersion());
		params.addBodyParameter("mobileType", "2");
		params.addBodyParameter("page", "" + page);//页码
		httpUtils.send(HttpRequest.HttpMethod.POST, activity_exclusive_order_list_url,
				params, new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						mActivityExclusiveOrderListBean = new Gson().fromJson(result,
								ActivityExclusiveOrderListBean.class);
						if ("9999".equals(mActivityExclusiveOrderListBean.getRes_code())) {
							mResDataBean = mActivityExclusiveOrderListBean.getRes_data();
							if (mResDataBean == null) {
								AppTools.toast("数据获取失败");
							} else {
								// The server-reported page decides clear versus append, not the
								// request: after three pages, a pull-down whose reply says page 1
								// leaves only that page's rows.
								int currentpage = mResDataBean.getOrderList().getPage().getCurrentPage();
								mOrderList = mResDataBean.getOrderList().getList();
								if(1 == currentpage){
									mOrderListShell.clear();
								}
								mOrderListShell.addAll(mOrderList);
							}
						} else {
							AppTools.toast(mActivityExclusiveOrderListBean.getRes_msg());
						}

						// Runs after every reply, including one with a non-9999 code, so the list
						// redraws whatever mOrderListShell now holds.
						mAdapter.notifyDataSetChanged();

						// Ends the refresh indicator one second later rather than immediately.
						viewHolder.pl_listview.postDelayed(new Runnable() {
							@Override
							public void run() {
								viewHolder.pl_listview.onRefreshComplete();
							}
						},1000);
					}

					@Override
					public void onFailure(HttpException e, String s) {
						Log.d(TAG, "onFailure === " + e);
						AppTools.toast("数据获取失败");
						// Rolls back only a failed pull-up that is still the latest request. If
						// page 3 fails while the field is still 3, the field drops to 2 and the
						// next pull-up asks for 3 again. A failed page 1, or a field already reset
						// by a pull-down, is left alone.
						if (page > 1 && ActivityExclusTabContent.this.page == page) {
							ActivityExclusTabContent.this.page--;
						}
						viewHolder.pl_listview.onRefreshComplete();
					}
				});
	}

	/**
	 * Replaces all rows with pOrderList; mAdapter is only set in initView, so this needs
	 * onActivityCreated to have run first.
	 */
	public void notifyDataSetChanged(List<ActivityExclusiveOrderListBean.ResDataBean.OrderListBean.ListBean> pOrderList) {
		mOrderListShell.clear();
		mOrderListShell.addAll(pOrderList);
		mAdapter.notifyDataSetChanged();
	}

}
