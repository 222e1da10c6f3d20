/*
 * Runs the transaction-password screen. The forget-password link and the modify button both post
 * the same signed user parameters, each to its own endpoint, and on a 9999 response open a web
 * page in WebViewJSCallBackAct. The page address is the returned path with the returned takenId
 * appended as a query parameter, and the web activity is started for a result with request code
 * 1000. When a result with result code 1 and request code 1000 reaches onActivityResult, the
 * returned password fields are stored and the host activity is finished.
 */
package com.rd.app.fragment;

import android.content.Intent;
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
import com.rd.app.activity.WebViewJSCallBackAct;
import com.rd.app.bean.InputPayPassBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.TransactionViewHolder;

/**
 * 我的 --》交易密码
 */

public class TransactionPasswordFrag extends BasicFragment<TransactionViewHolder> implements View.OnClickListener {
    public static final String TAG = TransactionPasswordFrag.class.getSimpleName();

    private String digits;
    /* 输入密码返回码 */
    private int RESULTCODE = 1;
    /**
     * Request code for the web page launch; onActivityResult matches it through the literal 1000,
     * so the two must stay equal.
     */
    private int REQUESTCODE = 1000;
    /* 密码验证 */
    private String mPassward;
    private String key;
    private String mMackey;
    /**
     * Captured once at construction, so every request from this instance signs with the same
     * timestamp.
     */
    private String ts = String.valueOf(System.currentTimeMillis());
    private Intent intent;
    private String modify_password_url = AppConfig.URL_HOST + "account/modifyPassword.html";
    private String reset_password_url = AppConfig.URL_HOST + "account/resetPassword.html";


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHeader(true, getString(R.string.auto_transaction_password), "", null);

        bindEvent();

    }

    private void bindEvent() {
        //点击 忘记密码
        getViewHolder().forget_password.setOnClickListener(this);
        //点击 修改密码
        getViewHolder().invest_btn.setOnClickListener(this);
    }

    private String license;

    @Override
    public void onClick(View v) {
        // Both ids lead to the same request flow and differ only in the endpoint URL passed along.
        switch (v.getId()) {
            case R.id.forget_password:
                //忘记密码
                skipToCheckPassword(reset_password_url);
                break;
            case R.id.invest_btn:
                //修改密码接口：修改密码流程
                skipToCheckPassword(modify_password_url);
                break;
            default:
                break;
        }
    }

    /**
     * 忘记密码，修改密码 -- 跳转web界面
     */
    private void skipToCheckPassword(String url) {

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

        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG, "onFailure === " + e);
                AppTools.toast("提现请求失败");
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                mInputPayPassBean = new Gson().fromJson(json, InputPayPassBean.class);
                if ("9999".equals(mInputPayPassBean.getRes_code())) {
                    // This local url shadows the method parameter and holds the web page path from
                    // res_data, not the endpoint just called.
                    String url = mInputPayPassBean.getRes_data().getPath();
                    String takenId = mInputPayPassBean.getRes_data().getTakenId();
                    //跳转web界面
                    Intent intent = new Intent(getActivity(), WebViewJSCallBackAct.class);
                    intent.putExtra("title", getString(R.string.password_bank_verify));
                    // A path p and takenId t produce the address p?takenId=t.
                    intent.putExtra("url", url + "?takenId=" + takenId);
                    // Started through the host activity, with REQUESTCODE as the request code that
                    // onActivityResult checks.
                    getActivity().startActivityForResult(intent, REQUESTCODE);
                } else {
                    // Any code other than 9999 only shows res_msg, and no page is opened.
                    AppTools.toast(mInputPayPassBean.getRes_msg());
                }
            }
        });
    }

    /**
     * 交易密码
     */
    private InputPayPassBean mInputPayPassBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when resultCode equals RESULTCODE, which is 1, and requestCode
        // is 1000; anything else is ignored.
        if (resultCode == RESULTCODE) {
            switch (requestCode) {
                case 1000:
                    // status is only logged, while passward, key and mackey are kept in fields.
                    String status = data.getStringExtra("status");//状态码
                    mPassward = data.getStringExtra("passward");//密码
                    key = data.getStringExtra("key");
                    mMackey = data.getStringExtra("mackey");
                    Log.d(TAG, "status:" + status);
                    // After the result is read the host activity closes, leaving the password
                    // screen.
                    getActivity().finish();
                    break;
            }
        }
    }
}
