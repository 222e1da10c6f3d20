/*
 * Shows a paged list of plans with pull-down refresh and pull-up loading, asking for 10 plans per
 * page. The page field is shared by the pull listeners and the request callbacks. A request for
 * page 1 clears the list first. A page that comes back empty or fails moves the counter back one,
 * so the next pull-up asks for the same page again. A tap on a row opens that plan's details using
 * its id and uuid, or a login prompt when the user is not logged in.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.app.activity.BifrostDetailsAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.adapter.BifrostListAdapter;
import com.rd.app.bean.r.RInformaitonBean;
import com.rd.app.bean.s.SInvestList;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.app.net.DefaultNetException;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BifrostListTab extends BasicFragment<Include_pull_listview> {
    /**
     * This same list object is handed to the adapter, so it is always changed in place and then
     * followed by notifyDataSetChanged, never replaced.
     */
    private List<RInformaitonBean> mData = new ArrayList<RInformaitonBean>();
    /**
     * Holds the last page requested. Pull-down sets it to 1 and pull-up raises it before the
     * request is sent.
     */
    private int page=1;
    private Dialog dialog;
    private BifrostListAdapter mAdapter;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        requestHttp(page);
    }
    private void requestHttp(int httppage) {
        SInvestList SInvest = new SInvestList();
        SInvest.setPage(httppage);
        SInvest.setPagesize(10);
        NetUtils.send("queryFinancialPlan.html", SInvest, new EasyRequset(getActivity(),getViewHolder().pl_listview) {
            @Override
            protected void onData(JSONObject response) throws JSONException {
                JSONArray jsonArray = response.getJSONArray("dataList");
                Gson gson = new Gson();
                List<RInformaitonBean> bgets = new ArrayList<RInformaitonBean>();
                // The page requested decides the clearing: page 1 starts a fresh list.
                if (httppage == 1) {
                    mData.clear();
                }
                for (int i = 0; i < jsonArray.length(); i ++) {
                    RInformaitonBean InvestBean = gson.fromJson(jsonArray.get(i).toString(), RInformaitonBean.class);
                    bgets.add(InvestBean);
                }
                mData.addAll(bgets);
                mAdapter.notifyDataSetChanged();
                // Undoes the increment made by pull-up. For example, with pages 1 to 3 loaded, a
                // pull-up asks for page 4, and an empty answer sets the counter back to 3.
                if (bgets.isEmpty() && page > 1) {
                    page--;
                }
       }

            @Override
            protected void onError(String detailMsg) throws DefaultNetException {
                // A failed request moves the counter back the same way. This check reads the
                // field, not the page that was sent, and page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                super.onError(detailMsg);
            }
       });
    }
    private void initView() {
        mAdapter = new BifrostListAdapter(getActivity(), mData);
        getViewHolder().pl_listview.setAdapter(mAdapter);
        // Both directions are enabled, so one listener below handles refresh and the other handles
        // loading more.
        getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                requestHttp(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page ++;
                requestHttp(page);
            }
        });
        getViewHolder().pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            if(MyApplication.getInstance().isLand){
                Intent intent = new Intent();
                // The tapped position is one ahead of mData, so position 1 maps to mData index 0.
                intent.putExtra("id",mData.get(arg2-1).getId());
                intent.putExtra("uuid",mData.get(arg2-1).getUuid());
                ActivityUtils.push(getActivity(), BifrostDetailsAct.class, intent);
            }else{
                dialog= new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.push(getActivity(), LoginAct.class);
                        dialog.dismiss();
                    }
                }, getString(R.string.login_frist1),true);
                dialog.show();
            }
           }
        });
    }
}
