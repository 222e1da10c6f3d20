/*
 * Shows withdrawal records from account/cashLogList.html in a pull-to-refresh list backed by
 * mCashList, the same list object CashRecordAdapter draws. refresh and loadMore set page and then
 * call callHttp, which sends whatever page holds. loadedPage records the last page whose response
 * arrived, so loading more continues from there rather than from page.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.app.adapter.CashRecordAdapter;
import com.rd.app.bean.r.RCashRecordBean;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现记录
 */
public class CashRecordTabContent extends BasicFragment<Include_pull_listview> {

    private CashRecordAdapter mAdapter;

    private List<RCashRecordBean> mCashList = new ArrayList<RCashRecordBean>();

    private int page = 1;

    /**
     * Zero means no page has loaded yet, so a first loadMore requests page 1.
     */
    private int loadedPage = 0;

    public CashRecordTabContent() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Public, so callers can trigger a request; it sends the current page value, which refresh and
     * loadMore set beforehand.
     */
    public void callHttp() {

        // Captured at send time so loadedPage records the page this response answers, even if page
        // is changed before it arrives.
        final int requestedPage = page;
        SRecordBean sBean = new SRecordBean();
        sBean.setPage(page);
        NetUtils.send("account/cashLogList.html", sBean, new EasyRequset(getActivity(), viewHolder.pl_listview) {
            @Override
            protected void onData(JSONObject data) throws JSONException {

                JSONArray ja = data.getJSONArray("cash_log_list");

                Gson gson = new Gson();
                List<RCashRecordBean> data2 = new ArrayList<RCashRecordBean>();
                for (int i = 0; i < ja.length(); i++) {
                    RCashRecordBean mCashRecord = gson.fromJson(ja.get(i).toString(), RCashRecordBean.class);
                    data2.add(mCashRecord);
                }

                // This test reads the page field when the response arrives, not requestedPage.
                // Example: refresh sets page to 1, and its response clears the old rows before
                // adding page 1.
                if (page == 1) {
                    mCashList.clear();
                }
                mCashList.addAll(data2);
                // Example: loadedPage is 2 and loadMore sets page to 3; a response makes
                // loadedPage 3, while no response leaves it at 2 so the next loadMore asks for 3
                // again.
                loadedPage = requestedPage;
                mAdapter.notifyDataSetChanged();

            }

        });
    }

    private void initView() {

        mAdapter = new CashRecordAdapter(getActivity(), mCashList);

        getViewHolder().pl_listview.setAdapter(mAdapter);

        getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);

        getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refresh();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();

            }
        });
        getViewHolder().pl_listview.setEmptyView(viewHolder.empty_view);
    }

    /**
     * 刷新
     */
    private void refresh() {
        page = 1;
        callHttp();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Set before the request to the page after the last one loaded, so the request asks for the next page.
        page = loadedPage + 1;
        callHttp();
    }

}
