/*
 * Lists the plans the user has joined. Once the activity is created, it posts an SInvestList for
 * page 1 with a page size of 10 to API_BIFROST_PLAN. The data.list array from the reply goes to a
 * new BifrostPlanAdapter. There is no further paging, and nothing reloads on resume.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.app.adapter.BifrostPlanAdapter;
import com.rd.app.bean.s.SInvestList;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppUtils;
import com.rd.jkc.gen.viewholder.Bifrost_plan_pull_listview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的彩虹计划: the plans the user joined, each with the tenders it bought (BifrostPlanAdapter).
 */
public class BifostPlanFrag extends BasicFragment<Bifrost_plan_pull_listview> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "我的计划", null);
        callHttp();
    }

    /**
     * 当前计划: the first page of ten, under res_data.data.list.
     */
    private void callHttp() {
        SInvestList sInvestList = new SInvestList();
        sInvestList.setPage(1);
        sInvestList.setPagesize(10);
        NetUtils.send(AppUtils.API_BIFROST_PLAN, sInvestList, new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                // getJSONObject and getJSONArray throw JSONException when data or list is missing,
                // which onData declares.
                getViewHolder().pl_listview.setAdapter(new BifrostPlanAdapter(getActivity(), data.getJSONObject("data").getJSONArray("list")));
            }
        });
    }
}
