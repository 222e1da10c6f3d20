/*
 * Loads the signed-in user's dispersive-tender repayment records page by page through a POST
 * request and shows them in a pull-to-refresh list. initView wires the adapter to mDataListShell,
 * and then page 1 is requested. Pulling down resets the page counter to 1, and pulling up advances
 * it before calling requestData. Response callbacks change mDataListShell in place and notify the
 * adapter, and a failed later page rolls the shared counter back.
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
import com.rd.app.adapter.TradeRecordDispersiveTendersListAdapter;
import com.rd.app.bean.TradeRecordDispersiveTendersListBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.gen.viewholder.Frag_trade_record_dispersive_tenders_list;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

/**
 * 交易记录 --回款 -- 分散投标
 */
public class TradeRecordDispersiveTendersListFrag extends BasicFragment<Frag_trade_record_dispersive_tenders_list> {
    public static final String TAG = TradeRecordDispersiveTendersListFrag.class.getSimpleName();
    private String trade_record_dispersive_tenders_list_url = AppConfig.URL_HOST + "invest/myBorrowTender.html";

    private TradeRecordDispersiveTendersListBean mTradeRecordDispersiveTendersListBean;
    private TradeRecordDispersiveTendersListAdapter mTradeRecordDispersiveTendersListAdapter;
    /**
     * Rows of the most recent page only; the accumulated rows shown on screen are in
     * mDataListShell.
     */
    private List<TradeRecordDispersiveTendersListBean.ResDataBean.ListBeanX.ListBean> mDataList;
    private TradeRecordDispersiveTendersListBean.ResDataBean mResDataBean;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Runs after initView so the adapter and list view exist before the first response
        // arrives.
        requestData(1);
    }


    private void initView() {
        // The adapter is handed the mDataListShell instance itself, so the callbacks must change
        // that list in place with clear and addAll, not assign a new one, or the view would stop
        // seeing updates.
        mTradeRecordDispersiveTendersListAdapter = new TradeRecordDispersiveTendersListAdapter(
                getActivity(), mDataListShell);
        getViewHolder().ptrlvl_trade_record_dispersive_tenders.setAdapter(mTradeRecordDispersiveTendersListAdapter);

        getViewHolder().ptrlvl_trade_record_dispersive_tenders.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().ptrlvl_trade_record_dispersive_tenders.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the success handler clear the old rows before adding the
                // fresh first page.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request, for example from 2 to 3; onFailure sets it back to
                // 2 if page 3 cannot be fetched.
                page++;
                requestData(page);
            }
        });
    }

    /**
     * Taken once when the fragment is constructed, so every request from this instance sends the
     * same ts and a signature built from it.
     */
    private String ts = String.valueOf(System.currentTimeMillis());

    /**
     * 分散投标列表
     *
     * @param page
     */
    private void requestData(final int page) {
        //===========  封装通用接口参数
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");         // appKey 字符串 否（请保留默认）
        params.addBodyParameter("signa", NetUtils.getSign(ts));           // signa 字符串 否 验证签名结果
        params.addBodyParameter("ts", ts);                               // ts 字符串 否 当前时间戳
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));                // user_id Int  是(1) 用户的user_id
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());     // oauth_token 字符串 是(1) 用户登陆的认证令牌
        params.addBodyParameter("versionNumber", AppTools.getVersion());       // versionNumber 字符串 否 标识版本号（App版本号）
        params.addBodyParameter("mobileType", "2");           // mobileType Int 否 选项标识（系统平台） 2 Android
        params.addBodyParameter("page", page + "");                             // 分页用页数

        httpUtils.send(HttpRequest.HttpMethod.POST, trade_record_dispersive_tenders_list_url, params, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                AppTools.toast("数据获取失败");
                // The qualified this.page targets the field, not the final parameter that shadows
                // it. Page 1 is never rolled back, keeping the counter at 1 or more, while a
                // failed page 4 leaves the field at 3.
                if (page > 1) {
                    TradeRecordDispersiveTendersListFrag.this.page = page - 1;
                }
                getViewHolder().ptrlvl_trade_record_dispersive_tenders.onRefreshComplete();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                mTradeRecordDispersiveTendersListBean = new Gson().fromJson(json, TradeRecordDispersiveTendersListBean.class);
                // Only a res_code equal to the string 9999 is treated as success; any other code
                // shows the server's res_msg and keeps the current rows.
                if ("9999".equals(mTradeRecordDispersiveTendersListBean.getRes_code())) {
                    mResDataBean = mTradeRecordDispersiveTendersListBean.getRes_data();
                    if(mResDataBean == null){
                        AppTools.toast("数据获取失败");
                    } else {
                        // Rows sit two levels down, in the list inside res_data's list object.
                        mDataList = mResDataBean.getList().getList();
                        // Page 1 replaces the rows and later pages append: two pages of ten give
                        // twenty rows, and a following pull-down brings the count back to ten.
                        if(1 == page){
                            mDataListShell.clear();
                        }
                        mDataListShell.addAll(mDataList);
                    }
                } else {
                    AppTools.toast(mTradeRecordDispersiveTendersListBean.getRes_msg());
                }
                // Runs on every successful response, including error codes and missing res_data,
                // where the list content has not changed.
                mTradeRecordDispersiveTendersListAdapter.notifyDataSetChanged();

                // On success the indicator is closed after a 1000 ms delay through a Runnable
                // posted to the list view, whereas onFailure closes it at once.
                getViewHolder().ptrlvl_trade_record_dispersive_tenders.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getViewHolder().ptrlvl_trade_record_dispersive_tenders
                                .onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    /**
     * As a field initializer this list exists before onActivityCreated runs, so initView can pass
     * it to the adapter.
     */
    private List<TradeRecordDispersiveTendersListBean.ResDataBean.ListBeanX.ListBean> mDataListShell = new ArrayList<TradeRecordDispersiveTendersListBean.ResDataBean.ListBeanX.ListBean>();
    private int page = 1;
    private String pageSize = "10";

}
