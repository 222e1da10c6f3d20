/*
 * Lets a user enter the reset code sent to the account named by the intent's userId extra and,
 * once the server accepts it, hands that id and the returned session_id to the change-password
 * screen. The enabled next button appears only while the code field has text. A resend link asks
 * for a new code and starts a 60-second countdown on itself.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.rd.app.activity.ChangeLoginPwdAct;
import com.rd.app.bean.s.SForgetPwdBean;
import com.rd.app.bean.s.SGetCodeBean;
import com.rd.app.bean.s.SResetPwdBean;
import com.rd.app.cfg.Countdown;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.NoDoubleClickUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_forget_login_pwd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记登录密码,获取验证码
 */
public class ForgetLoginPwdFrag extends BasicFragment<Frag_forget_login_pwd> {

    private SGetCodeBean getCodeBean;
    private SForgetPwdBean forgetPwdBean;
    private SResetPwdBean resetPwdBean;

    private String mUserId;
    private String sessionId;
    private String mPassword;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //特别修改标题
        viewHolder.include_iv_left.setImageResource(R.drawable.nav_back_gray);
        // 0xff4D4D4D is an opaque dark gray in ARGB form, matching the gray back icon and white
        // bar set around it.
        viewHolder.actionbar_tv_title.setTextColor(0xff4D4D4D);
        viewHolder.include_rl_bar.setBackgroundResource(R.color.white);
        //修改结束
        setHeader(true, getString(R.string.forget_login_pwd_title), null);
        // The account's phone or email comes from the launching intent and is sent with both the
        // check request and the resend request.
        mUserId = getActivity().getIntent().getStringExtra("userId");
        bindEvent();
    }

    private void bindEvent() {

        viewHolder.bt_next_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Blocks repeat taps so the same code is not checked twice in quick succession.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The text is checked again at tap time, even though the enabled button is
                    // shown only for non-empty text.
                    if (TextUtils.isEmpty(viewHolder.et_verification_code_forget_pwd.getText().toString())) {
                        AppTools.toast(getString(R.string.code_is_empty));
                    } else {
                        forgetPwdBean = new SForgetPwdBean();
                        forgetPwdBean.setPhone_or_email(mUserId);
                        forgetPwdBean.setCode(viewHolder.et_verification_code_forget_pwd.getText().toString());
                        NetUtils.send("user/checkResetPwdCode.html", forgetPwdBean, new EasyRequset(getActivity(), true) {
                            @Override
                            protected void onData(JSONObject data) throws JSONException {
                                // This local value shadows the sessionId field, and only the
                                // intent carries it on to the next screen.
                                String sessionId = data.getString("session_id");
                                resetPwdBean = new SResetPwdBean();
                                resetPwdBean.setSession_id(sessionId);
                                Intent intent = new Intent();
                                intent.putExtra("userId", mUserId);
                                intent.putExtra("session_id", sessionId);
                                // The change-password screen is pushed first, then this screen is
                                // popped through ActivityUtils.
                                ActivityUtils.push(getActivity(), ChangeLoginPwdAct.class, intent);
                                ActivityUtils.pop(getActivity());
                            }
                        });
                    }
                }
            }
        });
        viewHolder.et_verification_code_forget_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // mPassword holds the typed code and decides which of the two next buttons is
                // visible.
                mPassword = viewHolder.et_verification_code_forget_pwd.getText().toString();
                if (AppTools.checkStringNoNull(mPassword)) {
                    // After each edit exactly one of the disabled and enabled next buttons is
                    // visible.
                    viewHolder.bt_next_disable.setVisibility(View.GONE);
                    viewHolder.bt_next_normal.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.bt_next_disable.setVisibility(View.VISIBLE);
                    viewHolder.bt_next_normal.setVisibility(View.GONE);
                }

            }
        });

        //重发验证码
        viewHolder.tv_get_code_forget_pwd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //重新获取验证码
                getCodeBean = new SGetCodeBean();
                getCodeBean.setPhone_or_email(mUserId);
                // The countdown starts only in onData, after the server accepts the resend
                // request.
                NetUtils.send("user/getResetPwdCode.html", getCodeBean, new EasyRequset(getActivity(), true) {

                    @Override
                    protected void onData(JSONObject data) throws JSONException {
                        // Counts 60 seconds on the resend link itself, with the given suffix text
                        // shown after the number.
                        Countdown countdown = new Countdown(getActivity(), viewHolder.tv_get_code_forget_pwd, 60L, "后获取", Boolean.valueOf(false));
                        AppTools.toast(getString(R.string.register_et_verification_success));
                    }
                });
            }
        });
    }
}
