/*
 * Lists completed financial records for the sold-out screen, fetched 10 per page from
 * "queryCompletedFinancial.html". Each response is merged into the array through AppTools.addPage,
 * and initView then rebuilds the adapter from that array. Pull-down reloads page 1 and pull-up
 * fetches the next page. Page 1 is requested when the activity is created and again on every
 * resume.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import com.rd.app.adapter.SoldOutAdapter;
import com.rd.app.bean.s.SMoneyoutSelect;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Sold_out_list;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @title 卖出页面
 */
public class SoldOutctive extends BasicFragment<Sold_out_list> {

    private SoldOutAdapter mAdapter;
    private JSONArray array;
    private Dialog dialog;
    /**
     * Next page to request: reset to 1 on resume and on pull-down, incremented on pull-up.
     */
    private int page = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //标题显示控制
        setHeader(true, getString(R.string.account_sold_out), null);
        //设置请求页
        requestHttp(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onActivityCreated, so page 1 is requested in both, and each later
        // return to the screen reloads from page 1.
        page = 1;
        requestHttp(page);
    }

    //    requestHttp  http网络请求
    private void requestHttp(final int httppage) {

        SMoneyoutSelect requestBean = new SMoneyoutSelect();
        requestBean.setCurrent_page(httppage);
        // Ten rows per page, so page n asks for rows 10(n-1)+1 through 10n; page 3, for example,
        // covers rows 21 to 30.
        requestBean.setPage_size(10);

        //网络框架
        NetUtils.send("queryCompletedFinancial.html", requestBean, new EasyRequset(getActivity(), getViewHolder().pl_listview) {
            @Override
            protected void onData(JSONObject data) throws JSONException {

                JSONArray list = data.getJSONArray("dataList");
                // The rows loaded so far, the new rows and the requested page go to
                // AppTools.addPage, and its result becomes the data for the next adapter.
                array = AppTools.addPage(array, list, httppage);

                // Builds a new adapter from the rows loaded so far. It also re-registers
                // the refresh listener on every response.
                initView();
            }

        });
    }

    private void initView() {
        // A fresh adapter wraps the array on each call instead of notifying the existing one.
        mAdapter = new SoldOutAdapter(getActivity(), array);
        getViewHolder().pl_listview.setAdapter(mAdapter);
        getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                requestHttp(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                requestHttp(page);
            }
        });
    }
}
