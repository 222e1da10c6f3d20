/*
 * Resets a forgotten password in one of two modes, chosen by the "type" extra on the hosting
 * Activity's intent. In pay mode, get-code uses the signed-in username and shows the password
 * panel. Confirm then checks the code and, in a nested request, resets the pay password with the
 * returned session_id. In the other mode, the user requests a code for a typed phone number, and
 * "next" checks it and stores the session_id in resetPwdBean. Confirm then posts the new password,
 * Base64-encoded. Both modes share the clear buttons, which show only while their field has focus,
 * and an eye toggle for the password field.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.rd.app.bean.s.SForgetPwdBean;
import com.rd.app.bean.s.SGetCodeBean;
import com.rd.app.bean.s.SResetPayPwdBean;
import com.rd.app.bean.s.SResetPwdBean;
import com.rd.app.cfg.Countdown;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_forget_pwd;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdFrag extends BasicFragment<Frag_forget_pwd> {

    /**
     * A new bean is built on each code request, so the phone value is the one present at tap time.
     */
    private SGetCodeBean getCodeBean;
    private SForgetPwdBean forgetPwdBean;
    /**
     * Created only when "next" succeeds in login mode. The login confirm handler writes into it,
     * so confirm relies on a successful "next" having run first.
     */
    private SResetPwdBean resetPwdBean;
    /**
     * False means the password field is masked; the eye handler flips it together with the icon
     * and the input type.
     */
    private boolean eyeOpen = false;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindEvent();
    }

    private void bindEvent() {

        setHeader(true, getString(R.string.forget_pwd_title), null);
        // A missing extra or any value other than "pay" selects the login-password branch.
        String type = getActivity().getIntent().getStringExtra("type");
        if ("pay".equals(type)) {   //重置支付密码
            // Pay mode shows panel two from the start, with a hint for the transaction password.
            viewHolder.forget_pwd_ll_one.setVisibility(View.GONE);
            viewHolder.forget_pwd_ll_two.setVisibility(View.VISIBLE);
            viewHolder.forget_pwd_et_pwd.setHint(getString(R.string.trade_et_pwd_hint));

            viewHolder.forget_pwd_btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code check and the reset are chained: the reset is sent only from inside
                    // the check's success callback, because it needs the session_id that callback
                    // receives.
                    forgetPwdBean = new SForgetPwdBean();
                    forgetPwdBean.setPhone_or_email(viewHolder.forget_pwd_et_phone.getText().toString());
                    forgetPwdBean.setCode(viewHolder.forget_pwd_et_code.getText().toString());
                    NetUtils.send("account/checkResetPaypwdCode.html", forgetPwdBean, new EasyRequset(getActivity(), true) {
                        @Override
                        protected void onData(JSONObject data) throws JSONException {
                            // getString throws JSONException if session_id is missing, so the
                            // reset request is never sent in that case.
                            String dataStr = data.getString("session_id");
                            SResetPayPwdBean resetPwdBean = new SResetPayPwdBean();
                            resetPwdBean.setPhone_or_email(viewHolder.forget_pwd_et_phone.getText().toString());
                            String str = viewHolder.forget_pwd_et_pwd.getText().toString();
                            // Base64.DEFAULT ends the output with a line break, so "abc" is sent
                            // as "YWJj" followed by a newline.
                            resetPwdBean.setNew_paypwd(android.util.Base64.encodeToString(str.getBytes(), Base64.DEFAULT));
                            resetPwdBean.setSession_id(dataStr);

                            NetUtils.send("account/resetPaypwd.html", resetPwdBean, new EasyRequset(getActivity(), true) {
                                @Override
                                protected void onData(JSONObject data) throws JSONException {
                                    // On a successful reset, a toast is shown and the hosting
                                    // Activity is popped.
                                    AppTools.toast(getString(R.string.forget_pwd_toast));
                                    ActivityUtils.pop(getActivity());
                                }
                            });
                        }
                    });
                }
            });

            viewHolder.forget_pwd_tv_get_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCodeBean = new SGetCodeBean();
                    // The code goes to the signed-in user's username from SharedInfo, not to the
                    // phone field, so this path needs a logged-in user.
                    getCodeBean.setPhone_or_email(SharedInfo.getInstance().getUserInfoBean().getUsername());
                    NetUtils.send("account/getResetPaypwdCode.html", getCodeBean, new EasyRequset(getActivity(), true) {
                        @Override
                        protected void onData(JSONObject data) throws JSONException {
                            // Hands the label to Countdown with 60L and the 秒 unit text, then
                            // keeps panel two shown.
                            new Countdown(getActivity(), viewHolder.forget_pwd_tv_get_code, 60L, "秒", false);
                            viewHolder.forget_pwd_ll_one.setVisibility(View.GONE);
                            viewHolder.forget_pwd_ll_two.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        } else {        //登录密码
            // Drops input only when the inserted text is exactly one space. Returning "" discards
            // it, and null keeps the source. Typing "a b" key by key leaves "ab", while pasting "a
            // b" inserts all three characters because the source is not a lone space.
            InputFilter filter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    if (!"".equals(source.toString())) {
                        if (" ".equals(source.toString())) {
                            return "";
                        }
                    }
                    return null;
                }
            };
            // setFilters replaces the whole filter array, including a length filter set by a
            // maxLength attribute if the layout has one.
            viewHolder.forget_pwd_et_pwd.setFilters(new InputFilter[]{filter});

            viewHolder.forget_pwd_btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(viewHolder.forget_pwd_et_pwd.getText().toString())) {
                        AppTools.toast(getString(R.string.input_new_login_password));
                        return;
                    }

                    // The phone is read again from the field at confirm time, so an edit made
                    // after "next" changes what is sent.
                    resetPwdBean.setPhone_or_email(viewHolder.forget_pwd_et_phone.getText().toString());
                    String str = viewHolder.forget_pwd_et_pwd.getText().toString();
                    // Encoded the same way as the pay password, with the same trailing line break.
                    resetPwdBean.setPwd(android.util.Base64.encodeToString(str.getBytes(), Base64.DEFAULT));
                    NetUtils.send("user/resetPwd.html", resetPwdBean, new EasyRequset(getActivity(), true) {
                        @Override
                        protected void onData(JSONObject data) throws JSONException {
                            AppTools.toast(getString(R.string.forget_pwd_toast));

                            ActivityUtils.pop(getActivity());
                        }
                    });
                }
            });

            // The checks run in order: empty phone, empty code, then the AppTools.checkMobile
            // format test. The first failure shows its toast and stops.
            viewHolder.forget_pwd_btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(viewHolder.forget_pwd_et_phone.getText().toString())) {
                        AppTools.toast(getString(R.string.phone_number_is_empty));
                        return;
                    }
                    if (TextUtils.isEmpty(viewHolder.forget_pwd_et_code.getText().toString())) {
                        AppTools.toast(getString(R.string.code_is_empty));
                        return;
                    }
                    if (!AppTools.checkMobile(viewHolder.forget_pwd_et_phone.getText().toString())) {
                        AppTools.toast(getString(R.string.register_et_name_error));
                        return;
                    }
                    forgetPwdBean = new SForgetPwdBean();
                    forgetPwdBean.setPhone_or_email(viewHolder.forget_pwd_et_phone.getText().toString());
                    forgetPwdBean.setCode(viewHolder.forget_pwd_et_code.getText().toString());
                    NetUtils.send("user/checkResetPwdCode.html", forgetPwdBean, new EasyRequset(getActivity(), true) {
                        @Override
                        protected void onData(JSONObject data) throws JSONException {
                            // Panel two is revealed and resetPwdBean is created only here, which
                            // gives the confirm button the session_id it needs.
                            viewHolder.forget_pwd_ll_one.setVisibility(View.GONE);
                            viewHolder.forget_pwd_ll_two.setVisibility(View.VISIBLE);
                            String dataStr = data.getString("session_id");
                            resetPwdBean = new SResetPwdBean();
                            resetPwdBean.setSession_id(dataStr);
                        }
                    });

                }
            });

            // Checks that the phone is non-empty and passes checkMobile before a code is
            // requested; the countdown starts only after the server reports success.
            viewHolder.forget_pwd_tv_get_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(viewHolder.forget_pwd_et_phone.getText().toString())) {
                        AppTools.toast(getString(R.string.phone_number_is_empty));
                        return;
                    }
                    if (!AppTools.checkMobile(viewHolder.forget_pwd_et_phone.getText().toString())) {
                        AppTools.toast(getString(R.string.register_et_name_error));
                        return;
                    }
                    getCodeBean = new SGetCodeBean();
                    getCodeBean.setPhone_or_email(viewHolder.forget_pwd_et_phone.getText().toString());
                    NetUtils.send("user/getResetPwdCode.html", getCodeBean, new EasyRequset(getActivity(), true) {
                        @Override
                        protected void onData(JSONObject data) throws JSONException {
                            new Countdown(getActivity(), viewHolder.forget_pwd_tv_get_code, 60L, "秒", false);
                        }
                    });
                }
            });
        }

        // Each clear icon is visible only while its field has focus, and it empties only that
        // field.
        viewHolder.forget_pwd_et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    viewHolder.forget_pwd_iv_clear_phone.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.forget_pwd_iv_clear_phone.setVisibility(View.GONE);
                }
            }
        });

        viewHolder.forget_pwd_et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    viewHolder.forget_pwd_iv_clear_code.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.forget_pwd_iv_clear_code.setVisibility(View.GONE);
                }
            }
        });

        viewHolder.forget_pwd_et_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    viewHolder.forget_pwd_iv_clear_pwd.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.forget_pwd_iv_clear_pwd.setVisibility(View.GONE);
                }
            }
        });

        viewHolder.forget_pwd_iv_clear_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.forget_pwd_et_phone.setText("");
            }
        });

        viewHolder.forget_pwd_iv_clear_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.forget_pwd_et_pwd.setText("");
            }
        });

        viewHolder.forget_pwd_iv_clear_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.forget_pwd_et_code.setText("");
            }
        });

        // When shown, the field uses TYPE_CLASS_TEXT alone; adding TYPE_TEXT_VARIATION_PASSWORD
        // masks it again. The icon swaps with each state.
        viewHolder.forget_pwd_iv_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eyeOpen) {
                    eyeOpen = false;
                    viewHolder.forget_pwd_iv_eye.setImageDrawable(getResources().getDrawable(R.drawable.signup_bxs));
                    viewHolder.forget_pwd_et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    eyeOpen = true;
                    viewHolder.forget_pwd_iv_eye.setImageDrawable(getResources().getDrawable(R.drawable.signup_xs));
                    viewHolder.forget_pwd_et_pwd.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

    }
}
