/*
 * Shows one prize from the coin exchange, taken from the launching intent's extras, and lets the
 * user redeem it. Each resume fires two POST requests, one for the coin balance and one for the
 * delivery address list. Their callbacks, in whichever order they arrive, update mMyCoins and
 * mHaveAddress and then call initPayTextView, which decides whether the commit button is enabled
 * and what it says. Tapping the enabled button opens a confirm dialog whose action calls exchange.
 * exchange posts the prize id and, for non-virtual prizes, the address chosen by
 * showDefaultAddress.
 */
package com.rd.app.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.AddressSelectAct;
import com.rd.app.bean.AddressBean;
import com.rd.app.bean.BifostExchangeDetailsBean;
import com.rd.app.bean.BifostExchangeInquireBifostBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.GetDialog;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.PicassoTransformation;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_bifost_exchange_details;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;
import java.util.Set;

public class BifostExchangeDetailsFrag extends BasicFragment<Frag_bifost_exchange_details> implements View.OnClickListener {
    public static final String TAG = BifostExchangeDetailsFrag.class.getSimpleName();

    private List<AddressBean.ResDataBean.ListBean> mAddressList;

    /**
     * Balance from the coins request; it stays 0 until that request succeeds.
     */
    private int mMyCoins;
    private boolean mHaveAddress;
    private boolean mHaveEnoughStore;

    private boolean mHaveEnoughMoney = false;

    private TextView mTvBifostCoins;

    private long mPrizeId;
    private String mPrizeName;
    private String mPrizeAttribute;
    private String mPrizeDescription;
    private String mPrizePicPath;
    private int mPrizePrice;
    private int mPrizeStore;
    private boolean mIsVirtual;

    /**
     * Set when the fragment is constructed, so all three requests send this same ts and its
     * signature, even when they are repeated on later resumes.
     */
    private String ts = String.valueOf(System.currentTimeMillis());
    private String bifost_exchange_exchange_details_url = AppConfig.URL_HOST + "rainbowCoinsExchange/exchange.html";
    private String bifost_exchange_prize_inquire_bifost_url = AppConfig.URL_HOST + "rainbowCoinsExchange/coins.html";

    private BifostExchangeInquireBifostBean mInquireBifostBean;

    private BifostExchangeDetailsBean mBifostExchangeDetailsBean;
    private AddressBean mAddressBean;
    private TextView mTvRule;
    private String address_list_url = AppConfig.URL_HOST + "receivingInfo/getInfoList.html";
    private int selectPosition = 0;
    private AlertDialog mDialogs;
    private Dialog mExchangeDialog;
    /**
     * Index into mAddressList of the address that exchange sends; it is -1 until
     * showDefaultAddress runs.
     */
    private int mDefaultAddressPosition = -1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Extras are read once here. Missing numbers default to -1 and a missing isVirtual to
        // false, so a missing prizeStore reads as out of stock.
        Intent intent = getActivity().getIntent();

        mPrizeId = intent.getLongExtra("prizeId", -1);
        mPrizeName = intent.getStringExtra("prizeName");
        mPrizeAttribute = intent.getStringExtra("prizeAttribute");
        mPrizeDescription = intent.getStringExtra("prizeDescription");
        mPrizePicPath = intent.getStringExtra("prizePicPath");
        mPrizePrice = intent.getIntExtra("prizePrice", -1);
        mPrizeStore = intent.getIntExtra("prizeStore", -1);
        mIsVirtual = intent.getBooleanExtra("isVirtual", false);

        // A null listener hides the right-hand area of the title bar and clears its text.
        setHeader(true, mPrizeName, null);

