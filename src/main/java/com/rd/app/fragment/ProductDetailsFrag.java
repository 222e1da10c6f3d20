/*
 * Shows one product's detail screen. On each resume it reads the product id and uuid from the
 * hosting activity's intent, posts them to invest/detail.html, and stores the parsed
 * RProductDetailBean in a field. Each response rebuilds a top and a bottom child fragment around
 * that bean, then sets the invest button's label and clickability from the product's category,
 * start time and status. Click listeners are set once at creation and read the bean only when
 * tapped. The invest button checks login, fetches account/securityInfo.html, and then routes to
 * deposit setup, a toast, a one-time payment dialog or the buy screen. The calculator icon opens a
 * rate calculator dialog.
 */
package com.rd.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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

public class ProductDetailsFrag extends BasicFragment<Frag_product_details> {


    /**
     * Product id from the intent extra "id", or -1 when the extra is absent; it is sent as-is in
     * the detail request.
     */
    private int id;
    /**
     * Kept as text from the intent and turned into a long only when the request is built.
     */
    private String uuid;
    /**
     * Shared by every hint dialog this screen opens; each dismiss listener closes whatever dialog
     * this field holds when it runs.
     */
    private Dialog dialog;
    /**
     * Replaced by each detail response and read by the calculator, the buy screen hand-off and the
     * child fragments built in initFragment.
     */
    private RProductDetailBean productDetailBean;
    private  PayInvest paymoneyDialog;
    private Dialog calculateDialog;
    /**
     * In-memory copy of the "tender_free" flag in the "sp_demo" preferences; false sends the next
     * eligible invest tap to the payment dialog instead of the buy screen.
     */
    private boolean tender_free = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatService.onEvent(getActivity(), "E006", "ProductDetailsFrag");
        setHeader(true, "产品详情",null);
        // Listeners are attached before any data arrives, so their handlers must cope with the
        // bean still being null.
        setListener();
    }

    private void initFragment() {

        // Runs once per detail response and replaces both containers, so a refetch swaps in fresh
        // child fragments built with the newest bean.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        android.support.v4.app.Fragment fragment;
        /*头部*/
        fragment = new ProductDetailsTopFrag(productDetailBean);
        ft.replace(R.id.fl_product_details_top, fragment, "topFragment");
        fragment = new ProductDetailsBottomFrag(productDetailBean);
        ft.replace(R.id.fl_product_details_bottom, fragment, "bottomFragment");
     
     
        // Allows the commit even when the response lands after the activity saved its state; the
        // change may then be missing after a restore.
        ft.commitAllowingStateLoss();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-reads the extras and refetches, so coming back from another screen
        // refreshes the product status; with no intent no request is sent and the bean stays as it
        // was.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            id = getActivity().getIntent().getIntExtra("id", -1);
            uuid = intent.getStringExtra("uuid");
            callHttp();
        }

        SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);

        // Read again on every resume so that a value written while another screen was in front is
        // picked up.
        tender_free = sp.getBoolean("tender_free", false);//是否首次加载，默认值false

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置监听
     */
    private void setListener() {




        getViewHolder().invest_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in gets the login hint in the else branch instead of
                // the account check.
                if (MyApplication.getInstance().isLand) {

                    // Blocks repeated taps while the account check is in flight; the same button
                    // is handed to QuickRequest.
                    getViewHolder().invest_btn.setClickable(false);
                    NetUtils.send("account/securityInfo.html", new STokenBean(), RRealNameBean.class, new QuickRequest<RRealNameBean>(getActivity(), getViewHolder().invest_btn) {

                        @Override
                        protected void onDataBean(RRealNameBean realNameBean) {

                            // The checks run in a fixed order: bank status 0 first, then real-name
                            // status 0, -1 and 2. Only when none of these match does the purchase
                            // path run.
                            if (realNameBean.getBank_status() == 0) {
                                dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {

                                    @Override
                                    public void onClick(View paramView) {
                                        ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                                        dialog.dismiss();
                                    }
                                }, getString(R.string.account_bank_open), true);
                                
                           
                                dialog.show();
                            } else if (realNameBean.getRealname_status() == 0) {
                                dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {

                                    @Override
                                    public void onClick(View paramView) {
                                        ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                                        dialog.dismiss();
                                    }
                                }, getString(R.string.account_safe_tv_realname_frist), true);
                                dialog.show();

                            } else if (realNameBean.getRealname_status() == -1) {
                                dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {

                                    @Override
                                    public void onClick(View paramView) {
                                        ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                                        dialog.dismiss();
                                    }
                                }, getString(R.string.account_safe_tv_realname_two), true);
                                dialog.show();
                            } else if (realNameBean.getRealname_status() == 2) {
                                AppTools.toast("实名认证审核中");
                            } else {
                                // The flag is committed as true before the dialog is shown, so the
                                // first eligible tap opens the payment dialog once and every later
                                // tap goes to BuyAct.
                                if (tender_free == false) {
                                    SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
                                    //获取编辑器
                                    SharedPreferences.Editor editor = sp.edit();
                                    //存入boolean类型的数据
                                    editor.putBoolean("tender_free", true);
                                    //提交
                                    editor.commit();
                                    dialogpay();
                                } else {
                                    Intent intent = new Intent();
                                    // Intent.putExtra accepts an object only as Serializable or
                                    // Parcelable, so the bean travels as one of these under the
                                    // key "obj".
                                    intent.putExtra("obj", productDetailBean);
                                    ActivityUtils.push(getActivity(), BuyAct.class, intent);
                                }

                            }

                        }
                    });


                } else {
                    // The not-logged-in path builds its own GetDialog and leads to LoginAct.
                    dialog = (new GetDialog()).getHintDialog(getActivity(), new View.OnClickListener() {

                        @Override
                        public void onClick(View paramView) {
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
            public void onClick(View v) {

                // Reads the bean from the last detail response. It stays null until the first
                // response arrives, and a tap before then does nothing.
                if (productDetailBean == null) {
                    return;
                }
                // An is_day value of 1 marks the time limit as days. Any other value passes false
                // to the calculator.
                boolean isDayBorrow = productDetailBean.getIs_day() == 1;  //是否是天标
                calculateDialog = new GetDialog().getCalculateDialog(getActivity(), productDetailBean.getApr(), productDetailBean.getTime_limit(), productDetailBean.getStyle(), isDayBorrow);
                calculateDialog.show();

            }
        });

    }



    /**
     * 请求网络，获取产品详情
     */
    private void callHttp() {
        SProductDetailBean request = new SProductDetailBean();
        request.setId(id);
        // The uuid extra must be a decimal number; a null or non-numeric value makes
        // Long.parseLong throw NumberFormatException before anything is sent.
        request.setUuid(Long.parseLong(uuid));
        NetUtils.send("invest/detail.html", request, new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                // A screen already left has nothing to show the answer in.
                if (!isAdded()) {
                    return;
                }
                Gson gson = new Gson();
                // The whole data object is mapped onto the bean; a null result shows the failure
                // toast and leaves the button as it was.
                ProductDetailsFrag.this.productDetailBean = gson.fromJson(data.toString(), RProductDetailBean.class);
                if (ProductDetailsFrag.this.productDetailBean == null) {
                    AppTools.toast(getActivity().getString(R.string.failed_to_obtain_data));
                } else {
                    // The child panels are built before the button is styled, so they show in
                    // every status branch.
                    initFragment();

                    //判断产品状态
                    if (productDetailBean.getCategory() == 1 && productDetailBean.getCan_tender() == 0) { //新手标，不能投资
                        getViewHolder().invest_btn.setClickable(false);
                        getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                        getViewHolder().invest_btn.setText("仅限新手");
                    } else {
                        if (productDetailBean.getPut_start_time() > productDetailBean.getServer_now_time()) { //等待标，展示倒计时
                            long levaeTime = 0;

                            // Both times come from the server response, so the device clock plays
                            // no part. For example, put_start_time 1000 and server_now_time 400
                            // give 600 to the Countdown, which drives the button.
                            levaeTime = productDetailBean.getPut_start_time() - productDetailBean.getServer_now_time();

                            new Countdown(getActivity(), getViewHolder().invest_btn, levaeTime, "", true);
                        } else {
                            // Only status 0 and the open case below leave the button's
                            // clickability and background untouched; every other branch greys it
                            // out and disables it.
                            if (productDetailBean.getStatus()==0){  //待初审
                                getViewHolder().invest_btn.setText("等待初审");
                            }else if (productDetailBean.getStatus()==1&&productDetailBean.getScales()!=100){   //待投标
                                getViewHolder().invest_btn.setText("立即出借");
                            }else if (productDetailBean.getStatus()==1&&productDetailBean.getScales()==100){   //满标待审
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("满标待审");
                            }else if (productDetailBean.getStatus()==2){
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("初审未通过");
                            }else if (productDetailBean.getStatus()==4||productDetailBean.getStatus()==49){
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("复审未通过");
                            }else if (productDetailBean.getStatus()==-2){
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("撤回处理中");
                            }else if (productDetailBean.getStatus()==5||productDetailBean.getStatus()==59){
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("管理员撤回");
                            }else if (productDetailBean.getStatus()==6){
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("还款中");
                            }else if (productDetailBean.getStatus()==7){
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("部分还款");
                            }else if (productDetailBean.getStatus()==8){
                                getViewHolder().invest_btn.setClickable(false);
                                getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
                                getViewHolder().invest_btn.setText("还款成功");
                            }else {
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
     * Built anew on each call and shown at once. Both the cancel and confirm handlers copy the
     * stored flag back into tender_free before dismissing, and confirm also opens NoPaymentAct.
     */
    private  void dialogpay(){

         paymoneyDialog = new PayInvest(getActivity(), R.style.dialog_style);

              paymoneyDialog.setDialogCanceListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
                      // By now the invest handler has stored true, so this sets the field to true
                      // as well.
                      tender_free = sp.getBoolean("tender_free", false);//是否首次加载，默认值false

                      paymoneyDialog.dismiss();

                  }
              }, getString(R.string.app_cancle));
              paymoneyDialog.setDialogEnsuereListener(new View.OnClickListener() {

                  @Override
                  public void onClick(View paramView) {
                      SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
                      tender_free = sp.getBoolean("tender_free", false);//是否首次加载，默认值false
                      Intent intent = new Intent();

                      ActivityUtils.push(getActivity(), NoPaymentAct.class, intent);
                      paymoneyDialog.dismiss();

                  }
              }, getString(R.string.app_confirm));
              paymoneyDialog.setForgetTvListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {

                  }
              });


              paymoneyDialog.show();


          }
    }
