/*
 * Shows the user's investment records in a pull-to-refresh list, loading pages of 10 from
 * account/investRecordList.html into one list that backs the adapter. Pull-down reloads page 1 and
 * pull-up requests the next page. When a later page comes back empty or fails, page steps back so
 * the next pull-up asks for the same page again.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.rd.app.adapter.MyInvestRecordAdapter;
import com.rd.app.bean.r.RMyInvestRecordBean;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.net.DefaultNetException;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyInvestRecordTabContent extends BasicFragment<Include_pull_listview> {

    private MyInvestRecordAdapter mAdapter;

    private int page = 1;
    /**
     * Passed to MyInvestRecordAdapter; nothing in this class changes it from 0.
     */
    private int status = 0 ;



    private List<RMyInvestRecordBean> mInvestRecordList = new ArrayList<>();

    public static MyInvestRecordTabContent newInstance() {
        MyInvestRecordTabContent tab = new MyInvestRecordTabContent();
        return tab;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adapter and empty view are set before the listeners and the first request, so the first
        // response has an adapter to notify.
        initView();
        bindEvent();
        callHttp();
    }

    private void bindEvent() {
        getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                page = 1;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                page++;
                callHttp();
            }
        });
    }

    private void callHttp() {
        SRecordBean sBean = new SRecordBean();
        sBean.setPage(page);
        sBean.setPagesize(10);
        sBean.setPage_size(10);
        NetUtils.send("account/investRecordList.html", sBean, new EasyRequset(getActivity(), getViewHolder().pl_listview) {
            @Override
            protected void onData(JSONObject jo) throws JSONException {
                // Page 1 replaces the old rows; later pages append to them.
                if (page == 1) {
                    mInvestRecordList.clear();
                }
                JSONArray invest_record_list = jo.getJSONArray("invest_record_list");
                Gson gson = new Gson();
                // Rows are parsed into a separate list first so that an empty page can still be
                // detected after appending.
                List<RMyInvestRecordBean> list = new ArrayList<>();
                for (int i = 0; i < invest_record_list.length(); i++) {
                    RMyInvestRecordBean recordBean = gson.fromJson(invest_record_list.get(i).toString(), RMyInvestRecordBean.class);
                    list.add(recordBean);
                }
                mInvestRecordList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // Example: at page 3 with no rows returned, page drops to 2, so the next pull-up
                // requests page 3 again instead of page 4.
                if (list.isEmpty() && page > 1) {
                    page--;
                }
            }

            @Override
            protected void onError(String detailMsg) throws DefaultNetException {
                // Undoes the pull-up increment so the failed page is retried next time; page never
                // drops below 1.
                if (page > 1) {
                    page--;
                }
                super.onError(detailMsg);
            }
        });
    }

    private void initView() {
        mAdapter = new MyInvestRecordAdapter(getActivity(), mInvestRecordList,status);
        getViewHolder().pl_listview.setAdapter(mAdapter);
        getViewHolder().pl_listview.setEmptyView(viewHolder.empty_view);
    }


}
