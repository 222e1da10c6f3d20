/*
 * Shows the detail screen for one union-borrow product. On every resume it reads the uuid from the
 * host activity's intent and calls callHttp to fetch "unionBorrow/detail.html". callHttp stores
 * the returned bean, swaps in the top and bottom fragments, and sets the invest button's text and
 * clickability from the product status. The invest button checks login, then fetches security info
 * and routes by bank and real-name status to a hint dialog, a toast, a one-time payment notice or
 * the loan screen. The notice is tracked by the "tender_free" flag in the "sp_demo" preferences;
 * the flag is read on resume and by the notice's buttons.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.rd.app.activity.DredgeDepositAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.NoPaymentAct;
import com.rd.app.activity.UnionBorrowLoanAct;
import com.rd.app.bean.r.RRealNameBean;
import com.rd.app.bean.r.RUnionBorrowBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.bean.s.SUnionBorrowBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.app.dialog.PayInvest;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_union_borrow_details;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品详情
 */

public class UnionBorrowDetailsFrag extends BasicFragment<Frag_union_borrow_details> {
    private int id;
    private PayInvest paymoneyDialog;
    /**
     * Dialog from the calculator icon, built from the current bean's rate, term and style.
     */
    private Dialog calculateDialog;
    private String uuid;
    /**
     * Shared by every hint dialog; each click handler dismisses whatever dialog this field holds
     * at click time, so each show replaces the previous one.
     */
    private Dialog dialog;
    /**
     * Null until the first detail response arrives; the calculator click checks for null before
     * using it.
     */
    private RUnionBorrowBean mUnionBorrowDetailBean;
    String ts = String.valueOf(System.currentTimeMillis());
    /**
     * Mirrors "tender_free" in "sp_demo"; false means the payment notice has not been shown yet.
     */
    private boolean tender_free = false;

