/*
 * Shows a paged investment list that loads from the server ten items at a time. initView ties a
 * ProductListAdapter to the shared mData list and wires pull-down to reload page 1 and pull-up to
 * fetch the next page. Both paths and onResume go through requestHttp, whose callback replaces
 * mData on page 1 and appends to it otherwise, then notifies the adapter. Tapping a row opens its
 * detail screen when the app's isLand flag is set, and otherwise shows a dialog that leads to
 * login.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.ProductDetailsAct;
import com.rd.app.adapter.ProductListAdapter;
import com.rd.app.bean.r.RInvestBean;
import com.rd.app.bean.s.SInvestList;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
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

/**
 * 功 能：产品列表
 */
public class ProductListTabContent extends BasicFragment<Include_pull_listview> {
    private ProductListAdapter mAdapter;
    /**
     * Owned here and passed to the adapter by reference, so it is changed in place and never
     * reassigned; the adapter sees each change after notifyDataSetChanged.
     */
    private List<RInvestBean> mData = new ArrayList<>();// 数据源
    /**
     * The last page requested; pull-down and onResume reset it to 1, and each pull-up adds 1.
     */
    private int page = 1;
    /**
     * Held in a field so the dialog's own button listener can dismiss it.
     */
    private Dialog dialog;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1 and scrolls to the top, which drops any
        // pages loaded earlier.
        page = 1;
        requestHttp(page);
        getViewHolder().pl_listview.getRefreshableView().setSelection(0);
    }

    /**
     * 请求网络，获得投资列表
     */
    private void requestHttp(final int httppage) {
        SInvestList requestBean = new SInvestList();
        requestBean.setPage(httppage);
        requestBean.setPagesize(10);

        // The refreshable list is passed to the request helper along with the activity.
        NetUtils.send("invest/investList.html", requestBean, new EasyRequset(getActivity(), getViewHolder().pl_listview) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                JSONArray invest_list = data.getJSONArray("invest_list");
                Gson gson = new Gson();
                List<RInvestBean> addList = new ArrayList<RInvestBean>();
                // The clear happens inside the callback, so the old rows stay visible until the
                // first page's response arrives. For page 1, mData is replaced by up to 10 new
                // beans; for page 3, the next 10 are appended after the 20 already held.
                if (httppage == 1) {
                    mData.clear();
                }
                // Each array element is parsed into an RInvestBean separately by Gson.
                for (int i = 0; i < invest_list.length(); i++) {
                    RInvestBean bean = gson.fromJson(invest_list.get(i).toString(),
                            RInvestBean.class);
                    addList.add(bean);
                }

                mData.addAll(addList);

                // Runs on every response, including an empty array, which on page 1 leaves the
                // list empty.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initView() {
        mAdapter = new ProductListAdapter(getActivity(), mData);
        getViewHolder().pl_listview.setAdapter(mAdapter);
        // BOTH turns on pull-down and pull-up gestures, which feed the two callbacks below.
        getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().pl_listview
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        page = 1;
                        requestHttp(page);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // The page number is raised before the request is sent; the request then
                        // asks for that page.
                        page = page + 1;
                        requestHttp(page);
                    }
                });
        getViewHolder().pl_listview
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Only when MyApplication's isLand flag is true does a tap open the
                        // details screen.
                        if (MyApplication.getInstance().isLand) {
                            Intent intent = new Intent();
                            // The clicked position is one higher than the index in mData, so
                            // position 1 reads mData[0]; the id and uuid of that bean go to the
                            // details screen.
                            intent.putExtra("id", mData.get(position - 1).getId());
                            intent.putExtra("uuid", mData.get(position - 1).getUuid());
                            ActivityUtils.push(getActivity(),
                                    ProductDetailsAct.class, intent);
                        } else {
                            // When the flag is false, the tap opens a hint dialog whose button
                            // opens the login screen and closes the dialog.
                            dialog = new GetDialog().getHintDialog(
                                    getActivity(), new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            ActivityUtils.push(getActivity(),
                                                    LoginAct.class);
                                            dialog.dismiss();
                                        }
                                    }, ProductListTabContent.this.getString(R.string.login_frist1), true);
                            dialog.show();
                        }
                    }
                });

    }

}
