/*
 * Lets the user set a new login password: the account id and session token arrive as intent
 * extras, and a text watcher keeps the submit button active only while the field has text. Submit
 * sends a reset request, and a successful reset leads straight into a login with the same account
 * and password. The login response is stored in SharedInfo before the lock setup screen is pushed
 * and this one is popped. mPassword is the state shared by the watcher, the submit check and the
 * login, and the watcher keeps it current.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.rd.app.bean.r.RUserInfoBean;
import com.rd.app.bean.s.SForgetPwdBean;
import com.rd.app.bean.s.SGetCodeBean;
import com.rd.app.bean.s.SLoginBean;
import com.rd.app.bean.s.SResetPwdBean;
import com.rd.app.custom.SharedInfo;
import com.rd.app.lock.LockSetupActivity;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.NoDoubleClickUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_change_login_pwd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 修改登录密码
 */
public class ChangeLoginPwdFrag extends BasicFragment<Frag_change_login_pwd> {
    private String mUserId;// 手机号或邮箱号
    private String sessionId;// 令牌
    /**
     * Mirrors the field's text after each edit; the submit check and requestLogin read it from
     * here.
     */
    private String mPassword;// 新密码
    private SResetPwdBean resetPwdBean;// 重置登录密码
    private SGetCodeBean getCodeBean;// 获取验证码
    private RUserInfoBean userInfoBean;// 用户信息
    /**
     * Set from the username in the login response.
     */
    private String account;
    private SForgetPwdBean forgetPwdBean; // 忘记登录密码

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewHolder.include_iv_left.setImageResource(R.drawable.nav_back_gray);//返回键为黑色
        viewHolder.actionbar_tv_title.setTextColor(0xFF4D4D4D);//标题字体为深灰色
        viewHolder.include_rl_bar.setBackgroundResource(R.color.white);//标题栏背景为白色
        setHeader(true, getString(R.string.forget_login_pwd_title), null);
        // 获取userId
        mUserId = this.getActivity().getIntent().getStringExtra("userId");
        // 获取sessionId
        sessionId = this.getActivity().getIntent().getStringExtra("session_id");
        // Listeners are bound only after mUserId and sessionId are read, so every request they
        // trigger sees both values.
        bindEvent();
    }

    /**
     *
     * 设置事件
     */
    private void bindEvent() {
        viewHolder.et_change_pwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Two buttons are swapped rather than one being toggled; only the normal button
                // gets a click listener here, so an empty field cannot be submitted.
                mPassword = viewHolder.et_change_pwd.getText().toString();
                if (AppTools.checkStringNoNull(mPassword)) {
                    viewHolder.bt_change_pwd_disable.setVisibility(View.GONE);
                    viewHolder.bt_change_pwd_normal.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.bt_change_pwd_disable.setVisibility(View.VISIBLE);
                    viewHolder.bt_change_pwd_normal.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.rl_eye_status.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (viewHolder.iv_eye_close.getVisibility() == View.VISIBLE) {
                    viewHolder.iv_eye_close.setVisibility(View.GONE);
                    viewHolder.iv_eye_open.setVisibility(View.VISIBLE);
                    // The closed-eye icon being visible means the text is masked, so tapping
                    // reveals it, and the next tap masks it again.
                    viewHolder.et_change_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    viewHolder.iv_eye_close.setVisibility(View.VISIBLE);
                    viewHolder.iv_eye_open.setVisibility(View.GONE);
                    viewHolder.et_change_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        viewHolder.bt_change_pwd_normal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A rapid second tap is ignored so two reset requests are not sent.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The button swap only ensures the field is not empty; checkPwd applies the format
                // rule, and a failure shows login_toast3 without sending anything.
                if (!AppTools.checkPwd(mPassword)) {
                    AppTools.toast(getString(R.string.login_toast3));
                } else {
                    changeLoginPwd();
                }
            }
        });
        viewHolder.iv_pwd_clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which empties mPassword and brings
                // back the disabled button.
                viewHolder.et_change_pwd.setText("");
            }
        });
    }

    //修改登录密码
    private void changeLoginPwd() {
        // The request combines the extras read at creation with the field text, Base64-encoded
        // with the DEFAULT flag, which adds line breaks and a trailing newline.
        resetPwdBean = new SResetPwdBean();
        resetPwdBean.setSession_id(sessionId);
        resetPwdBean.setPhone_or_email(mUserId);
        String pwd = viewHolder.et_change_pwd.getText().toString();
        resetPwdBean.setPwd(Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT));
        NetUtils.send("user/resetPwd.html", resetPwdBean, new EasyRequset(getActivity(), true) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                // requestLogin only starts an asynchronous request, so this toast appears while
                // the login is still in flight.
                requestLogin();
                AppTools.toast(getString(R.string.forget_pwd_toast));
            }
        });
    }

    //    用户登录成功发送
    private void requestLogin() {
        SLoginBean login = new SLoginBean();
        login.setId(mUserId);
        // Encoded the same way as in the reset, so the login sends the password value that was
        // just set.
        login.setPwd(Base64.encodeToString(mPassword.getBytes(), Base64.DEFAULT));
        NetUtils.send("user/doLogin.html", login, new EasyRequset(getActivity(), true) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                StatService.onEvent(getActivity(), "E001", "ChangeLoginPwdFrag");
                SharedInfo info = SharedInfo.getInstance();
                Gson gson = new Gson();
                // 获取用户信息
                userInfoBean = gson.fromJson(data.toString(), RUserInfoBean.class);
                info.setUserInfoBean(userInfoBean);
                // 缓存用户名
                account = userInfoBean.getUsername();
                // Pushes the lock setup screen first, then pops this activity.
                ActivityUtils.push(getActivity(), LockSetupActivity.class);
                ActivityUtils.pop(getActivity());
            }
        });
    }
}
