/*
 * Shows a list of exchange orders in a pull list view whose pull gestures are turned off. initView
 * binds BifostExchangeOrderListAdapter to mBifostExchangeOrderListShell and sets an empty view.
 * The rows can be filled in two ways: callHttp posts signed user credentials to the order endpoint
 * and replaces the list on a successful response, and the public notifyDataSetChanged replaces it
 * with a list supplied by the caller. Both paths clear and refill the same list instance and then
 * notify the adapter.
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
import com.rd.app.adapter.BifostExchangeOrderListAdapter;
import com.rd.app.bean.BifostExchangeOrderListBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

public class BifostExchangeTabContent extends BasicFragment<Include_pull_listview> {

    public static final String TAG = BifostExchangeTabContent.class.getSimpleName();

    /**
     * Captured once when the fragment instance is created and reused as both ts and the signature
     * input for every request.
     */
    String ts = String.valueOf(System.currentTimeMillis());
    String bifost_exchange_order_list_url = AppConfig.URL_HOST + "rainbowCoinsExchange/goodOrder.html";
    private BifostExchangeOrderListBean mBifostExchangeOrderListBean;
    private List<BifostExchangeOrderListBean.ResDataBean.ListBean> mBifostExchangeOrderList;
    private BifostExchangeOrderListBean.ResDataBean mBifostExchangeOrderListDataBean;

    /**
     * The adapter keeps this instance, so both update paths clear and refill it in place rather
     * than replacing the reference.
     */
    private List<BifostExchangeOrderListBean.ResDataBean.ListBean> mBifostExchangeOrderListShell = new ArrayList<>();
    private BifostExchangeOrderListAdapter mAdapter;

    public BifostExchangeTabContent() {
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
    }

    private void initView() {
        mAdapter = new BifostExchangeOrderListAdapter(getActivity(), mBifostExchangeOrderListShell);
        getViewHolder().pl_listview.setAdapter(mAdapter);

        // DISABLED turns off both pull directions, so neither callback below is reached by a
        // gesture; both bodies are empty.
        getViewHolder().pl_listview
                .setMode(PullToRefreshBase.Mode.DISABLED);
        getViewHolder().pl_listview
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                    }
                });


        // empty_view is shown whenever the adapter has no rows, including before any data arrives.
        getViewHolder().pl_listview.setEmptyView(viewHolder.empty_view);
    }


    /**
     * Sends one unpaged POST with the same credential set as the prize list and no page parameter,
     * so each success replaces the entire order list.
     */
    private void callHttp() {
        HttpUtils httpUtils = new HttpUtils();

        RequestParams params = new RequestParams();

        params.addBodyParameter("appkey",
                "APP_KEY_PLACEHOLDER");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id",
                String.valueOf(SharedInfo.getInstance().getUserInfoBean()
                        .getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance()
                .getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");

        httpUtils.send(HttpRequest.HttpMethod.POST,
                bifost_exchange_order_list_url, params, new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        mBifostExchangeOrderListBean = new Gson().fromJson(result, BifostExchangeOrderListBean.class);

                        // Only the string "9999" counts as success; any other code shows the
                        // server's res_msg and leaves the rows unchanged.
                        if ("9999".equals(mBifostExchangeOrderListBean.getRes_code())) {
                            mBifostExchangeOrderListDataBean = mBifostExchangeOrderListBean.getRes_data();
                            // A success code with no res_data shows a generic failure toast and
                            // keeps the previous rows.
                            if (mBifostExchangeOrderListDataBean == null) {
                                AppTools.toast("数据获取失败");
                            } else {
                                mBifostExchangeOrderList = mBifostExchangeOrderListDataBean.getList();
                                mBifostExchangeOrderListShell.clear();
                                mBifostExchangeOrderListShell.addAll(mBifostExchangeOrderList);
                            }
                        } else {
                            AppTools.toast(mBifostExchangeOrderListBean.getRes_msg());
                        }
                        // Runs after every successful response, whatever the code, so the adapter
                        // is refreshed even when the rows did not change.
                        mAdapter.notifyDataSetChanged();
                        getViewHolder().pl_listview
                                .postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getViewHolder().pl_listview
                                                .onRefreshComplete();
                                    }
                                }, 1000);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // The failure path only logs and shows a toast; the rows and the refresh
                        // state stay as they were.
                        Log.d(TAG, "onFailure === " + e);
                        AppTools.toast("数据获取失败");
                    }
                });
    }


    /**
     * Must be called only after onActivityCreated has built mAdapter, since it notifies it
     * directly; passing null makes ArrayList.addAll throw NullPointerException after the rows are
     * already cleared.
     */
    public void notifyDataSetChanged(List<BifostExchangeOrderListBean.ResDataBean.ListBean> list) {
        mBifostExchangeOrderListShell.clear();
        mBifostExchangeOrderListShell.addAll(list);
        mAdapter.notifyDataSetChanged();

    }

}