        initView();

        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from AddressSelectAct reloads both the balance and
        // the address list.
        initData();
    }

    private void initView() {
        viewHolder.tv_bifost_exchange_details_prize_name.setText(mPrizeName);
        // The attribute string is used twice: AppTools.getStr turns it into text rendered as HTML,
        // and AppTools.getImgStr turns it into a set of image sources.
        String attributeStr = AppTools.getStr(mPrizeAttribute);
        viewHolder.tv_bifost_exchange_details_prize_attribute.setText(Html.fromHtml(attributeStr));

        Set<String> imgStr = AppTools.getImgStr(mPrizeAttribute);

        // Each image source gets its own full-width ImageView appended to the description layout;
        // because it is a Set, a repeated source is added only once.
        for (String s : imgStr) {
            Log.d(TAG, "imgStr === " + s);
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            Transformation transformation = new PicassoTransformation(imageView, 1);
            Picasso.with(getActivity()).load(s).transform(transformation).into(imageView);
            viewHolder.ll_bifost_exchange_details_prize_describe.addView(imageView);
        }

        Transformation transformation = new PicassoTransformation(viewHolder.iv_bifost_exchange_details_prize_pic, 1);
        Picasso.with(getActivity()).load(mPrizePicPath).transform(transformation).into(viewHolder.iv_bifost_exchange_details_prize_pic);
    }

    /**
     * Both network callbacks call this, in whichever order they return. The money flag is
     * recomputed each time; the stock flag is only ever set to true. Example: price 500 with
     * balance 300 gives a gray, disabled button saying the balance is short.
     */
    private void initPayTextView() {
        synchronized (BifostExchangeDetailsFrag.class) {
            if (mPrizeStore > 0) {
                mHaveEnoughStore = true;
            }

            mHaveEnoughMoney = mMyCoins >= mPrizePrice;

            // The button is enabled when coins, stock and either an address or a virtual prize are
            // all present. Example: price 200, balance 300, stock 5, a virtual prize and no
            // address. The second clause matches, so the button shows the price and becomes
            // clickable.
            if ((mHaveEnoughMoney && mHaveAddress && mHaveEnoughStore)
                    || (mHaveEnoughMoney && mIsVirtual && mHaveEnoughStore)) {
                viewHolder.tv_bifost_exchange_details_prize_commit.setText(mPrizePrice + "彩虹币兑换");
                viewHolder.tv_bifost_exchange_details_prize_commit.setBackgroundResource(R.drawable.bifost_exchange_submit_btn_orange_bg);
                viewHolder.tv_bifost_exchange_details_prize_commit.setClickable(true);
            } else {
                viewHolder.tv_bifost_exchange_details_prize_commit.setBackgroundResource(R.drawable.bifost_exchange_submit_btn_gray_bg);
                viewHolder.tv_bifost_exchange_details_prize_commit.setClickable(false);

                // Only one reason is shown, checked in this order: stock, then balance, then
                // address. A missing address alone keeps the price text, but on a gray,
                // unclickable button.
                if (!mHaveEnoughStore) {
                    viewHolder.tv_bifost_exchange_details_prize_commit.setText("已抢光");
                } else if (!mHaveEnoughMoney) {
                    viewHolder.tv_bifost_exchange_details_prize_commit.setText("彩虹币余额不足");
                } else if (!mHaveAddress) {
                    viewHolder.tv_bifost_exchange_details_prize_commit.setText(
                            mPrizePrice + "彩虹币兑换");
                }
            }
        }
    }

    private void initEvent() {
        // Virtual prizes need no delivery, so the address row is hidden and not made tappable.
        if (mIsVirtual) {
            viewHolder.rl_confirming_the_order_receiving_information.setVisibility(View.GONE);
        } else {
            viewHolder.rl_confirming_the_order_receiving_information.setVisibility(View.VISIBLE);
            viewHolder.rl_confirming_the_order_receiving_information.setOnClickListener(this);
        }

        viewHolder.tv_bifost_exchange_details_prize_commit.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so this line must come after it; the button
        // stays disabled until initPayTextView enables it.
        viewHolder.tv_bifost_exchange_details_prize_commit.setClickable(false);
    }

    private void initData() {
        // Both requests are sent at once and neither waits on the other, which is why
        // initPayTextView must cope with either finishing first.
        requestCoins();

        requestAddressList();
    }

    private void requestCoins() {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        // The same authentication parameters are built again in each request method.
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        httpUtils.send(HttpRequest.HttpMethod.POST, bifost_exchange_prize_inquire_bifost_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                mInquireBifostBean = new Gson().fromJson(result, BifostExchangeInquireBifostBean.class);
                // Only a res_code of 9999 counts as success; any other code is logged and leaves
                // the button as it was.
                if ("9999".equals(mInquireBifostBean.getRes_code())) {
                    mMyCoins = mInquireBifostBean.getRes_data().getMyCoins();

                    initPayTextView();
                } else {
                    Log.d(TAG, mInquireBifostBean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG, "onFailure === " + e);
                AppTools.toast("数据获取失败");
            }
        });
    }

    public void requestAddressList() {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        httpUtils.send(HttpRequest.HttpMethod.POST, address_list_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                mAddressBean = gson.fromJson(result, AddressBean.class);
                // A res_code other than 9999 is ignored without any message, and the address flag
                // keeps its earlier value.
                if ("9999".equals(mAddressBean.getRes_code())) {
                    mAddressList = mAddressBean.getRes_data().getList();
                    // An empty list shows the no-address prompt and clears mHaveAddress.
                    // A null list only shows a toast.
                    if (mAddressList != null) {
                        if (mAddressList.size() > 0) {
                            showDefaultAddress();
                            mHaveAddress = true;

                            initPayTextView();
                        } else {
                            viewHolder.tv_confirming_the_order_address.setVisibility(View.VISIBLE);
                            viewHolder.rl_confirming_the_order_address.setVisibility(View.GONE);
                            mHaveAddress = false;

                            initPayTextView();
                        }
                    } else {
                        AppTools.toast("地址获取失败");
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                AppTools.toast("数据获取失败");
            }
        });
    }

    private void showDefaultAddress() {
        mDefaultAddressPosition = -1;
        // The loop does not stop at the first match, so when several entries are flagged the last
        // one wins; for example, flags on entries 0 and 2 select entry 2.
        for (int i = 0; i < mAddressList.size(); i++) {
            if (mAddressList.get(i).isDefultInfo()) {
                mDefaultAddressPosition = i;
            }
        }

        // Falls back to the first entry when no entry is flagged as default.
        if (mDefaultAddressPosition == -1) {
            mDefaultAddressPosition = 0;
        }

        // Swaps the no-address prompt for the address card and fills the card from the chosen
        // entry, joining province, city, area and street.
        viewHolder.tv_confirming_the_order_address.setVisibility(View.GONE);
        viewHolder.rl_confirming_the_order_address.setVisibility(View.VISIBLE);
        viewHolder.tv_confirming_the_order_address_name.setText("收件人：" + mAddressList.get(mDefaultAddressPosition).getName());
        viewHolder.tv_confirming_the_order_address_phone.setText(mAddressList.get(mDefaultAddressPosition).getMobile());
        viewHolder.tv_confirming_the_order_address_address.setText("收货地址：" + mAddressList.get(mDefaultAddressPosition).getProvince() + mAddressList.get(mDefaultAddressPosition).getCity()
                + mAddressList.get(mDefaultAddressPosition).getArea() + mAddressList.get(mDefaultAddressPosition).getAddress());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_confirming_the_order_receiving_information:
                // Opens address selection; on return, onResume reloads the list and picks the
                // default again.
                ActivityUtils.push(getActivity(), AddressSelectAct.class);
                break;
            case R.id.tv_bifost_exchange_details_prize_commit:
                // Clicks only arrive here once initPayTextView has made the button clickable; the
                // dialog's action runs exchange.
                mExchangeDialog = new GetDialog().getHintDialog(getActivity(), getString(R.string.address_edit_dialog_title),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                exchange();
                            }
                        }, getString(R.string.dialog_message_exchange), true);
                mExchangeDialog.show();
                break;
        }
    }

    private void exchange() {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        params.addBodyParameter("id", mPrizeId + "");
        // A real prize goes to the address picked by showDefaultAddress; a virtual one needs none.
        if (!mIsVirtual) {
            // Uses the entry that showDefaultAddress picked from the latest address list.
            params.addBodyParameter("receiveId", mAddressList.get(mDefaultAddressPosition).getId() + "");
        }
        httpUtils.send(HttpRequest.HttpMethod.POST, bifost_exchange_exchange_details_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                mBifostExchangeDetailsBean = new Gson().fromJson(result, BifostExchangeDetailsBean.class);
                if ("9999".equals(mBifostExchangeDetailsBean.getRes_code())) {
                    // Success shows a payment-success dialog; the balance and button are not
                    // refreshed here, only on the next resume.
                    Dialog paySuccessDialog = new GetDialog().getPaySuccessDialog(getActivity(), 0.0, 0);
                    if (!paySuccessDialog.isShowing()) {
                        paySuccessDialog.show();
                    }
                } else {
                    // On a rejected exchange, the server's own message is shown to the user.
                    AppTools.toast(mBifostExchangeDetailsBean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG, "onFailure === " + e);
                AppTools.toast("提交失败");
            }
        });
    }
}
