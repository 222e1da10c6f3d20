/*
 * Fetches the signed-in user's financial-plan repayment records page by page and keeps them in a
 * pull-to-refresh list. After initView attaches the adapter to mDataListShell, page 1 is
 * requested. Pulling down restarts at page 1, and pulling up moves to the next page before
 * requesting it. Success callbacks clear the shared list for page 1 or append to it for later
 * pages and then notify the adapter, while failures toast an error and undo the page advance.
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
import com.rd.app.adapter.TradeRecordFinancialPlanListAdapter;
import com.rd.app.bean.TradeRecordFinancialPlanListBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.gen.viewholder.Frag_trade_record_financial_plan_list;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

/**
 * 交易记录 --回款 -- 理财计划
 */
public class TradeRecordFinancialPlanListFrag extends BasicFragment<Frag_trade_record_financial_plan_list> {
    public static final String TAG = TradeRecordFinancialPlanListFrag.class.getSimpleName();
    private String trade_record_financial_plan_list_url = AppConfig.URL_HOST + "financialPlan/myFiancialPlan.html";

    private TradeRecordFinancialPlanListBean mTradeRecordFinancialPlanListBean;
    private TradeRecordFinancialPlanListAdapter mTradeRecordFinancialPlanListAdapter;
    /**
     * Holds just the rows of the latest response, read straight from res_data's list.
     */
    private List<TradeRecordFinancialPlanListBean.ResDataBean.ListBean> mDataList;
    private TradeRecordFinancialPlanListBean.ResDataBean mResDataBean;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // First load, issued once the adapter is attached.
        requestData(1);
    }


    private void initView() {
        // mDataListShell is passed by reference, so the later clear and addAll calls on that same
        // instance are what the adapter displays after notifyDataSetChanged.
        mTradeRecordFinancialPlanListAdapter = new TradeRecordFinancialPlanListAdapter(
                getActivity(), mDataListShell);
        getViewHolder().ptrlvl_trade_record_financial_plan.setAdapter(mTradeRecordFinancialPlanListAdapter);

        // BOTH turns on pull-down and pull-up, which are routed to the two callbacks below.
        getViewHolder().ptrlvl_trade_record_financial_plan.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().ptrlvl_trade_record_financial_plan.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented first, then requested; a failure on, say, page 5 restores the field
                // to 4.
                page++;
                requestData(page);
            }
        });
    }

    /**
     * Fixed at construction time, so all requests from one fragment instance share this ts and the
     * signature derived from it.
     */
    private String ts = String.valueOf(System.currentTimeMillis());

    /**
     * 交易记录 --回款 -- 理财计划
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
        // Only the page number varies between calls; the other parameters are the common app and
        // user fields.
        params.addBodyParameter("page", page + "");                             // 分页用页数

        httpUtils.send(HttpRequest.HttpMethod.POST, trade_record_financial_plan_list_url, params, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                AppTools.toast("数据获取失败");
                // Page 1 is left alone so the counter never drops below 1; the assignment goes to
                // the field because the final parameter page shadows it.
                if (page > 1) {
                    TradeRecordFinancialPlanListFrag.this.page = page - 1;
                }
                getViewHolder().ptrlvl_trade_record_financial_plan.onRefreshComplete();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                mTradeRecordFinancialPlanListBean = new Gson().fromJson(json, TradeRecordFinancialPlanListBean.class);
                // Success requires res_code to equal the string 9999; otherwise res_msg is shown
                // and the existing rows stay.
                if ("9999".equals(mTradeRecordFinancialPlanListBean.getRes_code())) {
                    mResDataBean = mTradeRecordFinancialPlanListBean.getRes_data();
                    // A success code without res_data is reported as a failed fetch and adds
                    // nothing.
                    if(mResDataBean == null){
                        AppTools.toast("数据获取失败");
                    } else {
                        mDataList = mResDataBean.getList();
                        // For example, three pages of ten rows make thirty; a pull-down then
                        // clears them and leaves the ten rows of the new page 1.
                        if(1 == page){
                            mDataListShell.clear();
                        }
                        mDataListShell.addAll(mDataList);
                    }
                } else {
                    AppTools.toast(mTradeRecordFinancialPlanListBean.getRes_msg());
                }
                mTradeRecordFinancialPlanListAdapter.notifyDataSetChanged();

                // Refresh completion is delayed 1000 ms on success, whereas onFailure completes it
                // immediately.
                getViewHolder().ptrlvl_trade_record_financial_plan.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getViewHolder().ptrlvl_trade_record_financial_plan.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Created with the fragment, so it already exists when initView hands it to the adapter.
     */
    private List<TradeRecordFinancialPlanListBean.ResDataBean.ListBean> mDataListShell = new ArrayList<TradeRecordFinancialPlanListBean.ResDataBean.ListBean>();
    private int page = 1;
    private String pageSize = "10";

}
