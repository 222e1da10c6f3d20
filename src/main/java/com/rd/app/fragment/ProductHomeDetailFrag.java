/*
 * Shows one product's detail screen. On every resume it reads "id" and "uuid" from the host
 * activity's intent, posts them to "invest/detail.html", decodes the reply with Gson into
 * productDetailBean, fills two child fragments from it, and sets the invest button's label and
 * clickability from the category, can_tender, start time, status and scales. A tap on the invest
 * button checks the login flag, then asks "account/securityInfo.html" for bank and real-name
 * status. Depending on that status it shows a hint dialog leading to DredgeDepositAct, shows a
 * toast, shows the PayInvest dialog once, or opens BuyAct with the bean. The "tender_free" flag in
 * the "sp_demo" preferences, mirrored in the tender_free field, decides between the PayInvest
 * dialog and BuyAct. The calculator icon builds its dialog from the same bean once it has loaded.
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
import com.rd.app.activity.BuyAct;
import com.rd.app.activity.DredgeDepositAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.NoPaymentAct;
import com.rd.app.bean.r.RProductDetailBean;
import com.rd.app.bean.r.RRealNameBean;
import com.rd.app.bean.s.SProductDetailBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.cfg.Countdown;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.app.dialog.PayInvest;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_product_details;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductHomeDetailFrag extends BasicFragment<Frag_product_details> {

    /**
     * Holds whichever hint dialog was shown last, so that dialog's own click handler can dismiss
     * it. Every hint branch reuses this field.
     */
    private Dialog dialog;
    private Dialog calculateDialog;// 计算器弹出框
    /**
     * Set from the intent on each resume; it is -1 when the intent has no "id" extra.
     */
    private int         id;
    private String      uuid;
    /**
     * Null until the first detail response decodes. It is replaced by every later response, and
     * the buy flow and the calculator read it.
     */
    private RProductDetailBean productDetailBean;
    private PayInvest paymoneyDialog;
    /**
     * Mirrors the "tender_free" preference. It is reloaded in onResume and when the PayInvest
     * dialog closes.
     */
    private boolean tender_free = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only the header and the click listeners are set up here. The data request lives in
        // onResume, so it runs again each time the screen comes back into view.
        super.onActivityCreated(savedInstanceState);
        StatService.onEvent(getActivity(), "E006", "ProductHomeDetailFrag");
        setHeader(true, "产品详情", null);
        setListener();
    }
    private void initFragment() {
        // Runs once per successful detail response, so each reload builds new top and bottom
        // fragments from the latest bean.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        /**
         * 事务
         */
        FragmentTransaction transaction = fm.beginTransaction();
        ProductDetailsTopFrag topFragment = new ProductDetailsTopFrag(productDetailBean);
        transaction.replace(R.id.fl_product_details_top,topFragment,"topFragment");
        ProductDetailsBottomFrag bottomFragment = new ProductDetailsBottomFrag(productDetailBean);
        transaction.replace(R.id.fl_product_details_bottom,bottomFragment,"bottomFragment");
        // Lets the commit go through even if the activity has already saved its state, at the cost
        // of that change not being kept in the saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent=getActivity().getIntent();
        if(intent!=null) {
            // The default of -1 is what gets sent as the id when the extra is missing.
            id = getActivity().getIntent().getIntExtra("id", -1);
            uuid = intent.getStringExtra("uuid");
            // Sends a request on every resume, so returning from another screen reloads the
            // product's status.
            callHttp();
        }
        SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        // Reading the preference here picks up a "tender_free" value written since the last
        // resume.
        tender_free = sp.getBoolean("tender_free", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }




    private void setListener() {
        getViewHolder().invest_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // When the application's isLand flag is false, the else branch offers a login
                // dialog instead of contacting the server.
                if (MyApplication.getInstance().isLand) {
                    // The button is disabled before the request is sent, and the same button is
                    // handed to QuickRequest.
                    getViewHolder().invest_btn.setClickable(false);
                    NetUtils.send("account/securityInfo.html", new STokenBean(), RRealNameBean.class, new QuickRequest<RRealNameBean>(getActivity(), getViewHolder().invest_btn) {
                                @Override
                                protected void onDataBean(RRealNameBean t) {
                                    // The checks run in order: bank_status 0 first, then
                                    // realname_status 0, -1 and 2, and any other realname_status
                                    // passes to the buy step. Example: bank_status 1 with
                                    // realname_status 1 reaches the final else.
                                    if (t.getBank_status() == 0) {
                                        dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
                                            public void onClick(View arg0) {
                                                ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                                                dialog.dismiss();
                                            }
                                        }, getString(R.string.account_bank_open), true);
                                        dialog.show();
                                    } else if (t.getRealname_status().intValue() == 0) {
                                        dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
                                            public void onClick(View arg0) {
                                                ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                                                dialog.dismiss();
                                            }
                                        }, getString(R.string.account_safe_tv_realname_frist), true);
                                        dialog.show();
                                    } else if (t.getRealname_status().intValue() == -1) {
                                        dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
                                            public void onClick(View arg0) {
                                                ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                                                dialog.dismiss();
                                            }
                                        }, getString(R.string.account_safe_tv_realname_two), true);
                                        dialog.show();
                                    } else if (t.getRealname_status().intValue() == 2) {
                                        AppTools.toast("实名认证审核中");
                                    } else {
                                        // Trace: on the first pass tender_free is false, so the
                                        // preference is set to true and PayInvest is shown. The
                                        // field stays false until a dialog button or the next
                                        // onResume reads the preference again. After that, a tap
                                        // goes straight to BuyAct.
                                        if (!tender_free) {
                                            SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                                            sp.edit().putBoolean("tender_free", true).commit();
                                            dialogpay();
                                        } else {
                                            Intent intent = new Intent();
                                            // BuyAct receives the loaded detail bean under the
                                            // "obj" extra.
                                            intent.putExtra("obj", productDetailBean);
                                            ActivityUtils.push(getActivity(), BuyAct.class, intent);
                                        }
                                    }
                                }
                            }
                    );
                } else {
                    // A new GetDialog builds the login hint. Its handler opens LoginAct and
                    // dismisses the dialog through the shared dialog field.
                    dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
                        public void onClick(View arg0) {
                            ActivityUtils.push(getActivity(), LoginAct.class);
                            dialog.dismiss();
                        }
                    }, getString(R.string.login_frist1), true);
                    dialog.show();
                }

            }
        });

        // 计算器
        getViewHolder().calculator_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // productDetailBean stays null until the first detail response arrives, and a tap
                // before then does nothing. is_day equal to 1 makes the calculator show the term
                // in days.
                if (productDetailBean == null) {
                    return;
                }
                boolean show_day = productDetailBean.getIs_day() == 1;
                // The calculator gets the bean's apr, time_limit and style, plus whether the term
                // should be shown in days.
                calculateDialog = new GetDialog().getCalculateDialog(getActivity(), productDetailBean.getApr(), productDetailBean.getTime_limit(), productDetailBean.getStyle(), show_day);
                calculateDialog.show();
            }
        });
    }

    /**
     * Each call sends the current id and uuid. uuid is parsed as a long, so it must hold a decimal
     * integer string.
     */
    private void callHttp() {
        /*产品详情接口*/
        SProductDetailBean msg = new SProductDetailBean();
        msg.setId(id);
        msg.setUuid(Long.parseLong(uuid));
        NetUtils.send("invest/detail.html", msg, new EasyRequset(getActivity()) {
            protected void onData(JSONObject data) throws JSONException {
                // A screen already left has nothing to show the answer in.
                if (!isAdded()) {
                    return;
                }
                Gson gson = new Gson();
                // The whole data object is decoded into the bean. Fields missing from the JSON
                // keep their Java defaults.
                productDetailBean = gson.fromJson(data.toString(), RProductDetailBean.class);
                if (productDetailBean == null) {
                    AppTools.toast(getActivity().getString(R.string.failed_to_obtain_data));
                } else {
                    // 填充数据
                    initFragment();
                    // Category 1 adds a can_tender check before the start-time and status checks.
                    // Every other category goes straight to the start-time check.
                    if (productDetailBean.getCategory() == 1) {// 新手标
                        // can_tender 0 blocks the button whatever the start time or status.
                        if (productDetailBean.getCan_tender() == 0) {
                            getViewHolder().invest_btn.setClickable(false);
                            getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                            getViewHolder().invest_btn.setText("仅限新手");
                        } else if (productDetailBean.getPut_start_time() > productDetailBean.getServer_now_time()) {// 提前发标
                            // Both times come from the bean, so the device clock plays no part.
                            // Example: put_start_time 5000 and server_now_time 2000 give 3000 left
                            // in the bean's own unit.
                            long levaeTime = productDetailBean.getPut_start_time() - productDetailBean.getServer_now_time();
                            // Countdown receives the button and the time left before the product
                            // opens.
                            new Countdown(getActivity(), getViewHolder().invest_btn, levaeTime, "", true);
                        } else {
                            // Status decides the label. Status 0 and the open case change only the
                            // text, leaving the button's clickable state and background as they
                            // were.
                            int status = productDetailBean.getStatus();
                            if (status == 0) {
                                getViewHolder().invest_btn.setText("等待初审");
                            } else if (status == 1 && productDetailBean.getScales() != 100) {
                                getViewHolder().invest_btn.setText("立即出借");
                            } else if (status == 1 && productDetailBean.getScales() == 100) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("满标待审");
                            } else if (status == 2) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("初审未通过");

                            } else if (status == 4 || status == 49) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("复审未通过");

                            } else if (status == -2) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("撤回处理中");

                            } else if (status == 5 || status == 59) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("管理员撤回");
                            } else if (status == 6) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("还款中");
                            } else if (status == 7) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("部分还款");

                            } else if (status == 8) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("还款成功");

                            } else {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("已撤回");
                            }
                        }
                    } else {

                        // Same time check and status chain as the category 1 branch, without the
                        // can_tender gate.
                        if (productDetailBean.getPut_start_time() > productDetailBean.getServer_now_time()) {// 提前发标
                            long levaeTime = productDetailBean.getPut_start_time() - productDetailBean.getServer_now_time();
                            new Countdown(getActivity(), getViewHolder().invest_btn, levaeTime, "", true);
                        } else {
                            int status = productDetailBean.getStatus();
                            if (status == 0) {
                                getViewHolder().invest_btn.setText("等待初审");
                            } else if (status == 1 && productDetailBean.getScales() != 100) {
                                getViewHolder().invest_btn.setText("立即出借");
                            } else if (status == 1 && productDetailBean.getScales() == 100) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("满标待审");
                            } else if (status == 2) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("初审未通过");

                            } else if (status == 4 || status == 49) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("复审未通过");

                            } else if (status == -2) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("撤回处理中");

                            } else if (status == 5 || status == 59) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("管理员撤回");
                            } else if (status == 6) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("还款中");
                            } else if (status == 7) {
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("部分还款");

                            } else if (status == 8) {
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
                }
            }
        });
    }



    /**
     * Shown only from the buy step, after the "tender_free" preference has just been set to true.
     */
    private void dialogpay() {
        paymoneyDialog = new PayInvest(getActivity(), R.style.dialog_style);
        paymoneyDialog.setDialogCanceListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // The tap handler has already written true, so reading it back makes tender_free
                // true and the next invest tap opens BuyAct.
                SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                tender_free = sp.getBoolean("tender_free", false);
                paymoneyDialog.dismiss();
            }
        }, getString(R.string.app_cancle));
        paymoneyDialog.setDialogEnsuereListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Confirm also reads the flag back before leaving, so this screen goes to BuyAct
                // once it resumes.
                SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                tender_free = sp.getBoolean("tender_free", false);
                Intent intent = new Intent();
                // NoPaymentAct is opened with an empty intent that carries no product data.
                ActivityUtils.push(getActivity(),NoPaymentAct.class,intent);
                paymoneyDialog.dismiss();
            }
        }, getString(R.string.app_confirm));
        paymoneyDialog.setForgetTvListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

            }
        });
        // The dialog uses R.style.dialog_style and is shown as soon as its button listeners are
        // set.
        paymoneyDialog.show();
    }


}
