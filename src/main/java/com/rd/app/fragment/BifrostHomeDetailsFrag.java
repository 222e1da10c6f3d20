/*
 * Shows one plan's detail page and controls whether the user may join it. On each resume it reads
 * id and uuid from the host activity's intent and loads the plan. It then puts the top and bottom
 * sub-fragments in place with that plan and marks the invest button as joinable or full. Each
 * resume also loads the tender_free flag. Both results are kept in fields that the click handlers
 * read, so a tap acts on whatever the latest responses have stored. A tap on invest checks the
 * login flag, loads the account's security info and goes through a fixed series of gates before it
 * opens the purchase screen.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.rd.app.activity.BifrostAct;
import com.rd.app.activity.DredgeDepositAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.NoPaymentAct;
import com.rd.app.bean.r.RBifrostDetailBean;
import com.rd.app.bean.r.RRealNameBean;
import com.rd.app.bean.s.SProductDetailBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.app.dialog.PayBifrsotInvest;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_Bifrost_details;

import org.json.JSONException;
import org.json.JSONObject;

public class BifrostHomeDetailsFrag extends BasicFragment<Frag_Bifrost_details> {
    /*产品详情界面*/
    public static final String TAG = BifrostHomeDetailsFrag.class.getSimpleName();
    /**
     * Stays null until the detail response arrives and is replaced on each resume. The calculator
     * tap and the last invest branch both read it.
     */
    private RBifrostDetailBean bifrostDetailBean;
    private String money_statrt;
    /**
     * Holds -1 when the intent has no "id" extra.
     */
    private int id;
    private Dialog dialog, calculateDialog;
    private PayBifrsotInvest paymoneyDialog;
    /**
     * Stays false until bankAuthorize answers, and while it is false the invest tap opens the
     * payment prompt instead of the purchase screen.
     */
    private boolean tender_free;
    private String uuid;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatService.onEvent(getActivity(), "E004", "BifrostHomeDetailsFrag");
        setHeader(true, "产品详情",null);
        setListener();
    }
    /**
     * Uses replace instead of add, so the fragments created on each resume take the place of the
     * old ones in both containers. commitAllowingStateLoss lets the commit go through even when a
     * network callback runs after the activity has saved its state; a plain commit would throw
     * there.
     */
    private void initFragment() {
        //获取Fragment管理器
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        //上面
        BifrostDetailsTopFrag bdtf = new BifrostDetailsTopFrag(bifrostDetailBean);
        fragmentTransaction.replace(R.id.fl_bifrost_details_top,bdtf, "topFragment");
        //下面
        BifrostDetailsBottomFrag bdbf = new BifrostDetailsBottomFrag(bifrostDetailBean);
        fragmentTransaction.replace(R.id.fl_bifrost_details_bottom, bdbf, "bottomFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * Loads both requests again on every resume, so the button state and the payment flag are
     * current when the user comes back from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            id = getActivity().getIntent().getIntExtra("id", -1);
            uuid = intent.getStringExtra("uuid");
            callHttp();
        }
        // The payment flag is requested even when there is no intent, so it does not depend on the
        // plan request.
        call();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setListener() {
        getViewHolder().invest_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MyApplication.getInstance().isLand){
                    // Stops repeat taps while the security request runs; the button is also handed
                    // to QuickRequest along with the request.
                    getViewHolder().invest_btn.setClickable(false);
                    NetUtils.send("account/securityInfo.html", new STokenBean(), RRealNameBean.class, new QuickRequest<RRealNameBean>(getActivity(),getViewHolder().invest_btn) {
                        @Override
                        protected void onDataBean(RRealNameBean object) {
                            // The gates are checked in order and the first one that matches wins.
                            // A bank status of 0 asks the user to open a deposit account. A
                            // real-name status of 0 or -1 leads to the same screen with a
                            // different message. A status of 2 only shows a toast. An unpaid user
                            // gets the payment prompt. Only a user who passes every gate reaches
                            // the purchase screen.
                            if (object.getBank_status() == 0) {
                                // 没开户
                                dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                                        dialog.dismiss();

                                    }
                                }, getString(R.string.account_bank_open), true);
                                dialog.show();
                            } else if (object.getRealname_status() == 0) {
                                // 没实名
                                dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                                        dialog.dismiss();

                                    }
                                }, getString(R.string.account_safe_tv_realname_frist), true);
                                dialog.show();
                            } else if (object.getRealname_status() == -1) {
                                dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                                        dialog.dismiss();

                                    }
                                }, getString(R.string.account_safe_tv_realname_two), true);
                                dialog.show();
                            } else if (object.getRealname_status() == 2) {
                                // 审核中
                                AppTools.toast("实名认证审核中");
                            } else if (tender_free==false){
                                // 是否缴费
                                dialogpay();
                            }else{
                                Intent intent = new Intent();
                                // Hands over the plan that is already loaded under "obj" instead
                                // of an id, so the purchase screen starts from the same data shown
                                // here.
                                intent.putExtra("obj",bifrostDetailBean);
                                ActivityUtils.push(getActivity(), BifrostAct.class, intent);
                            }
                        }
                    });
                }else{
                    // A user who is not logged in only gets a prompt that leads to the login
                    // screen; no request is sent.
                    dialog =new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.push(getActivity(), LoginAct.class);
                            dialog.dismiss();
                        }
                    },getString(R.string.login_frist1),true);
                    dialog.show();
                }
            }
        });

        getViewHolder().calculator_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The calculator needs the loaded plan, so taps made before the detail response
                // arrives do nothing.
                if (bifrostDetailBean == null || bifrostDetailBean.getPlan() == null) {
                    return;
                }
                int money_yescopies = bifrostDetailBean.getPlan().getYesCopies();
                double money_apr = bifrostDetailBean.getPlan().getApr();
                double money_each = bifrostDetailBean.getPlan().getEachMoney();
                // The estimate uses the copies already taken, not an amount the user typed, and is
                // cut to an int. For example, 100 copies at 100 each with a rate of 12 gives
                // 100*100*12/12 = 10000.
                int money_style =( int) (money_yescopies*money_each*money_apr/12);
                // Boolean.parseBoolean gives true only for "true" in any case, and false for any
                // other text or null.
                calculateDialog = new GetDialog().getCalculateDialog(getActivity(), money_apr + "", String.valueOf(bifrostDetailBean.getPlan().getTimeLimit()),money_style, Boolean.parseBoolean(bifrostDetailBean.getPlan().getTenderType()));
                calculateDialog.show();
            }
        });
    }

    /**
     * The intent must carry the uuid as a numeric string, because Long.parseLong throws on null or
     * on text that is not a number.
     */
    private void callHttp() {
        SProductDetailBean bean = new SProductDetailBean();
        bean.setId(id);
        bean.setUuid(Long.parseLong(uuid));
        NetUtils.send("financialPlan/detail.html", bean, new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject response) throws JSONException {
                // A screen already left has nothing to show the answer in.
                if (!isAdded()) {
                    return;
                }
                Gson gson = new Gson();
                // Gson maps the whole response onto the bean, and a response without a plan is
                // handled as a failure below.
                bifrostDetailBean = gson.fromJson(response.toString(), RBifrostDetailBean.class);
                if (bifrostDetailBean!=null&&bifrostDetailBean.getPlan() != null) {
                    initFragment();
                    // The plan can be joined only while its status is below 3 and its scale is
                    // under 100. For example, status 2 with scale 100 takes the else branch, which
                    // makes the button unclickable, greys it and labels it full.
                    if (bifrostDetailBean.getPlan().getStatus()<3&&!(bifrostDetailBean.getPlan().getScales()>=100)) {
                        getViewHolder().invest_btn.setText("加入计划");
                    } else {
                        getViewHolder().invest_btn.setClickable(false);
                        getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                        getViewHolder().invest_btn.setText("计划已满");
                    }
                }else {
                    AppTools.toast(getActivity().getString(R.string.failed_to_obtain_data));
                }
            }
        });
    }
    /**
     * optBoolean gives false when "tender_free" is missing or is not a boolean, which sends the
     * user to the payment prompt.
     */
    private void call(){
        NetUtils.send("bank/bankAuthorize.html", new STokenBean(), new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject response) throws JSONException {
                tender_free = response.optBoolean("tender_free");

            }
        });
    }
    /**
     * Builds a new payment prompt on each call. Confirm opens the payment screen and cancel only
     * closes the prompt.
     */
    private void dialogpay(){
        paymoneyDialog= new PayBifrsotInvest(getActivity(), R.style.dialog_style);
        paymoneyDialog.setDialogCanceListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paymoneyDialog.dismiss();
                    }
                }, getString(R.string.app_cancle));
        paymoneyDialog.setDialogEnsuereListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        ActivityUtils.push(getActivity(), NoPaymentAct.class, intent);
                        paymoneyDialog.dismiss();
                    }
                }, getString(R.string.app_confirm));
        paymoneyDialog.setForgetTvListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        paymoneyDialog.show();
    }

}
