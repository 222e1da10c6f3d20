/*
 * Loads the same coin log as the recharge tab from "account/rainbowcoinslog.html" when the
 * activity is created. It keeps only the rows whose behavior is 2 and shows them through a new
 * adapter. The filtering and display steps are the same as in the recharge tab; only the behavior
 * value and the adapter class differ.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.rd.app.adapter.ConsumptionAdapter;
import com.rd.app.bean.r.BifrosteConsumptionBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.gen.viewholder.TradeBifrost_Charge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 彩虹币消费记录
 */
public class TradeBifrostreConsumption extends BasicFragment<TradeBifrost_Charge> {
    private ConsumptionAdapter mAdapter;
    private List<BifrosteConsumptionBean> mCashList = new ArrayList<>();
    private int page = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callHttp();
    }

    /**
     * Each call sends a fresh request, and its response replaces the adapter.
     */
    public void callHttp() {
        NetUtils.send("account/rainbowcoinslog.html", new STokenBean(), new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                JSONArray array = data.getJSONArray("rows");
                Gson gson = new Gson();
                List<BifrosteConsumptionBean> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    BifrosteConsumptionBean bean = gson.fromJson(array.get(i).toString(), BifrosteConsumptionBean.class);
                    // Rows with any other behavior value, including 1, are dropped. For example,
                    // behavior 2, 1, 2 gives two list items.
                    if (bean.getBehavior() == 2) {
                        list.add(bean);
                    }
                }
                // The filtered list goes into a new adapter, so earlier rows are not kept between
                // calls.
                mAdapter = new ConsumptionAdapter(getActivity(), list);
                getViewHolder().pl_listview.setAdapter(mAdapter);
            }


        });
    }

}
