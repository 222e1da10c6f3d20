/*
 * Shows the order confirmation page for a prize bought through an activity borrow. Prize details
 * come from the launching Intent. On every resume it fetches the address list, the account total,
 * the password-guard key and license, and the no-password-payment flag. The address and balance
 * callbacks each set one flag and then call initPayTextView, so the pay button is enabled once
 * both flags hold, whichever response arrives last. Tapping pay posts the chosen address id with
 * the borrow and lottery ids, and mPaying blocks a second tender until that request returns.
 */
package com.rd.app.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.AddressSelectAct;
import com.rd.app.bean.ActivityExclusivePayBean;
import com.rd.app.bean.AddressBean;
import com.rd.app.bean.r.RAccountBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.GetDialog;
import com.rd.app.net.DefaultNetException;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_confirming_the_order;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmingTheOrderFrag extends BasicFragment<Frag_confirming_the_order> implements View.OnClickListener{

    public static final String TAG = ConfirmingTheOrderFrag.class.getSimpleName();

    /**
     * Taken once when the fragment is constructed; both hand-built POST requests send this same
     * value as ts and derive signa from it.
     */
    private String ts = String.valueOf(System.currentTimeMillis());
    /**
     * This and the prize fields below are filled from Intent extras in onActivityCreated,
     * defaulting to -1 (or null for strings) when an extra is absent.
     */
    private long mBorrowId;
    private long mLotteryId;
    private String mPrizeName;
    private int mTimeLimit;
    private String mPrizePicUrl;
    /**
     * Compared with the account total in getAccountInfomation; with the -1 default, any total of
     * zero or more counts as enough.
     */
    private double mPrizeTotalAmount;

    /**
     * Total assets from account/basic.html, refreshed on every resume.
     */
    private double mAccountTotalAmount;

    /**
     * Filled by initPasswordControls from the License and key fields of the passguard response.
     */
    private String license;
    private String key;

    private AlertDialog mDialogs;

    private String address_list_url = AppConfig.URL_HOST + "receivingInfo/getInfoList.html";
    private String activity_exclusive_tender_url = AppConfig.URL_HOST + "activityBorrow/tender.html";
    /**
     * Set from tender_free; onClick only calls pay() when this is true, so without it tapping pay
     * does nothing.
     */
    private boolean mNoSecretPayment = false;
    /**
     * True from just before the tender POST until either of its callbacks runs.
     */
    private boolean mPaying = false;
    private AddressBean mAddressBean;
    private List<AddressBean.ResDataBean.ListBean> mAddressList;
    /**
     * -1 until showDefaultAddress picks an index, and again when the list comes back empty.
     * Otherwise it always points into the current
     * mAddressList.
     */
    private int mDefaultAddressPosition = -1;
    private ActivityExclusivePayBean mActivityExclusivePayBean;
    /**
     * Set by the balance callback, while mHaveAddress is set by the address callback;
     * initPayTextView needs both.
     */
    private boolean mHaveEnoughMoney = false;
    private boolean mHaveAddress = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.confirm_the_order), null);
        Intent intent = getActivity().getIntent();
        if(intent != null){
            mBorrowId = intent.getLongExtra("borrowId", -1);
            mLotteryId = intent.getLongExtra("lotteryId", -1);
            mPrizeName = intent.getStringExtra("prizeName");
            mPrizePicUrl = intent.getStringExtra("prizePic");
            mPrizeTotalAmount = intent.getDoubleExtra("borrowTotalAmount", -1);
            mTimeLimit = intent.getIntExtra("timeLimit", -1);
            // Runs only when an Intent exists, so the prize views stay unfilled otherwise.
            showPrizeOrderData();
        }else{
            AppTools.toast("数据初始化失败");
        }
        // Attached even when the Intent is missing.
        initListener();
    }


    /**
     * 填充商品数据
     */
    private void showPrizeOrderData() {
        viewHolder.tv_confirming_the_order_prize_name
                .setText(mPrizeName);
        viewHolder.tv_confirming_the_order_prize_price
                .setText("￥" + AppTools.scienceTurnNum(mPrizeTotalAmount));
        viewHolder.tv_confirming_the_order_prize_total_price
                .setText("￥" + AppTools.scienceTurnNum(mPrizeTotalAmount));
        viewHolder.tv_confirming_the_order_prize_limit
                .setText(mTimeLimit + "个月");
        Picasso.with(getActivity()).load(mPrizePicUrl).resize(300,300).centerCrop().into(viewHolder
                .iv_confirming_the_order_prize_pic);
    }

    /**
     * 设置监听
     */
    private void initListener() {
        viewHolder.rl_confirming_the_order_receiving_information
                .setOnClickListener(this);
        viewHolder.tv_confirming_the_order_prize_pay
                .setOnClickListener(this);
    }

    /**
     * 每次返回页面都重新请求数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // These three requests are independent, so their callbacks may finish in any order.
        initData();
        initPasswordControls();
        hasOpenNoSecretPayment();
    }

    /**
     * 请求地址列表和总资产
     */
    private void initData() {
        requestAddressList();
        getAccountInfomation();
    }

    /**
     * 初始化安全服务数据
     */
    private void initPasswordControls() {
            NetUtils.send("passguard/getKeyAndLicense.html", new STokenBean(), new EasyRequset(getActivity()) {
                @Override
                protected void onData(JSONObject data) throws JSONException {
                    // optString does not throw when a field is missing, unlike getString.
                    license = data.optString("License");
                    key = data.optString("key");
                }
            });
    }

    /**
     * 判断用户是否开通免密支付
     */
    private void hasOpenNoSecretPayment() {
        NetUtils.send("bank/bankAuthorize.html", new STokenBean(), new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                // optBoolean yields false when tender_free is absent, which leaves paying
                // disabled.
                mNoSecretPayment = data.optBoolean("tender_free");
            }
        });
    }

    /**
     * 请求地址数据
     */
    public void requestAddressList(){
        // Builds by hand the same signed parameter set that pay() sends, for the xUtils client.
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id",
                String.valueOf(SharedInfo.getInstance().getUserInfoBean()
                        .getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        httpUtils.send(HttpRequest.HttpMethod.POST, address_list_url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        Gson gson = new Gson();
                        mAddressBean = gson.fromJson(result, AddressBean.class);
                        // Only res_code "9999" is handled; any other code leaves the previous
                        // list, flags and button state unchanged, with no message.
                        if("9999".equals(mAddressBean.getRes_code())){
                            mAddressList = mAddressBean.getRes_data().getList();
                            if(mAddressList != null){
                                // An empty list shows the prompt text and hides the address block.
                                // It also clears mHaveAddress and the index and disables paying.
                                if(mAddressList.size() > 0){
                                    showDefaultAddress();
                                    mHaveAddress = true;
                                    initPayTextView();
                                }else{
                                    viewHolder.tv_confirming_the_order_address
                                            .setVisibility(View.VISIBLE);
                                    viewHolder.rl_confirming_the_order_address
                                            .setVisibility(View.GONE);
                                    mHaveAddress = false;
                                    mDefaultAddressPosition = -1;
                                    initPayTextView();
                                }
                            }else{
                                AppTools.toast("地址获取失败");
                            }
                        }
                    }
                    @Override
                    public void onFailure(HttpException e, String s) {
                        AppTools.toast("数据获取失败");
                    }
                }
        );
    }

    /**
     * 显示默认地址
     */
    private void showDefaultAddress() {
        // the list is reloaded on every resume, so the previous position may no longer exist
        mDefaultAddressPosition = -1;
        // The loop never breaks, so when several entries are flagged default the last one wins;
        // with flags at 1 and 3 the position ends as 3.
        for (int i = 0; i < mAddressList.size(); i++) {
            if(mAddressList.get(i).isDefultInfo()){
                mDefaultAddressPosition = i;
            }
        }
        // No entry flagged default, so the first address is shown and used for payment.
        if(mDefaultAddressPosition == -1){
            mDefaultAddressPosition = 0;
        }

        viewHolder.tv_confirming_the_order_address
                .setVisibility(View.GONE);
        viewHolder.rl_confirming_the_order_address
                .setVisibility(View.VISIBLE);
        viewHolder.tv_confirming_the_order_address_name
                .setText("收件人：" + mAddressList.get(mDefaultAddressPosition).getName());
        viewHolder.tv_confirming_the_order_address_phone
                .setText(mAddressList.get(mDefaultAddressPosition).getMobile());
        // Province, city, area and street are joined with no separators.
        viewHolder.tv_confirming_the_order_address_address
                .setText("收货地址：" + mAddressList.get(mDefaultAddressPosition).getProvince() +
                        mAddressList.get(mDefaultAddressPosition).getCity() +
                        mAddressList.get(mDefaultAddressPosition).getArea() +
                        mAddressList.get(mDefaultAddressPosition).getAddress()
                );

    }

    /**
     *  查询账户资产
     */
    public void getAccountInfomation(){
        Log.d(TAG, "getAccountInfomation：开始查询账户资产");
        NetUtils.send("account/basic.html", new STokenBean(), RAccountBean.class,
                new QuickRequest<RAccountBean>(getActivity()) {
                    @Override
                    protected void onDataBean(RAccountBean bean) {
                        Log.d(TAG, "onDataBean: bean === " + bean);
                        mAccountTotalAmount = bean.getTotal();
                        // Equal amounts count as enough; a total of 500.0 against a prize of 500.0
                        // gives true, while 499.99 gives false.
                        mHaveEnoughMoney = mAccountTotalAmount >= mPrizeTotalAmount;
                        viewHolder.tv_confirming_the_order_prize_payment
                                .setText(mHaveEnoughMoney ? "账户资产" : "账户资产不足");
                        viewHolder.tv_confirming_the_order_prize_payment
                                .setTextColor(mHaveEnoughMoney ? Color.BLACK : getResources().getColor(R.color.gray_666));
                        // Re-evaluates the button now that the balance flag may have changed.
                        initPayTextView();
                    }

                    @Override
                    protected void onError(String detailMsg) throws DefaultNetException {
                        super.onError(detailMsg);
                        Log.d(TAG, "onError: detailMsg === " + detailMsg);
                    }

                    @Override
                    public void onResultErr(String resultCode, String resultMsg) {
                        super.onResultErr(resultCode, resultMsg);
                        Log.d(TAG, "onResultErr: resultCode === " + resultCode + "/// resultMsg === " + resultMsg);
                    }
                });
    }

    /**
     * 设置支付按钮背景颜色
     */
    private void initPayTextView() {
        // Locks on the class object, which is shared by every instance of this fragment.
        synchronized (ConfirmingTheOrderFrag.class){
            // mNoSecretPayment is not checked here, so the button can look active while onClick
            // still refuses to pay.
            if (mHaveEnoughMoney && mHaveAddress) {
                viewHolder.tv_confirming_the_order_prize_pay
                        .setBackgroundResource(R.drawable.rectangle_orange);
                viewHolder.tv_confirming_the_order_prize_pay
                        .setClickable(true);
            } else {
                viewHolder.tv_confirming_the_order_prize_pay
                        .setBackgroundResource(R.color.gray_999);
                viewHolder.tv_confirming_the_order_prize_pay
                        .setClickable(false);
            }
        }
    }

    /**
     * 设置点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_confirming_the_order_receiving_information:
                // Returning from address selection triggers onResume, which reloads the list and
                // the default address.
                ActivityUtils.push(getActivity(), AddressSelectAct.class);
                break;
            case R.id.tv_confirming_the_order_prize_pay:
                // All four conditions are checked again, because a tap can arrive before the last
                // request has refreshed the button.
                if(mNoSecretPayment && mHaveEnoughMoney && mHaveAddress && !mPaying){
                    pay();
                }
                break;
        }
    }

    /**
     * 免密支付
     */
    private void pay() {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id",
                String.valueOf(SharedInfo.getInstance().getUserInfoBean()
                        .getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        // mDefaultAddressPosition is a valid index here because mHaveAddress is only true after
        // showDefaultAddress has set it.
        params.addBodyParameter("infoId", "" + mAddressList.get(mDefaultAddressPosition)
                .getId());
        params.addBodyParameter("borrowId", "" + mBorrowId);
        params.addBodyParameter("lotteryId", "" + mLotteryId);
        // Set before sending, so taps during the request are rejected by onClick.
        mPaying = true;
        httpUtils.send(HttpRequest.HttpMethod.POST, activity_exclusive_tender_url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        Gson gson = new Gson();
                        // Cleared before parsing, so the user can retry whatever the result.
                        mPaying = false;
                        mActivityExclusivePayBean = gson.fromJson(result,ActivityExclusivePayBean.class);
                        if("9999".equals(mActivityExclusivePayBean.getRes_code())){
                            Dialog dialog = new GetDialog().getPaySuccessDialog(getActivity(),
                                    mPrizeTotalAmount, 1);
                            // The dialog is newly built on each success, so it is shown every
                            // time.
                            if(!dialog.isShowing()){
                                dialog.show();
                            }
                        }else{
                            // Shows the server's own message for any result code other than
                            // "9999".
                            AppTools.toast(mActivityExclusivePayBean.getRes_msg());
                        }
                    }
                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Network failure also releases the guard, so another attempt is possible.
                        mPaying = false;
                        AppTools.toast("支付失败");
                    }
                }
        );
    }

}
