/*
 * Shows a paged list of financing products from nqueryOptimalFinancial2.html, ten rows per page,
 * with pull-down to reload and pull-up for the next page. Each reply merges its rows into array
 * and rebuilds the adapter together with completed_quantity. A tap by a logged-in user (isLand)
 * first asks the server for the risk-test status, then by row type opens ProductDetailsAct,
 * BifrostDetailsAct or UnionBorrowDetailsAct, or shows a risk-assessment dialog that can open the
 * assessment web page. A tap while logged out shows a hint dialog leading to LoginAct.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.app.activity.BifrostDetailsAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.ProductDetailsAct;
import com.rd.app.activity.UnionBorrowDetailsAct;
import com.rd.app.activity.WebViewRiskkAct;
import com.rd.app.adapter.MoneySelectiveTwoAdapter;
import com.rd.app.bean.s.SMoneySelect;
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
import com.rd.jkc.gen.viewholder.MoneySeleTwo_pull_listview;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoneySeleTwoctive extends BasicFragment<MoneySeleTwo_pull_listview> {

    /**
     * Page counter shared by the refresh listeners: pull-down resets it to 1, pull-up increments
     * it before requesting.
     */
    private int page = 1;
    private MoneySelectiveTwoAdapter mAdapter;
    private JSONArray array;
    private Dialog dialog;
    private String completed_quantity;
    private String riskTestedStatus;
    private String risk_assessment_url = AppConfig.URL_HOST + "riskTesting/active.html";
    /**
     * Fixed when the fragment is created and reused, with its signature, in every risk-assessment
     * URL built here.
     */
    String ts = String.valueOf(System.currentTimeMillis());
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onResume below adds no reload, so the list is loaded only here and by pull gestures.
        requestHttp(page);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * httppage is final so the callback hands addPage the page this request asked for, even if the
     * page field has moved on since.
     */
    private void requestHttp(final int httppage) {
        SMoneySelect requestBean = new SMoneySelect();
        requestBean.setCurrent_page(httppage);
        requestBean.setPage_size(10);
        NetUtils.send("nqueryOptimalFinancial2.html", requestBean, new EasyRequset(getActivity(), getViewHolder().pl_listview) {

            @Override
            protected void onData(JSONObject data) throws JSONException {
                // optString yields an empty string when completed_quantity is absent, while
                // getJSONArray throws JSONException when dataList is absent, which onData declares
                // rather than catches.
                completed_quantity = data.optString("completed_quantity");
                JSONArray newRows = data.getJSONArray("dataList");
                array = AppTools.addPage(array, newRows, httppage);
                // Page 1 replaces the rows; later pages are appended to the loaded rows before the
                // adapter is rebuilt. Listeners are registered again each time.
                initView();
            }
        });
    }

    private void initView() {

        mAdapter = new MoneySelectiveTwoAdapter(getActivity(),array,completed_quantity);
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
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Only logged-in taps reach riskTest; the double-click filter stops a quick second
                // tap from sending a second status request.
                if (MyApplication.getInstance().isLand) {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        /**
                         * 判断区分之前从风险评估是否已经评估过！！！
                         */

                        riskTest(position);
                    }
                    if(mAdapter.getCount() ==1){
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
    //风险评估弹框
    private void risk_dialog() {
        // A fresh dialog is built on each call; its two buttons either just dismiss it or open the
        // assessment page and then dismiss it.
        final Dialog dialog = new Dialog(getActivity(), R.style.popupDialog);
        dialog.setContentView(R.layout.dialog_home_risk);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        TextView tv_risk_finish = (TextView) dialog.getWindow().findViewById(R.id.tv_risk_finish);
        TextView tv_risk_url = (TextView) dialog.getWindow().findViewById(R.id.tv_risk_url);
        //稍后评估
        tv_risk_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        //立即评估
        tv_risk_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebViewRiskkAct.class);
                intent.putExtra("title", getString(R.string.risk_assessment));
                intent.putExtra("close", true);
                // The assessment page receives its auth data in the query string: the fragment's
                // ts with its signature, the stored user's id and oauth token, the app version and
                // mobileType 2.
                intent.putExtra("url", risk_assessment_url + "?appkey=" + "YOUR_APP_KEY" + "&signa=" + NetUtils.getSign(ts) + "&ts=" + ts + "&user_id=" + SharedInfo.getInstance().getUserInfoBean().getUser_id() + "&oauth_token=" + SharedInfo.getInstance().getUserInfoBean().getOauth_token() + "&versionNumber=" + AppTools.getVersion() + "&mobileType=2");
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
     * position is final because it is used inside the async callback; rows are read at position-1,
     * so tapping list position 1 reads array index 0.
     */
    private void riskTest(final int position){

        NetUtils.send("riskTesting/getRiskTestStatus.html", new STokenBean(), new EasyRequset(getActivity()) {

            @Override
            protected void onData(JSONObject data) throws JSONException {
                // Per the comment below, "1" means already assessed and "0" not yet; any other
                // value leaves every row type without an action.
                riskTestedStatus =data.optString("riskTestedStatus");
                // Row type picks the screen: 1 goes to ProductDetailsAct, 2 to BifrostDetailsAct
                // and 3 to UnionBorrowDetailsAct; status "0" shows the risk dialog for all three,
                // and other types do nothing.
                if (array.optJSONObject(position-1).optInt("type") == 1){
                    /**
                     * 判断是否已经做过风险评估，有则不再做，直接跳到产品详情！！！
                     *         riskTestedStatus 1：已经评估过 0：未评估
                     */
                    if (riskTestedStatus.equals("1")){
                        Intent intent = new Intent();
                        intent.putExtra("uuid", "" + array.optJSONObject(position-1).optString("uuid"));
                        intent.putExtra("id", "" + array.optJSONObject(position-1).optString("id"));
                        ActivityUtils.push(getActivity(), ProductDetailsAct.class, intent);
                    }else if(riskTestedStatus.equals("0")){
                        risk_dialog();
                    }
                }else if(array.optJSONObject(position-1).optInt("type") == 2){
                    if (riskTestedStatus.equals("1")){
                        Intent intent = new Intent();
                        intent.putExtra("uuid", "" + array.optJSONObject(position-1).optString("uuid"));
                        intent.putExtra("id", "" + array.optJSONObject(position-1).optString("id"));
                        ActivityUtils.push(getActivity(), BifrostDetailsAct.class, intent);
                    }else if (riskTestedStatus.equals("0")){
                        risk_dialog();
                    }
                    //联合默认投标详情页
                }else if(array.optJSONObject(position-1).optInt("type") == 3){
                    if (riskTestedStatus.equals("1")){
                        Intent intent = new Intent();
                        intent.putExtra("uuid", "" + array.optJSONObject(position-1).optString("uuid"));
                        // Unlike types 1 and 2, id is put as an int here, so UnionBorrowDetailsAct
                        // receives an int extra rather than a string.
                        intent.putExtra("id", array.optJSONObject(position-1).optInt("id"));
                        ActivityUtils.push(getActivity(), UnionBorrowDetailsAct.class, intent);
                    }else if (riskTestedStatus.equals("0")){
                        risk_dialog();
                    }
                }
            }


        });


    }
}
