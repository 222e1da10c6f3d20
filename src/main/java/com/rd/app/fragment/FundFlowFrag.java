/*
 * Shows the user's capital-flow records as a paged list that grows with pull-to-refresh.
 * onActivityCreated sets the header, binds the adapter to mDataListShell and asks for page 1.
 * Pulling down resets the page counter and reloads page 1; pulling up raises the counter and
 * fetches the next page. Each POST reply is parsed with Gson into FundMoneyBean: page 1 replaces
 * the shown rows and later pages are appended. The page field is shared by the refresh listener
 * and the asynchronous callbacks, and a failed request can roll it back.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.adapter.FundFlowAdapter;
import com.rd.app.bean.FundMoneyBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Fund_Flow_Act;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;

public class FundFlowFrag extends BasicFragment<Fund_Flow_Act> {
    private FundMoneyBean fundFlowBean;
    private FundMoneyBean.ResDataBean res_data;
    private List<FundMoneyBean.ResDataBean.DataBean.ListBean> list;
    /**
     * One-based number of the page last requested; pull-down sets it to 1, pull-up adds one, and
     * onFailure may take one back.
     */
    private int page = 1;
    private JSONArray array;
    private FundFlowAdapter adapter;
    /**
     * Taken once when the fragment is built, so every request from this instance sends the same ts
     * and a signature made from that same value.
     */
    private String ts = String.valueOf(System.currentTimeMillis());
    /**
     * 数据源
     */
    private List<FundMoneyBean.ResDataBean.DataBean.ListBean> mDataListShell = new ArrayList<>();
    String url = AppConfig.URL_HOST + "account/capitalFlow.html";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.fund_flow_act), null);    // 头部
        initView();
        // Runs after initView because the reply handler calls adapter.notifyDataSetChanged, so the
        // adapter must already exist.
        call(page);
    }

    /**
     * The parameter hides the field; the callbacks compare the two to tell whether a later pull
     * has moved the counter since this request was sent.
     */
    private void call(final int page) {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        // The signature is derived from ts, so the two parameters must come from the same value.
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        // User id and token are read from SharedInfo on every call, so a request always uses the
        // currently stored login.
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        // Sent as a decimal string, for example "3" for the third pull.
        params.addBodyParameter("page", "" + page);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                fundFlowBean = new Gson().fromJson(result, FundMoneyBean.class);
                // Only the res_code "9999" leads to reading the data; any other code shows res_msg
                // as a toast and leaves the rows unchanged.
                if ("9999".equals(fundFlowBean.getRes_code())) {
                    res_data = fundFlowBean.getRes_data();
                    if (res_data == null) {
                        AppTools.toast("数据获取失败");
                    } else {
                        list = res_data.getData().getList();
                        // Page 1 replaces the rows: a pull-down after reaching page 3 drops all
                        // three pages' rows and keeps only the new page 1.
                        if (1 == page) {
                            mDataListShell.clear();
                        }
                        // Rows are added to the same list object the adapter was built with, so
                        // notifying the adapter is enough to show them.
                        mDataListShell.addAll(list);
                    }
                } else {
                    AppTools.toast(fundFlowBean.getRes_msg());
                }
                // Runs on every path, including error codes and a missing res_data, so the list
                // always redraws from mDataListShell.
                adapter.notifyDataSetChanged();
                // A successful reply closes the refresh indicator after a 1000 ms delay; onFailure
                // closes it at once.
                viewHolder.pl_listview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.pl_listview.onRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                AppTools.toast("数据获取失败");
                // A failed pull up gives back the page it asked for, so the next pull up retries it.
                if (page > 1 && FundFlowFrag.this.page == page) {
                    FundFlowFrag.this.page = page - 1;
                }
                viewHolder.pl_listview.onRefreshComplete();
            }
        });
    }

    private void initView() {
        adapter = new FundFlowAdapter(getActivity(), mDataListShell);
        getViewHolder().pl_listview.setAdapter(adapter);
        // BOTH turns on pull-down and pull-up, which is what routes gestures to the two handlers
        // below.
        viewHolder.pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        // OnRefreshListener2 reports the two directions separately, which is what lets pull-down
        // reset and pull-up advance.
        viewHolder.pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                call(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                call(page);
            }
        });
    }
}