    public UnionBorrowDetailsFrag() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatService.onEvent(getActivity(), "E010", "UnionBorrowDetailsFrag");
        setHeader(true, "产品详情", null);
        setListener();
    }

    /**
     * Each successful detail response calls this. Because replace is used under fixed tags, later
     * calls swap in new top and bottom fragments instead of stacking them. commitAllowingStateLoss
     * lets the commit go ahead even after the activity has saved its state, at the price that the
     * change may be lost on restore.
     */
    private void initFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        UnionBorrowDetailsTopFrag unionInvestBidTopFrag = new UnionBorrowDetailsTopFrag(mUnionBorrowDetailBean);
        transaction.replace(R.id.fl_union_borrow_details_top, unionInvestBidTopFrag, "topFragment");
        UnionBorrowDetailsBottomFrag unionInvestBidBottomFrag = new UnionBorrowDetailsBottomFrag(mUnionBorrowDetailBean);
        transaction.replace(R.id.fl_union_borrow_details_bottom, unionInvestBidBottomFrag, "bottomFragment");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so returning from login or account setup fetches the detail again,
        // rebuilds the button state and rereads the flag.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is absent; the request below sends only the uuid.
            id = intent.getIntExtra("id", 0);
            uuid = intent.getStringExtra("uuid");
            callHttp();
        }
        SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        tender_free = sp.getBoolean("tender_free", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setListener() {
        getViewHolder().invest_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Logged-out users get a hint dialog leading to the login screen instead of the
                // security check.
                if (MyApplication.getInstance().isLand) {
                    // Blocks repeat taps while the security-info request is under way.
                    getViewHolder().invest_btn.setClickable(false);
                    NetUtils.send("account/securityInfo.html", new STokenBean(), RRealNameBean.class, new QuickRequest<RRealNameBean>(getActivity(), getViewHolder().invest_btn) {

                        @Override
                        protected void onDataBean(RRealNameBean bean) {

                            // Order decides which prompt wins: a user with bank status 0 sees the
                            // bank-account prompt even if real-name status is also 0. Real-name
                            // statuses 0 and -1 show different texts but lead to the same screen,
                            // 2 only toasts, and any other value goes on to invest.
                            if (bean.getBank_status() == 0) {
                                dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {
                                        ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                                        dialog.dismiss();
                                    }
                                }, getString(R.string.account_bank_open), true);
                                dialog.show();
                            } else if (bean.getRealname_status() == 0) {
                                dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {
                                        ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                                        dialog.dismiss();
                                    }
                                }, getString(R.string.account_safe_tv_realname_frist), true);
                                dialog.show();
                            } else if (bean.getRealname_status() == -1) {
                                dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {
                                        ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                                        dialog.dismiss();
                                    }
                                }, getString(R.string.account_safe_tv_realname_two), true);
                                dialog.show();
                            } else if (bean.getRealname_status() == 2) {
                                AppTools.toast("实名认证审核中");
                            } else {
                                // On the first tap the flag is written as true before the notice
                                // is shown, so the notice appears only once even if it is
                                // cancelled. The field stays false until a notice button or the
                                // next resume rereads it.
                                if (!tender_free) {
                                    SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                                    // commit writes synchronously, so the notice buttons read back
                                    // true right after.
                                    sp.edit().putBoolean("tender_free", true).commit();
                                    dialogpay();
                                } else {
                                    // Once the notice has been seen, taps go straight to the loan
                                    // screen with the bean under "obj".
                                    Intent intent = new Intent();
                                    intent.putExtra("obj", mUnionBorrowDetailBean);
                                    ActivityUtils.push(getActivity(), UnionBorrowLoanAct.class, intent);
                                }
                            }
                        }
                    });
                } else {
                    dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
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
        getViewHolder().calculator_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Taps before the detail has loaded do nothing.
                if (mUnionBorrowDetailBean == null) {
                    return;
                }
                // Rate and term are turned into strings for the dialog; style is passed as
                // returned.
                calculateDialog = new GetDialog().getCalculateDialog(getActivity(), String.valueOf(mUnionBorrowDetailBean.getApr()), String.valueOf(mUnionBorrowDetailBean.getTime_limit()), mUnionBorrowDetailBean.getStyle(), false);
                calculateDialog.show();
            }
        });
    }

    private void callHttp() {
        SUnionBorrowBean sBean = new SUnionBorrowBean();
        sBean.setUuid(uuid);
        NetUtils.send("unionBorrow/detail.html", sBean, new EasyRequset(getActivity()) {

            @Override
            protected void onData(JSONObject data) throws JSONException {
                // A screen already left has nothing to show the answer in.
                if (!isAdded()) {
                    return;
                }
                Gson gson = new Gson();
                mUnionBorrowDetailBean = gson.fromJson(data.toString(), RUnionBorrowBean.class);
                if (mUnionBorrowDetailBean == null) {
                    AppTools.toast(getActivity().getString(R.string.failed_to_obtain_data));
                } else {
                    // Top and bottom fragments are rebuilt on every successful fetch, not only the
                    // first.
                    initFragment();
                    int status = mUnionBorrowDetailBean.getStatus();
                    // Only status 0, and status 1 below full scale, leave the button clickable;
                    // every other case greys it out and disables it. Example: status 1 with scales
                    // 100 shows the full-pending text. Any status not listed here falls to the
                    // last branch and is labelled as withdrawn.
                    if (status == 0) {// 等待初审
                        getViewHolder().invest_btn.setText("等待初审");
                    } else if (status == 1 && mUnionBorrowDetailBean.getScales() != 100) { //立即出借
                        getViewHolder().invest_btn.setText("立即出借");
                    } else if(status == 1 && mUnionBorrowDetailBean.getScales() == 100){//满标待审
                        getViewHolder().invest_btn.setClickable(false);
                        getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                        getViewHolder().invest_btn.setText("满标待审");
                    } else if (status == 2) { // 初审未通过
                        getViewHolder().invest_btn.setClickable(false);
                        getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                        getViewHolder().invest_btn.setText("初审未通过");
                    } else if (status == 4||status == 49) { // 复审未通过
                        getViewHolder().invest_btn.setClickable(false);
                        getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                        getViewHolder().invest_btn.setText("复审未通过");
                    } else if (status == -2) { //撤回处理中
                        getViewHolder().invest_btn.setClickable(false);
                        getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                        getViewHolder().invest_btn.setText("撤回处理中");
                    } else if (status == 5||status == 59) { //管理员撤回
                        getViewHolder().invest_btn.setClickable(false);
                        getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                        getViewHolder().invest_btn.setText("管理员撤回");
                    } else if (status == 6) { //还款中
                        getViewHolder().invest_btn.setClickable(false);
                        getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                        getViewHolder().invest_btn.setText("还款中");
                    } else if (status == 7) { //部分还款
                        getViewHolder().invest_btn.setClickable(false);
                        getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                        getViewHolder().invest_btn.setText("部分还款");
                    } else if (status == 8) { //还款成功
                        getViewHolder().invest_btn.setClickable(false);
                        getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                        getViewHolder().invest_btn.setText("还款成功");
                    } else {
                        getViewHolder().invest_btn.setClickable(false);
                        getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                        getViewHolder().invest_btn.setText("已撤回");
                    }
                }
            }
        });
    }

    /**
     * 支付投资金额
     */
    private void dialogpay() {
        // Payment notice shown once before the first investment. Both buttons reread the flag,
        // which is already true by then, so the field turns true and later taps open the loan
        // screen.
        paymoneyDialog = new PayInvest(getActivity(), R.style.dialog_style);
        paymoneyDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                tender_free = sp.getBoolean("tender_free", false);

                paymoneyDialog.dismiss();
            }
        }, getString(R.string.app_cancle));
        paymoneyDialog.setDialogEnsuereListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                tender_free = sp.getBoolean("tender_free", false);

                Intent intent = new Intent();
                // Confirm opens the payment screen with an empty intent; cancel only closes the
                // notice.
                ActivityUtils.push(getActivity(), NoPaymentAct.class, intent);
                paymoneyDialog.dismiss();
            }
        }, getString(R.string.app_confirm));
        paymoneyDialog.setForgetTvListener(new View.OnClickListener() {
            public void onClick(View arg0) {

            }
        });
        paymoneyDialog.show();
    }

}
