package com.rd.app.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.rd.app.adapter.WithdrawTakenAdapter;
import com.rd.app.bean.s.FundFlowBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Withdraw_taken_holder;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawTakenFrag extends BasicFragment<Withdraw_taken_holder> {
    /**
     * Pages are numbered from 1.
     */
    private int page = 1;
    private WithdrawTakenAdapter adapter;
    private JSONArray array;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.withdraw_taken), null);
        call(page);
    }

    /**
     * The parameter shadows the field; callers pass the page to load.
     */
    private void call(final int page) {
        FundFlowBean sBean = new FundFlowBean();
        sBean.setPage(page);
        NetUtils.send("account/cashLogList.html", sBean, new EasyRequset(getActivity(), getViewHolder().withdraw_listView) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                // The first page replaces the array and later pages are appended to it; initView
                // builds a new adapter from all entries loaded so far.
                JSONArray list = data.getJSONArray("cash_log_list");
                // An empty later page leaves the rows and the page number as they were.
                if (page <= 1 || array == null || list.length() > 0) {
                    array = AppTools.addPage(array, list, page);
                    WithdrawTakenFrag.this.page = page;
                }
                initView();
            }
        });
    }

    /**
     * Runs after every response, so the adapter, mode and refresh listener are set again each
     * time.
     */
    private void initView() {
        adapter = new WithdrawTakenAdapter(getActivity(), array);
        getViewHolder().withdraw_listView.setAdapter(adapter);
        getViewHolder().withdraw_listView.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().withdraw_listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always reloads the first page.
                page = 1;
                call(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The next page is requested; the page number advances only when that page
                // returns entries.
                call(page + 1);
            }
        });
    }
}
