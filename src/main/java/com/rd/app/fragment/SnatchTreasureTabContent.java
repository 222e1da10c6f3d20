/*
 * Shows the user's order-logistics records in a pull-to-refresh list. The records are fetched page
 * by page with a POST to "indiana/myLogistics.html". initView binds the adapter to
 * mOrderListShell, the one list that the adapter and every later update share, and maps the pull
 * gestures to callHttp with the page counter. A response whose current page is 1 replaces the
 * rows, and any other page appends them. notifyDataSetChanged lets a caller put in rows directly
 * and resets paging to page 1.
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
import com.rd.app.adapter.SnatchTreasureOrderListAdapter;
import com.rd.app.bean.ActivityExclusiveOrderListBean;
import com.rd.app.bean.SnatchTreasureOrderListBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

public class SnatchTreasureTabContent extends BasicFragment<Include_pull_listview> {
    public static final String TAG = SnatchTreasureTabContent.class.getSimpleName();
    private SnatchTreasureOrderListAdapter mAdapter;
    private SnatchTreasureOrderListBean mSnatchTreasureOrderListBean;
    private List<SnatchTreasureOrderListBean.ResDataBean.IndianaLogisticsBean> mSnatchTreasureOrderList;
    private ActivityExclusiveOrderListBean.ResDataBean mResDataBean;
    private ActivityExclusiveOrderListBean mActivityExclusiveOrderListBean;
    private List<SnatchTreasureOrderListBean.ResDataBean.IndianaLogisticsBean> mOrderList;
    private SnatchTreasureOrderListBean.ResDataBean mSnatchTreasureOrderListDataBean;
    private SnatchTreasureTabContent mSnatchTreasureTabContent;

    /**
     * Captured once when the fragment is created, so every request sends this same timestamp and
     * the signature derived from it.
     */
    String ts = String.valueOf(System.currentTimeMillis());
    String snatch_treasure_order_list_url = AppConfig.URL_HOST + "indiana/myLogistics.html";
    /**
     * Page of the next or most recent request: pull-down resets it to 1, pull-up increments it,
     * and a failed request above page 1 steps it back.
     */
    private int page = 1;
    /**
     * The adapter holds this exact list, so it is only ever cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old rows.
     */
    private List<SnatchTreasureOrderListBean.ResDataBean.IndianaLogisticsBean> mOrderListShell = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No request is sent at creation; rows appear only after a pull gesture or a call to
        // notifyDataSetChanged.
        initView();
    }

    private void initView() {
        //填充列表数据
        mAdapter = new SnatchTreasureOrderListAdapter(getActivity(), mOrderListShell);
        getViewHolder().pl_listview.setAdapter(mAdapter);

        // BOTH enables pull-down, which reloads from page 1, and pull-up, which asks for the next
        // page.
        getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                callHttp(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                callHttp(page);
            }
        });
        // The empty view shows while the adapter has no rows, for example before any load or after
        // page 1 returns an empty list.
        getViewHolder().pl_listview.setEmptyView(viewHolder.empty_view);
    }

    /**
     * 请求网络获取夺宝订单数据
     */
    private void callHttp(final int page) {

        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        // signa is computed from ts by NetUtils.getSign, so the two values must stay paired.
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        // Reads the logged-in user from SharedInfo, so a user info bean must already be present
        // when a pull is made.
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        params.addBodyParameter("page", "" + page);
        httpUtils.send(HttpRequest.HttpMethod.POST, snatch_treasure_order_list_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> response) {
                String result = response.result;
                // Parses the whole body into the bean. Only res_code "9999" is handled as data;
                // any other code shows res_msg as a toast.
                mSnatchTreasureOrderListBean = new Gson().fromJson(result, SnatchTreasureOrderListBean.class);
                if ("9999".equals(mSnatchTreasureOrderListBean.getRes_code())) {
                    mSnatchTreasureOrderListDataBean = mSnatchTreasureOrderListBean.getRes_data();
                    if (mSnatchTreasureOrderListDataBean == null) {
                        AppTools.toast("数据获取失败");
                    } else {
                        int currentpage = mSnatchTreasureOrderListDataBean.getPage().getCurrentPage();
                        mSnatchTreasureOrderList = mSnatchTreasureOrderListDataBean.getIndianaLogistics();
                        // Replace versus append is decided by the server's currentPage, not by the
                        // local page. For example, a pull-up to page 3 returns currentPage 3, so
                        // its rows are added after those of pages 1 and 2.
                        if (1 == currentpage) {
                            mOrderListShell.clear();
                        }
                        mOrderListShell.addAll(mSnatchTreasureOrderList);
                    }
                } else {
                    AppTools.toast(mSnatchTreasureOrderListBean.getRes_msg());
                }
                // Runs after every parsed response, with or without data, so the list is redrawn
                // even when only a toast was shown.
                mAdapter.notifyDataSetChanged();
                // The refresh indicator is closed one second later rather than at once.
                viewHolder.pl_listview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.pl_listview.onRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.d(TAG, "onFailure === " + error);
                AppTools.toast("数据获取失败");
                // Undoes the pull-up increment so that the next pull-up asks for the same page
                // again. For example, a failure on page 3 sets the field back to 2, and the next
                // pull-up requests 3 again; page 1 is left unchanged.
                if (page > 1) {
                    SnatchTreasureTabContent.this.page = page - 1;
                }
                viewHolder.pl_listview.onRefreshComplete();
            }
        });
    }

    /**
     * Replaces the adapter's rows with the caller's list, page 1 reloaded, then redraws the list.
     */
    public void notifyDataSetChanged(List<SnatchTreasureOrderListBean.ResDataBean.IndianaLogisticsBean> list) {
        // With page reset, the next pull-up requests page 2 on top of the caller's rows.
        page = 1;
        mOrderListShell.clear();
        mOrderListShell.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

}
