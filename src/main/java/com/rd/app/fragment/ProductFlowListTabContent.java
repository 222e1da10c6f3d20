/*
 * Loads investment items ten per page from "invest/flowList.html", decodes each with Gson into
 * RInvestBean, and shows them in a pull-to-refresh list through ProductListAdapter backed by
 * mData. Pulling down reloads page 1 and pulling up asks for the next page. The page field is
 * shared by the pull listeners and the response callbacks: the listeners move it before each
 * request, and the callbacks use it to choose between replacing and appending, and step it back
 * when a later page comes back empty or fails.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.app.adapter.ProductListAdapter;
import com.rd.app.bean.r.RInvestBean;
import com.rd.app.bean.s.SInvestList;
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

public class ProductFlowListTabContent extends BasicFragment<Include_pull_listview> {

    /**
     * The adapter holds this same list, so it is only cleared and refilled in place, never
     * reassigned.
     */
    private List<RInvestBean> mData = new ArrayList<>();
    private ProductListAdapter mAdapter;
    private Dialog dialog;
    /**
     * 1-based page number of the most recently requested page.
     */
    private int page = 1;

    public ProductFlowListTabContent() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view must be set up before the first request, because onData calls
        // mAdapter.notifyDataSetChanged().
        initView();
        requestHttp(page);
    }


    /**
     * Each call asks for a single page of ten items.
     */
    private void requestHttp(int httppage) {
        SInvestList sInvestList = new SInvestList();
        sInvestList.setPage(httppage);
        sInvestList.setPagesize(10);
        NetUtils.send("invest/flowList.html", sInvestList, new EasyRequset(getActivity(), getViewHolder().pl_listview) {

                    @Override
                    protected void onData(JSONObject data) throws JSONException {
                        JSONArray flow_list = data.getJSONArray("flow_list");
                        Gson gson = new Gson();
                        RInvestBean mBean;
                        List<RInvestBean> current_page = new ArrayList<>();
                        // Clears when the server reports page 1, whatever page was asked for.
                        if (data.optInt("page") == 1) {
                            mData.clear();
                        }
                        for (int i = 0; i < flow_list.length(); i++) {
                            mBean = gson.fromJson(flow_list.get(i).toString(), RInvestBean.class);
                            current_page.add(mBean);
                        }


                        // Uses the page field rather than the response: page 1 replaces the list,
                        // any later page appends, and an empty later page gives its page back. On
                        // page 1 both clears can run, which is harmless.
                        if (page == 1) {
                            mData.clear();
                            mData.addAll(current_page);
                        } else if (current_page.isEmpty()) {
                            // Example: page is 3 and the user pulls up, so page becomes 4; if page
                            // 4 is empty, page returns to 3 and the next pull-up asks for 4 again.
                            page--;
                        } else {
                            mData.addAll(current_page);
                        }

                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(String detailMsg) throws DefaultNetException {
                        // A failed page-1 load keeps page at 1. A failed later page goes back one
                        // page, so the next pull-up retries the same page.
                        if (page > 1) {
                            page--;
                        }
                        super.onError(detailMsg);
                    }
                }

        );
    }

    private void initView() {

        mAdapter = new ProductListAdapter(getActivity(),mData);
        getViewHolder().pl_listview.setAdapter(mAdapter);
        // BOTH enables pull-down and pull-up, which map to the two callbacks below.
        getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts from the first page. The response then replaces the
                // whole list.
                page = 1;
                requestHttp(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                requestHttp(page);
            }
        });
        getViewHolder().pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }



}
