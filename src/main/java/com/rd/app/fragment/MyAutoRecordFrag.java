/*
 * Shows the user's auto-invest tender log as a pull list. Page 1 loads on open and again on
 * pull-down, and pull-up appends the next page. callHttp posts the page to invest/myAutoLog.html,
 * turns auto_log_list into beans with Gson and merges them into the list the adapter was built on.
 * The page field only moves forward once a page comes back with rows, so an empty page is asked
 * for again on the next pull.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.app.adapter.AutoRecordAdapter;
import com.rd.app.bean.r.RAutoRecordBean;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_my_invest;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动投标记录: the tenders the auto-invest setting made, page by page, under a header row of
 * project, time, amount and status.
 */
public class MyAutoRecordFrag extends BasicFragment<Frag_my_invest> {

    private AutoRecordAdapter mAdapter;

    /**
     * Rows of every page loaded so far; it is only cleared and added to in place, never replaced,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<RAutoRecordBean> mRecordList = new ArrayList<RAutoRecordBean>();

    /**
     * Last page that returned rows; pull-down sets it back to 1.
     */
    private int page = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "自动投标记录", null);
        viewHolder.invest_project_tv.setText("项目名称");
        viewHolder.invest_time_tv.setText("投标时间");
        viewHolder.invest_amount_tv.setText("投标金额");
        viewHolder.invest_status_tv.setText("状态");
        initView();
        callHttp();
    }

    private void callHttp() {
        SRecordBean sBean = new SRecordBean();
        // The page is copied because pull-up restores the field right after this call returns,
        // before the answer arrives.
        final int reqPage = page;
        sBean.setPage(reqPage);
        NetUtils.send("invest/myAutoLog.html", sBean, new EasyRequset(getActivity(), viewHolder.invest_listview) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                JSONArray ja = data.getJSONArray("auto_log_list");
                Gson gson = new Gson();
                List<RAutoRecordBean> list = new ArrayList<RAutoRecordBean>();
                for (int i = 0; i < ja.length(); i++) {
                    list.add(gson.fromJson(ja.get(i).toString(), RAutoRecordBean.class));
                }
                if (reqPage == 1) {
                    mRecordList.clear();
                }
                mRecordList.addAll(list);
                mAdapter.notifyDataSetChanged();
                if (list.isEmpty()) {
                    AppTools.toast(getString(reqPage == 1 ? R.string.no_data : R.string.no_more_data));
                } else {
                    // Only a non-empty page advances it. From page 2, pulling up asks for page 3;
                    // 5 rows make the field 3, while an empty answer toasts no_more_data and
                    // leaves it at 2.
                    page = reqPage;
                }
            }
        });
    }

    private void initView() {
        mAdapter = new AutoRecordAdapter(getActivity(), mRecordList);
        viewHolder.invest_listview.setAdapter(mAdapter);
        viewHolder.invest_listview.setMode(PullToRefreshBase.Mode.BOTH);
        viewHolder.invest_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised only for the duration of the call so callHttp captures the next page
                // number, then lowered again until that page proves to have rows.
                page++;
                callHttp();
                page--;
            }
        });
    }
}
