/*
 * Shows a paged list of financing products from queryOptimalFinancial.html, ten rows per page,
 * with pull-down to reload and pull-up for the next page. Page 1 is requested on creation and
 * again on every resume, and each reply merges into array before the adapter is rebuilt. A tap by
 * a logged-in user opens ProductDetailsAct for row type 1 or BifrostDetailsAct for type 2, with no
 * risk-status check, and other types do nothing; a tap while logged out shows a hint dialog
 * leading to LoginAct.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.rd.app.activity.BifrostDetailsAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.ProductDetailsAct;
import com.rd.app.adapter.MoneySelectiveAdapter;
import com.rd.app.bean.s.SMoneySelect;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.viewholder.Include_pull_listview;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoneySelective extends BasicFragment<Include_pull_listview> {

    /**
     * Shared with the refresh listeners: pull-down and onResume reset it to 1, and pull-up
     * increments it before requesting.
     */
    private int page = 1;
    private MoneySelectiveAdapter mAdapter;
    private JSONArray array;
    private Dialog dialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestHttp(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 on every resume means that returning to this screen drops any later
        // pages loaded so far and shows a fresh first page.
        page = 1;
        requestHttp(page);
    }

    /**
     * httppage is final so the callback passes addPage the page this request asked for, even if
     * the page field changes before the reply arrives.
     */
    private void requestHttp(final int httppage) {
        SMoneySelect requestBean = new SMoneySelect();
        requestBean.setCurrent_page(httppage);
        requestBean.setPage_size(10);
        NetUtils.send("queryOptimalFinancial.html", requestBean, new EasyRequset(getActivity(), getViewHolder().pl_listview) {

            @Override
            protected void onData(JSONObject data) throws JSONException {
                JSONArray list = data.getJSONArray("dataList");
                array = AppTools.addPage(array, list, httppage);
                // Builds a new adapter from all rows loaded so far and registers the listeners again.
                initView();
            }
        });
    }

    private void initView() {

        mAdapter = new MoneySelectiveAdapter(getActivity(),array);
        getViewHolder().pl_listview.setAdapter(mAdapter);

        // BOTH enables pull-down and pull-up on the same list.
        getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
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
                if (MyApplication.getInstance().isLand) {
                        // Rows are read at position-1, so list position 1 maps to array index 0;
                        // id is passed as a string for both types.
                        if (array.optJSONObject(position-1).optInt("type") == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("uuid", "" + array.optJSONObject(position-1).optString("uuid"));
                            intent.putExtra("id", "" + array.optJSONObject(position-1).optString("id"));
                            ActivityUtils.push(getActivity(), ProductDetailsAct.class, intent);
                        }else if(  array.optJSONObject(position-1).optInt("type") == 2){
                            Intent intent = new Intent();
                            intent.putExtra("uuid", "" + array.optJSONObject(position-1).optString("uuid"));
                            intent.putExtra("id", "" + array.optJSONObject(position-1).optString("id"));
                            ActivityUtils.push(getActivity(), BifrostDetailsAct.class, intent);
                        }
                } else {
                    // Kept in a field so the click listener inside can dismiss the same dialog
                    // after opening the login screen.
                    dialog = new GetDialog().getHintDialog(getActivity(),new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            ActivityUtils.push(getActivity(), LoginAct.class);
                            dialog.dismiss();
                        }
                    }, getString(R.string.login_frist1), true);
                    dialog.show();
                }
            }
        });
    }


}
