/*
 * Shows a paged list of bought bonds from bond/boughtBondList.html. initView attaches the adapter
 * to the shared list. Pull-down sets page to 1 and pull-up raises it, and each then calls
 * callHttp. onData replaces the rows on page 1 and appends them on later pages. An empty later
 * page or a failure steps page back.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.app.adapter.TransferedInAdapter;
import com.rd.app.bean.RMyTransferedInBean;
import com.rd.app.bean.s.SCanTransferBean;
import com.rd.app.net.DefaultNetException;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.gen.viewholder.Frag_transfered_in;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已转入: the bonds the user has bought from others, page by page, with pull-down refresh and
 * pull-up paging.
 */
public class TransferedInTab extends BasicFragment<Frag_transfered_in> {

    /**
     * The adapter holds this same list instance, so it is only cleared and refilled in place.
     */
    private List<RMyTransferedInBean.ResDataBean.BoughtBondListBean> mTransferedInList = new ArrayList<>();

    /**
     * Null until initView runs from onActivityCreated. The public notifyDataSetChanged checks it,
     * so rows can be set before the view exists and appear once the adapter is built on the same
     * list.
     */
    private TransferedInAdapter mAdapter;

    /**
     * The page last requested, counting from 1. Pull-up raises it before the answer arrives, so
     * onData and onError lower it again when that page brings nothing.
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
        // Passing the list view lets EasyRequset end its refreshing animation on every outcome.
        NetUtils.send("bond/boughtBondList.html", sBean, new EasyRequset(getActivity(), getViewHolder().invest_listview) {

            @Override
            protected void onData(JSONObject data) throws JSONException {
                Gson gson = new Gson();
                // A missing "bought_bond_list" key throws JSONException, which EasyRequset passes
                // to onError, so page is rolled back here too.
                JSONArray array = data.getJSONArray("bought_bond_list");
                List<RMyTransferedInBean.ResDataBean.BoughtBondListBean> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(gson.fromJson(array.get(i).toString(), RMyTransferedInBean.ResDataBean.BoughtBondListBean.class));
                }
                if (page == 1) {
                    mTransferedInList.clear();
                } else if (list.isEmpty()) {
                    // For example, if page 3 comes back empty, page drops to 2, so the next
                    // pull-up asks for page 3 again instead of jumping to 4.
                    page--;
                }
                mTransferedInList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(String detailMsg) throws DefaultNetException {
                // Page 1 stays 1, and a failed refresh keeps the rows already shown.
                if (page > 1) {
                    page--;
                }
                super.onError(detailMsg);
            }
        });
    }

    private void initView() {
        mAdapter = new TransferedInAdapter(getActivity(), mTransferedInList);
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
     * Replaces every row from outside (the record screen's first load of this tab). The record
     * screen passes its own list, so it is copied before this tab's list is cleared.
     */
    public void notifyDataSetChanged(List<RMyTransferedInBean.ResDataBean.BoughtBondListBean> list) {
        List<RMyTransferedInBean.ResDataBean.BoughtBondListBean> rows = new ArrayList<>(list);
        // Outside rows count as page 1, so the next pull-up asks for page 2.
        page = 1;
        mTransferedInList.clear();
        mTransferedInList.addAll(rows);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
