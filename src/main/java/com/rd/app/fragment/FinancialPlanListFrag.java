/*
 * Shows a paged, sortable list of financial plans in a pull-to-refresh list, and opens a plan's
 * detail screen only for logged-in users who have passed the risk assessment. Every load goes
 * through requestData, which posts the page number and the three sort fields, then either replaces
 * or appends to mDataListShell, the list the adapter was built on. Pull-down reloads page 1 and
 * pull-up asks for the next page. Tapping one of the four sort headers leaves at most one sort
 * field set, recolours the headers and arrows through refreshView, and reloads page 1. Tapping an
 * item checks login first, then asks the server for the risk-test status before opening the
 * details or the risk dialog.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.BifrostDetailsAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.WebViewRiskkAct;
import com.rd.app.adapter.FinancialPlanListAdapter;
import com.rd.app.bean.FinancialPlanListBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.MyApplication;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.GetDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.NoDoubleClickUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_financial_plan_list;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 理财计划列表
 */
public class FinancialPlanListFrag extends BasicFragment<Frag_financial_plan_list> implements View.OnClickListener {
    public static final String TAG = ActivityExclusTabContent.class.getSimpleName();
    /**
     * Captured once when the fragment is created, so every request and the risk-assessment URL
     * sign and send this same value.
     */
    private String ts = String.valueOf(System.currentTimeMillis());
    private String financial_plan_list_url = AppConfig.URL_HOST + "optimalFinancial/financialPlanList.html";
    private String risk_assessment_url = AppConfig.URL_HOST + "riskTesting/active.html";
    private FinancialPlanListAdapter mFinancialPlanListAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and appended in place rather than
     * replaced, so the adapter keeps seeing the same object.
     */
    private List<FinancialPlanListBean.ResDataBean.DataListBean> mDataListShell = new ArrayList<>();

    private FinancialPlanListBean mFinancialPlanListBean;
    private FinancialPlanListBean.ResDataBean mResDataBean;
    private List<FinancialPlanListBean.ResDataBean.DataListBean> mDataList;

    /**
     * Tracks the last page asked for; requestData's parameter of the same name shadows it, so its
     * callbacks write back through FinancialPlanListFrag.this.page.
     */
    private int page = 1;//	页
    private String pageSize = "10";//	条数
    private String aprOrder = "";//利率排序：1 或 2，空为不排序
    private String timeLimitOrder = "";//期限排序：1 或 2，空为不排序
    private String accountWaitOrder = "";//待收排序：1 或 2，空为不排序
    private int sort;//当前排序值 1 或 2，默认 -1；同时用作选中箭头的子视图下标

