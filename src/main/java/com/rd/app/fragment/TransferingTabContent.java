/*
 * Shows a paged list of bonds currently on sale, fetched from "bond/sellingBondList.html", in a
 * pull-to-refresh list. Pulling down requests page 1 and pulling up requests the next page. Either
 * way, callHttp sends the request and its callback merges the result into mTransferList, which the
 * adapter was built with. The page number returned in the response decides whether that list is
 * replaced or appended to. The page field tracks the last page asked for and is stepped back when
 * a later page comes back empty or fails.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.app.adapter.TransferingAdapter;
import com.rd.app.bean.s.RTransferingBean;
import com.rd.app.bean.s.SCanTransferBean;
import com.rd.app.net.DefaultNetException;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.gen.viewholder.Frag_transfered_out_record;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferingTabContent extends BasicFragment<Frag_transfered_out_record> {


    /**
     * Handed to the adapter in initView; every update clears or adds to this same instance and
     * then notifies the adapter.
     */
    private List<RTransferingBean> mTransferList = new ArrayList<>();

    private TransferingAdapter mAdapter;

    /**
     * Last page requested. It starts at 1, is reset to 1 by pull-down, is raised by pull-up, and
     * is lowered again when a page above 1 returns nothing or fails.
     */
    private int page = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
    }

    private void callHttp(int page) {

        SCanTransferBean sBean = new SCanTransferBean();
        sBean.setPage(page);
        NetUtils.send("bond/sellingBondList.html", sBean, new EasyRequset(getActivity(),getViewHolder().invest_listview) {

            @Override
            protected void onData(JSONObject data) throws JSONException {

                Gson gson = new Gson();
                JSONArray array = data.getJSONArray("selling_bond_list");
                List<RTransferingBean> list = new ArrayList<RTransferingBean>();
                for (int i = 0; i < array.length(); i++) {
                    RTransferingBean bean = gson.fromJson(array.get(i).toString(), RTransferingBean.class);
                    list.add(bean);
                }
                // Uses the page echoed in the response, not the field: page 1 replaces the list
                // (e.g. after a pull-down), while page 3 is appended after pages 1 and 2.
                if (data.getInt("page") == 1) {
                    mTransferList.clear();
                }
                mTransferList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // Example: after page 2, a pull-up raises page to 3 and the server returns an
                // empty list; page drops back to 2, so the next pull-up asks for 3 again instead
                // of 4.
                if (list.isEmpty() && TransferingTabContent.this.page > 1) {
                    TransferingTabContent.this.page--;
                }
            }


            @Override
            protected void onError(String detailMsg) throws DefaultNetException {
                // Same rollback on failure, so a failed page is retried by the next pull-up; page
                // never drops below 1.
                if (TransferingTabContent.this.page > 1) {
                    TransferingTabContent.this.page--;
                }
                super.onError(detailMsg);
            }
        });

    }

    private void initView() {

        mAdapter = new TransferingAdapter(getActivity(), mTransferList);
        getViewHolder().invest_listview.setAdapter(mAdapter);

        // BOTH enables the pull-down and pull-up gestures handled below.
        getViewHolder().invest_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().invest_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
        getViewHolder().invest_listview.setEmptyView(viewHolder.empty_view);
    }

    /**
     * Replaces the whole list with the given items; the page counter is left as it is.
     */
    public void notifyDataSetChanged(List<RTransferingBean> list) {
        mTransferList.clear();
        mTransferList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }
}
