/*
 * Collects a real name and an ID card number and checks them locally. It then posts them, with the
 * session fields, straight through xUtils to account/bankRealName.html rather than through the
 * shared request helper. An answer with res_code 9999 opens the returned url, with takenId
 * appended, in a real-name web view started for a result. Any other code toasts res_msg, and a
 * network failure toasts its message. When the started screen returns, this screen is popped.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.WebViewRealNameAct;
import com.rd.app.bean.DredgeDepositBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.CheckOutIDCard;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_open_payaccount;

/**
 * 开通第三方支付: the real name and ID card number go to the personal bank real-name path, whose
 * answer names the bank's page; the screen closes when that page returns.
 */
public class OpenPayAccountFrag extends BasicFragment<Frag_open_payaccount> implements View.OnClickListener {

    /**
     * Links the web view's result back to this screen in onActivityResult.
     */
    private static final int REQUESTCODE = 1001;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.dredge_deposit), null);
        viewHolder.open_pay_account_iv_clear_name.setOnClickListener(this);
        viewHolder.open_pay_account_iv_clear_card.setOnClickListener(this);
        viewHolder.open_pay_account_btn_open.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open_pay_account_iv_clear_name:
                viewHolder.open_pay_account_et_name.setText("");
                break;
            case R.id.open_pay_account_iv_clear_card:
                viewHolder.open_pay_account_et_card.setText("");
                break;
            case R.id.open_pay_account_btn_open:
                String name = viewHolder.open_pay_account_et_name.getText().toString().trim();
                String card = viewHolder.open_pay_account_et_card.getText().toString().trim();
                // The name is checked first, so when both fields are wrong only the name toast
                // shows; the card number goes through CheckOutIDCard.IsIDcard after trimming.
                if (TextUtils.isEmpty(name)) {
                    AppTools.toast("请输入你的真实姓名");
                } else if (!CheckOutIDCard.IsIDcard(card)) {
                    AppTools.toast("请输入正确的身份证号");
                } else {
                    openAccount(name, card);
                }
                break;
            default:
                break;
        }
    }

    private void openAccount(String name, String card) {
        // One timestamp string feeds both the signature and the ts field, so the two always match.
        String ts = String.valueOf(System.currentTimeMillis());
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("mobileType", "2");
        // The token and user id are read from the stored user info at the moment of the call.
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("realName", name);
        params.addBodyParameter("cardId", card);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, AppConfig.URL_HOST + "account/bankRealName.html", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The raw response string is parsed with Gson into DredgeDepositBean, whose
                // res_code, res_msg and res_data carry the answer.
                DredgeDepositBean bean = new Gson().fromJson(responseInfo.result, DredgeDepositBean.class);
                if ("9999".equals(bean.getRes_code())) {
                    Intent intent = new Intent(getActivity(), WebViewRealNameAct.class);
                    intent.putExtra("title", getString(R.string.dredge_deposit));
                    // The bank page URL is res_data.url followed by ?takenId= and
                    // res_data.takenId.
                    intent.putExtra("url", bean.getRes_data().getUrl() + "?takenId=" + bean.getRes_data().getTakenId());
                    startActivityForResult(intent, REQUESTCODE);
                } else {
                    AppTools.toast(bean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // The xUtils failure message is shown as it is.
                AppTools.toast(msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the bank's page closes this screen; the account screens then reload.
        if (requestCode == REQUESTCODE) {
            // Any result code pops the screen, whether the page finished or the user backed out.
            ActivityUtils.pop(getActivity());
        }
    }
}
