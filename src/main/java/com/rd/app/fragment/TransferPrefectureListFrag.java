/*
 * Shows the bonds on sale as a pull list. Page 1 loads on open, on pull-down and after any sort
 * tap, and pull-up loads the next page. requestData posts the page and the sort orders, built by
 * DispersiveTendersListFrag.listParams, through xUtils with an EasyRequset callback, then parses
 * bond_list into Row beans. The page and listGeneration fields work together: replies to an
 * outdated request are dropped, and an empty or failed later page steps page back. The sort state
 * lives in orders and ascending, which are handed to showSort on each sort tap.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.BondDetailsAct;
import com.rd.app.adapter.TransferPrefectureListAdapter;
import com.rd.app.bean.TransferPrefectureListBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.net.DefaultNetException;
import com.rd.app.net.EasyRequset;
import com.rd.app.utils.AppUtils;
import com.rd.jkc.gen.viewholder.Frag_transfer_prefecture_list;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转让专区: the bonds on sale, ten a page, sorted by rate, remaining amount or remaining days as
 * the other product tabs sort; a row opens the bond's details as DispersiveTendersListFrag opens
 * a loan's.
 */
public class TransferPrefectureListFrag extends BasicFragment<Frag_transfer_prefecture_list> implements View.OnClickListener {

    private TransferPrefectureListAdapter mAdapter;
    /**
     * Every row loaded so far, each added as a Row, which is why item clicks cast to Row.
     */
    private List<TransferPrefectureListBean.ResDataBean.BondListBean> mBondList = new ArrayList<>();
    /**
     * Page of the newest request; pull-up raises it before asking, and an empty or failed later
     * page lowers it again.
     */
    private int page = 1;
    /** Bumped each time page 1 is asked, so replies for an older list are dropped. */
    private int listGeneration;
    /** aprOrder, timeLimitOrder (remaining days), accountWaitOrder. */
    private String[] orders = {"", "", ""};
    /**
     * Starting direction for each column, in the same order as orders, passed to showSort together
     * with orders.
     */
    private boolean[] ascending = {true, true, false};

    /** A row as the list page sends it: the bean's fields and the bond id its details are opened by. */
    private static class Row extends TransferPrefectureListBean.ResDataBean.BondListBean {
        /**
         * Gson fills it from the row's id key by field name, just as it fills the inherited
         * fields.
         */
        private int id;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAdapter = new TransferPrefectureListAdapter(getActivity(), mBondList);
        getViewHolder().ptrlvl_transfer_prefecture.setAdapter(mAdapter);
        getViewHolder().ptrlvl_transfer_prefecture.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().ptrlvl_transfer_prefecture.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                requestData();
            }
        });
        getViewHolder().ptrlvl_transfer_prefecture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the pull header.
                Intent intent = new Intent();
                // Every item in mBondList was parsed as Row, so the cast holds for any row
                // position.
                intent.putExtra("id", ((Row) mBondList.get(position - 1)).id);
                DispersiveTendersListFrag.openDetails(TransferPrefectureListFrag.this, BondDetailsAct.class, intent);
            }
        });
        getViewHolder().tv_default_transfer_prefecture.setOnClickListener(this);
        for (RelativeLayout rl : sortRows()) {
            rl.setOnClickListener(this);
        }
        requestData();
    }

    private RelativeLayout[] sortRows() {
        return new RelativeLayout[]{getViewHolder().rl_rate_transfer_prefecture, getViewHolder().rl_limit_transfer_prefecture,
                getViewHolder().rl_balance_transfer_prefecture};
    }

    @Override
    public void onClick(View v) {
        // All four clickable views land here; after showSort the list restarts at page 1.
        DispersiveTendersListFrag.showSort(v, getViewHolder().tv_default_transfer_prefecture, sortRows(), orders, ascending);
        page = 1;
        requestData();
    }

    /**
     * 配色转让记录列表: res_data.bond_list; page 1 replaces the rows, later pages add to them.
     */
    private void requestData() {
        final int reqPage = page;
        // Example: page 2 is in flight with generation 3, then a sort tap asks for page 1 as
        // generation 4; the page-2 reply sees 3 != 4 and is dropped.
        final int generation = reqPage == 1 ? ++listGeneration : listGeneration;
        new HttpUtils().send(HttpRequest.HttpMethod.POST, AppConfig.URL_HOST + AppUtils.API_TRANSFER_PREFECTURE_LIST,
                DispersiveTendersListFrag.listParams(page, orders),
                new EasyRequset(getActivity(), getViewHolder().ptrlvl_transfer_prefecture) {
                    @Override
                    protected void onData(JSONObject data) throws JSONException {
                        if (generation != listGeneration) {
                            return;
                        }
                        JSONArray array = data.getJSONArray("bond_list");
                        if (reqPage == 1) {
                            mBondList.clear();
                        } else if (array.length() == 0 && page > 1) {
                            page--;
                        }
                        Gson gson = new Gson();
                        for (int i = 0; i < array.length(); i++) {
                            mBondList.add(gson.fromJson(array.get(i).toString(), Row.class));
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(String detailMsg) throws DefaultNetException {
                        // A failed request also rewinds any page above 1 before the shared error
                        // handling runs.
                        if (page > 1) {
                            page--;
                        }
                        super.onError(detailMsg);
                    }
                });
    }
}
