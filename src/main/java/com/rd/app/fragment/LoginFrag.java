/*
 * Drives the first login step: the user types a phone number, and once it passes a local
 * mobile-number check it is posted to the checkPhoneExist endpoint. The account field's text
 * watcher keeps mAccount current and swaps a disabled and an enabled Next button, so the enabled
 * button's click handler reads mAccount rather than the view. When the reply carries result code
 * "9999", its phoneExist flag chooses between the password login screen and registration, passing
 * the number as userId, and this screen is then popped. The exit button goes to the main tabs or
 * simply pops, depending on the launching intent's type extra.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.LoginActualAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.RegisterAct;
import com.rd.app.bean.CheckPhoneExistBean;
import com.rd.app.bean.r.RUserInfoBean;
import com.rd.app.bean.s.SLoginBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.NoDoubleClickUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.gen.viewholder.Frag_login;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import org.apache.tools.ant.types.resources.comparators.Content;

public class LoginFrag extends BasicFragment<Frag_login> {

    public static final String TAG = LoginFrag.class.getSimpleName();
    /**
     * Captured once when the fragment is created, so every check sent from this instance carries
     * the same ts and the same signature derived from it.
     */
    String ts = String.valueOf(System.currentTimeMillis());
    String check_phone_exist_url = AppConfig.URL_HOST + "user/checkPhoneExist.html";
    private Content context;
    private SLoginBean login;
    private RUserInfoBean userInfoBean;
    private String mAccount;

    private int REGISTERCODE = 100;
    private String account;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindEvent();
    }

    private void bindEvent() {
        viewHolder.iv_exit_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // When the hosting activity was started with type "over", exiting opens the main
                // tab screen instead of popping back.
                if("over".equals(getActivity().getIntent().getStringExtra("type"))){
                    ActivityUtils.push(getActivity(), MainTabAct.class);
                }else{
                    ActivityUtils.pop(getActivity());
                }

            }
        });

        viewHolder.et_account.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshed on every edit; the Next click handler and checkAccount rely on this
                // copy rather than reading the view.
                mAccount=viewHolder.et_account.getText().toString();
                // 8 is View.GONE and 0 is View.VISIBLE: text that passes checkStringNoNull shows
                // the enabled Next button and hides the disabled one, and clearing the field
                // reverses the swap.
                if(AppTools.checkStringNoNull(mAccount)){
                    viewHolder.bt_next_disable.setVisibility(8);
                    viewHolder.bt_next_normal.setVisibility(0);
                }else{
                    viewHolder.bt_next_disable.setVisibility(0);
                    viewHolder.bt_next_normal.setVisibility(8);
                }
            }
        });

        viewHolder.bt_next_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Rapid repeat taps are filtered, so one tap sends at most one check request; a
                // number failing checkMobile only shows a toast.
                if(!NoDoubleClickUtils.isDoubleClick()) {
                    if (!AppTools.checkMobile(mAccount)) {
                        AppTools.toast("手机号输入有误！");
                    } else {
                        checkAccount();
                    }
                }
            }
        });
    }


    private void checkAccount(){
        HttpUtils httpUtils = new HttpUtils();
        //调用接口传递的参数
        final RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        // The signature is computed from the same ts sent alongside it, so the two go out as a
        // pair.
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("mobileType", "2");
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        // 输入的手机号码
        params.addBodyParameter("phone", mAccount);

        httpUtils.send(HttpRequest.HttpMethod.POST, check_phone_exist_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.i(TAG, result);
                // The reply is parsed with Gson; res_data is read only when res_code is "9999",
                // otherwise res_msg is only logged and the user sees nothing.
                CheckPhoneExistBean checkPhoneExistBean = new Gson().fromJson(result,CheckPhoneExistBean.class);
                if("9999".equals(checkPhoneExistBean.getRes_code())) {
                    int phoneExist = checkPhoneExistBean.getRes_data().getPhoneExist();
                    Intent intent = new Intent();
                    intent.putExtra("userId", mAccount);

                    // phoneExist 1 opens LoginActualAct and 0 opens RegisterAct; any other value
                    // opens nothing.
                    if(1 == phoneExist){
                        ActivityUtils.push(getActivity(), LoginActualAct.class, intent);

                    }else if(phoneExist == 0){
                        ActivityUtils.push(getActivity(), RegisterAct.class, intent);
                    }
                    // This pop runs for every reply that reached this branch, including a
                    // phoneExist outside 0 and 1.
                    ActivityUtils.pop(getActivity());
                }else{
                    Log.d(TAG, checkPhoneExistBean.getRes_msg());
                }


            }

            @Override
            public void onFailure(HttpException e, String s) {

                // Network failures are logged and a generic "data fetch failed" toast is shown; no
                // screen changes.
                Log.d(TAG, "onFailure === " + e);

                AppTools.toast("数据获取失败");
            }
        });
    }

    /**
     * 注册推送
     */
    private void registerPush(){
        // Registers the device with XG push under account; only success is acted on, by logging
        // the device token, and failure is ignored.
        XGPushManager.registerPush(getActivity(), account, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                Log.d("TPush", "注册成功，设备token为：" + o);
            }

            @Override
            public void onFail(Object o, int i, String s) {
            }
        });
    }
}
