/*
 * Lists the bonds the user has sold, fetched page by page from bond/soldBondList.html. Pull-down
 * requests page 1 and replaces every row, while pull-up requests the next page and appends it. The
 * page counter is raised before each pull-up request and lowered again when that page is empty or
 * the request fails, so a retry asks for the same page.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.app.adapter.TransferedAdapter;
import com.rd.app.bean.r.RTransferedBean;
import com.rd.app.bean.s.SCanTransferBean;
import com.rd.app.net.DefaultNetException;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.gen.viewholder.Frag_transfered_out;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已转出: the bonds the user has sold, page by page, with pull-down refresh and pull-up paging.
 */
public class TransferedOutTab extends BasicFragment<Frag_transfered_out> {

    /**
     * The adapter holds this same list instance, so it is only cleared and refilled in place.
     */
    private List<RTransferedBean> mTransferedList = new ArrayList<>();

    /**
     * Built in initView. Until then notifyDataSetChanged only fills the list, which the adapter
     * picks up when it is created on it.
     */
    private TransferedAdapter mAdapter;

    /**
     * Tracks the page most recently requested and starts at 1. It is changed only on the main
     * thread, where the pull listeners and EasyRequset's callbacks all run.
     */
    private int page = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void callHttp() {
        SCanTransferBean sBean = new SCanTransferBean();
        sBean.setPage(page);
        // With the list view given, EasyRequset calls onRefreshComplete before any result
        // handling.
        NetUtils.send("bond/soldBondList.html", sBean, new EasyRequset(getActivity(), getViewHolder().invest_listview) {

            @Override
            protected void onData(JSONObject data) throws JSONException {
                Gson gson = new Gson();
                // Without "sold_bond_list" this throws, and the request ends in onError below.
                JSONArray array = data.getJSONArray("sold_bond_list");
                List<RTransferedBean> list = new ArrayList<RTransferedBean>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(gson.fromJson(array.get(i).toString(), RTransferedBean.class));
                }
                if (page == 1) {
                    mTransferedList.clear();
                } else if (list.isEmpty()) {
                    page--;
                }
                mTransferedList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(String detailMsg) throws DefaultNetException {
                if (page > 1) {
                    // This undoes the pull-up increment. The rows already loaded stay as they are.
                    page--;
                }
                // The super call throws DefaultNetException, which ends in the default failure
                // toast.
                super.onError(detailMsg);
            }
        });
    }

    private void initView() {
        mAdapter = new TransferedAdapter(getActivity(), mTransferedList);
        getViewHolder().invest_listview.setAdapter(mAdapter);
        getViewHolder().invest_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().invest_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                callHttp();
            }
        });
        getViewHolder().invest_listview.setEmptyView(viewHolder.empty_view);
    }

    /**
     * Replaces every row from outside (the record screen's first load of this tab).
     */
    public void notifyDataSetChanged(List<RTransferedBean> list) {
        // This restarts paging so that the next pull-up fetches page 2.
        page = 1;
        mTransferedList.clear();
        mTransferedList.addAll(list);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