    /**
     * Each tap flips the flag before mapping it, so the first rate or term tap sends 2 and the
     * next sends 1; balance starts false, so its first tap sends 1.
     */
    private boolean mRateSortStatus = true; //利率排序状态，true 对应 1，false 对应 2
    private boolean mLimitSortStatus = true; //期限排序状态，true 对应 1，false 对应 2
    private boolean mBalanceSortStatus = false; //待收排序状态，true 对应 1，false 对应 2
    private Dialog dialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before requestData runs, since the success callback calls
        // notifyDataSetChanged on it.
        initView();
        requestData(1);
        initListener();
    }

    private void initListener() {
        viewHolder.tv_default.setOnClickListener(this);
        viewHolder.rl_rate.setOnClickListener(this);
        viewHolder.rl_limit.setOnClickListener(this);
        viewHolder.rl_balance.setOnClickListener(this);

        /** 点击每个条目跳转列表的详情界面
         * 首先判断是否登陆
         * 判断是否做过风险评测
         * 1.跳转风险评测    2.提示登陆   3.跳列表详情界面
         */
        viewHolder.ptrlvl_financial_plan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //判断是否登陆
                if (MyApplication.getInstance().isLand) {
                    // Suppresses rapid repeat taps so one item does not start several status
                    // requests.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        riskTest(position);
                    }
                } else {
                    // The hint dialog's button reads the dialog field, which is assigned here
                    // before the dialog can be shown or clicked.
                    dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.push(getActivity(), LoginAct.class);
                            dialog.dismiss();
                        }
                    }, getString(R.string.login_frist1), true);
                    dialog.show();
                }
            }
        });
    }


    private void initView() {
        mFinancialPlanListAdapter = new FinancialPlanListAdapter(getActivity(), mDataListShell);
        getViewHolder().ptrlvl_financial_plan
                .setAdapter(mFinancialPlanListAdapter);
        // BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page.
        getViewHolder().ptrlvl_financial_plan
                .setMode(PullToRefreshBase.Mode.BOTH);
        // 刷新布局的监听
        getViewHolder().ptrlvl_financial_plan
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        page = 1;
                        requestData(page);
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // The page is advanced before the request; if the request fails, the
                        // callbacks step it back so the next pull-up asks for the same page again.
                        page++;
                        requestData(page);
                    }
                });
    }


    /**
     * 请求指定页的列表数据
     *
     * @param page
     */
    private void requestData(final int page) {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");

        // The three order fields are sent even when empty, and an empty value means that column is
        // not sorted.
        params.addBodyParameter("current_page", page + "");
        params.addBodyParameter("page_size", pageSize);
        params.addBodyParameter("aprOrder", aprOrder);
        params.addBodyParameter("timeLimitOrder", timeLimitOrder);
        params.addBodyParameter("accountWaitOrder", accountWaitOrder);
        httpUtils.send(HttpRequest.HttpMethod.POST, financial_plan_list_url,
                params, new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        mFinancialPlanListBean = new Gson().fromJson(result,
                                FinancialPlanListBean.class);
                        // 9999 is the success code, and only that code reads res_data.
                        if ("9999".equals(mFinancialPlanListBean.getRes_code())) {
                            mResDataBean = mFinancialPlanListBean.getRes_data();
                            if (mResDataBean == null) {
                                AppTools.toast("数据获取失败");
                            } else {
                                mDataList = mResDataBean.getDataList();
                                // Page 1 replaces the list (first load, pull-down or sort change)
                                // while later pages append; for example, page 2 adds its ten rows
                                // after the first ten.
                                if (1 == page) {
                                    mDataListShell.clear();
                                }
                                mDataListShell.addAll(mDataList);
                            }
                        } else {
                            AppTools.toast(mFinancialPlanListBean.getRes_msg());
                            // Worked example: at page 3 a pull-up sets the field to 4, and a
                            // rejected response restores it to 3. Page 1 is never stepped back.
                            if (page > 1) {
                                FinancialPlanListFrag.this.page = page - 1;
                            }
                        }
                        // Runs on every response, including rejected ones, so the list always
                        // redraws; the refresh indicator is released one second later.
                        mFinancialPlanListAdapter.notifyDataSetChanged();
                        viewHolder.ptrlvl_financial_plan.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                viewHolder.ptrlvl_financial_plan
                                        .onRefreshComplete();
                            }
                        }, 1000);
                    }

                    // The failure path shows a toast, steps the page back and ends the refresh.
                    @Override
                    public void onFailure(HttpException error, String msg) {
                        AppTools.toast("数据获取失败");
                        if (page > 1) {
                            FinancialPlanListFrag.this.page = page - 1;
                        }
                        // Unlike the success path, the refresh ends at once rather than after a
                        // one-second delay.
                        viewHolder.ptrlvl_financial_plan
                                .onRefreshComplete();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each case also clears the other two order fields, so the server receives at most one
        // active sort.
        switch (v.getId()) {
            case R.id.tv_default:
                aprOrder = "";
                timeLimitOrder = "";
                accountWaitOrder = "";
                // sort is -1 here, so refreshView colours only the default label and selects no
                // arrow.
                sort = -1;
                refreshView(v);
                break;
            case R.id.rl_rate:
                mRateSortStatus = !mRateSortStatus;
                aprOrder = mRateSortStatus ? "1" : "2";
                // sort becomes 1 or 2, which refreshView also uses as the child index of the
                // tapped header's arrow to highlight.
                sort = Integer.parseInt(aprOrder);
                timeLimitOrder = "";
                accountWaitOrder = "";
                refreshView(v);
                break;
            case R.id.rl_limit:
                mLimitSortStatus = !mLimitSortStatus;
                timeLimitOrder = mLimitSortStatus ? "1" : "2";
                sort = Integer.parseInt(timeLimitOrder);
                aprOrder = "";
                accountWaitOrder = "";
                refreshView(v);
                break;
            case R.id.rl_balance:
                mBalanceSortStatus = !mBalanceSortStatus;
                accountWaitOrder = mBalanceSortStatus ? "1" : "2";
                sort = Integer.parseInt(accountWaitOrder);
                aprOrder = "";
                timeLimitOrder = "";
                refreshView(v);
                break;
            default:
                break;
        }
        // Any click routed here, including the default branch, restarts from page 1 with the
        // current sort.
        page = 1;
        requestData(page);
    }

    private List<Integer> RIdList;
    /**
     * Order matters: refreshView uses the index modulo 4 to tell up arrows (indices 3, 7, 11) from
     * down arrows (indices 4, 8, 12).
     */
    private Integer[] RIdView = new Integer[]{R.id.tv_default, R.id.rl_rate, R.id.tv_rate, R.id.iv_rate_up, R.id.iv_rate_down,
            R.id.rl_limit, R.id.tv_limit, R.id.iv_limit_up, R.id.iv_limit_down,
            R.id.rl_balance, R.id.tv_balance, R.id.iv_balance_up, R.id.iv_balance_down};

    {
        // Runs after RIdView's initializer because field initializers and instance blocks execute
        // in textual order.
        RIdList = Arrays.asList(RIdView);
    }


    private void refreshView(View v) {
        View view;
        // Each pass resets every arrow and label to the unselected look and then highlights the
        // tapped header's parts; the layouts at indices 1, 5 and 9 match neither branch and are
        // skipped.
        for (int i = 0; i < RIdList.size(); i++) {
            view = getActivity().findViewById(RIdList.get(i));
            if (view instanceof ImageView) {
                if (i % 4 == 3) {
                    ((ImageView) view).setImageResource(R.drawable.triangle_unselect_up);
                }
                if (i % 4 == 0) {
                    ((ImageView) view).setImageResource(R.drawable.triangle_unselect_down);
                }
                if (v instanceof RelativeLayout) {
                    // For a header layout, sort picks child 1 or 2; for example, rate with
                    // aprOrder 2 picks child 2 and gives it the selected down arrow.
                    view = ((RelativeLayout) v).getChildAt(sort);
                    if (view instanceof ImageView) {
                        if (sort == 1) {
                            ((ImageView) view).setImageResource(R.drawable.triangle_select_up);
                        } else if (sort == 2) {
                            ((ImageView) view).setImageResource(R.drawable.triangle_select_down);
                        }
                    }
                }
            } else if (view instanceof TextView) {
                ((TextView) view).setTextColor(getResources().getColor(R.color.gray_97A5B6));
                if (v instanceof TextView) {
                    ((TextView) v).setTextColor(getResources().getColor(R.color.black_3A405A));
                } else if (v instanceof RelativeLayout) {
                    // The header's first child is its label, which gets the selected colour; a
                    // tapped default TextView is coloured directly instead.
                    view = ((RelativeLayout) v).getChildAt(0);
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.black_3A405A));
                    }
                }
            }
        }
    }


    /**
     * 风险测评
     */
    private void risk_dialog() {
        // A local dialog, separate from the login hint field, so each listener dismisses its own
        // dialog.
        final Dialog dialog = new Dialog(getActivity(), R.style.popupDialog);
        dialog.setContentView(R.layout.dialog_home_risk);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        TextView tv_risk_finish = (TextView) dialog.getWindow().findViewById(R.id.tv_risk_finish);
        TextView tv_risk_url = (TextView) dialog.getWindow().findViewById(R.id.tv_risk_url);

        tv_risk_finish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        tv_risk_url.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebViewRiskkAct.class);
                intent.putExtra("title", getString(R.string.risk_assessment));
                intent.putExtra("close", true);
                // The test page gets the same signature fields as the API requests, plus the
                // stored user id and OAuth token, in its query string.
                intent.putExtra("url",risk_assessment_url + "?appkey="
                        + "YOUR_APP_KEY" + "&signa=" + NetUtils.getSign(ts)
                        + "&ts=" + ts + "&user_id="
                        + SharedInfo.getInstance().getUserInfoBean().getUser_id() + "&oauth_token="
                        + SharedInfo.getInstance().getUserInfoBean().getOauth_token() + "&versionNumber="
                        + AppTools.getVersion() + "&mobileType=2");

                getActivity().startActivity(intent);

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * 跳转判断是否已经做过风险评测
     *
     * @param position
     */
    private void riskTest(final int position) {
        STokenBean sTokenBean = new STokenBean();

        // The status is fetched again on each tap, so a user who just finished the test is let
        // through without leaving the list.
        NetUtils.send("riskTesting/getRiskTestStatus.html", sTokenBean, new EasyRequset(getActivity()) {

            @Override
            protected void onData(JSONObject data) throws JSONException {
                String riskTestedStatus = data.optString("riskTestedStatus");
                // Any value other than 1 or 0 does nothing.
                if (riskTestedStatus.equals("1")) { //1-已测评，0-未测评
                    Intent intent = new Intent();
                    // List positions are one ahead of mDataListShell indices, so position 1 opens
                    // the first plan.
                    intent.putExtra("uuid", mDataListShell.get(position - 1).getUuid());
                    intent.putExtra("id", String.valueOf(mDataListShell.get(position - 1).getId()));
                    ActivityUtils.push(getActivity(), BifrostDetailsAct.class, intent);
                } else if (riskTestedStatus.equals("0")) {
                    risk_dialog();
                }
            }
        });
    }

}
