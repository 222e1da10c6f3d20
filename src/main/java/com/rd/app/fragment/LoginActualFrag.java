/*
 * Second login step: the account id comes from the launch intent and the user types a password. A
 * successful login stores the returned user info, registers for push under the username and moves
 * on to gesture-lock setup. bindEvent wires all UI listeners once. The password watcher keeps
 * mPassword current and toggles which login button is visible, and only the active button triggers
 * requestLogin. The exit and forgot-password handlers decide where navigation goes next.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.rd.app.activity.ForgetLoginPwdAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.bean.r.RUserInfoBean;
import com.rd.app.bean.s.SLoginBean;
import com.rd.app.custom.SharedInfo;
import com.rd.app.lock.LockSetupActivity;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.NoDoubleClickUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.Frag_login_actual;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import org.apache.tools.ant.types.resources.comparators.Content;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 *
 */

public class LoginActualFrag extends BasicFragment<Frag_login_actual> {
    private SLoginBean login;
    private String mUserId;
    private String mPassword;
    private RUserInfoBean userInfoBean;
    private int REGISTERCODE = 100;
    private Content context;
    private String account;

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // Account identifier from the previous screen; it is sent as the login id and passed on to
        // the forgot-password screen.
        mUserId = getActivity().getIntent().getStringExtra("userId");
        bindEvent();
    }

    private void bindEvent() {
        viewHolder.iv_exit_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // When launched with type "over", exit goes to the main tab screen; otherwise it
                // simply closes this screen.
                if ("over".equals(getActivity().getIntent().getStringExtra("type"))) {
                    ActivityUtils.push(getActivity(), MainTabAct.class);// 固定跳到主界面
                } else {
                    ActivityUtils.pop(getActivity());
                }
            }
        });
        //监听密码输入框
        viewHolder.et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}

            @Override
            public void afterTextChanged(Editable arg0) {
                // Each edit refreshes mPassword, which requestLogin reads; an empty value shows
                // the disabled button and hides the active one.
                mPassword = viewHolder.et_password.getText().toString();
                if (!AppTools.checkStringNoNull(mPassword)) {
                    viewHolder.bt_login_disable.setVisibility(View.VISIBLE);
                    viewHolder.bt_login_normal.setVisibility(View.GONE);
                } else {
                    viewHolder.bt_login_disable.setVisibility(View.GONE);
                    viewHolder.bt_login_normal.setVisibility(View.VISIBLE);
                }
            }
        });

        viewHolder.rl_eye_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The closed-eye icon marks a masked field; switching to VISIBLE_PASSWORD shows
                // the text and swaps the icons, and the else branch reverses both.
                if (viewHolder.iv_eye_close.getVisibility() == View.VISIBLE) {
                    viewHolder.iv_eye_close.setVisibility(View.GONE);
                    viewHolder.iv_eye_open.setVisibility(View.VISIBLE);
                    viewHolder.et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    viewHolder.iv_eye_close.setVisibility(View.VISIBLE);
                    viewHolder.iv_eye_open.setVisibility(View.GONE);
                    viewHolder.et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        viewHolder.bt_login_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // isDoubleClick filters rapid repeat taps so that one press sends one request; a
                // password that fails checkPwd only shows a toast.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (!AppTools.checkPwd(mPassword)) {
                        AppTools.toast(getString(R.string.login_toast3));
                    } else {
                        requestLogin();
                    }
                }
            }
        });
        viewHolder.iv_pwd_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.et_password.setText("");
            }
        });
        viewHolder.tv_forget_pwd_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                // Passes the account id on and then pops this screen, so going back from the reset
                // flow does not land on this login form.
                intent.putExtra("userId", mUserId);
                ActivityUtils.push(getActivity(), ForgetLoginPwdAct.class, intent);
                ActivityUtils.pop(getActivity());

            }
        });
    }

    /**
     * 请求登录 登录成功后
     */
    private void requestLogin() {
        login = new SLoginBean();
        login.setId(mUserId);
        // The password is Base64-encoded with the DEFAULT flag, which also appends a line break,
        // and is sent together with the id; getBytes uses the platform default charset.
        login.setPwd(android.util.Base64.encodeToString(mPassword.getBytes(), Base64.DEFAULT));
        NetUtils.send("user/doLogin.html", login, new EasyRequset(getActivity(), true) {

            @Override
            protected void onData(JSONObject json) throws JSONException {
                // Logs statistics event E001 for each successful login response.
                StatService.onEvent(getActivity(), "E001", "LoginActualFrag");
                SharedInfo sharedInfo = SharedInfo.getInstance();
                Gson gson = new Gson();
                // The whole response is mapped onto RUserInfoBean and stored in SharedInfo before
                // the push registration and navigation below.
                userInfoBean = gson.fromJson(json.toString(), RUserInfoBean.class);
                sharedInfo.setUserInfoBean(userInfoBean);
                //返回的数据中有一个用户名数据，根据该用户名进行推送
                account = userInfoBean.getUsername();
                // account must be set before Bean() runs, because it is the alias passed to push
                // registration.
                Bean();
                //跳转到手势密码界面
                Intent intent = new Intent();
                // LockSetupActivity receives type "set", and this screen is popped so that back
                // does not return to the login form.
                intent.putExtra("type", "set");
                ActivityUtils.push(getActivity(), LockSetupActivity.class, intent);
                ActivityUtils.pop(getActivity());
            }
        });
    }

    private void Bean() {
        // Binds this device to the username in the push service. Success only logs the token and
        // failure is ignored, so login carries on either way.
        XGPushManager.registerPush(getActivity(), account, new XGIOperateCallback() {

            @Override
            public void onSuccess(Object o, int i) {
                Log.d("TPush", "注册成功，设备token为：" + o);
            }

            @Override
            public void onFail(Object o, int i, String s) {}
        });
    }
}
