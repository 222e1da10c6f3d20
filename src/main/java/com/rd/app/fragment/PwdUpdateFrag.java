/*
 * Drives one screen that handles three cases chosen by the launching Intent's "type" extra:
 * "setPayPwd" sets a pay password without an old one, "pwd" changes the login password, and any
 * other value changes the pay password. bindEvent reads that type once, adjusts the header and
 * hidden fields, and wires the clear buttons, focus listeners, show/hide toggle, confirm button
 * and forgot-password link. On confirm, the inputs are checked, Base64-encoded and sent to either
 * the login or the pay password endpoint. A successful response shows a toast and closes the
 * activity.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;

import com.rd.app.activity.ForgetPwdAct;
import com.rd.app.bean.s.SUpdatePayPwdBean;
import com.rd.app.bean.s.SUpdatePwdBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_pwd_update;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 密码修改Frag
 */
public class PwdUpdateFrag extends BasicFragment<Frag_pwd_update> {
    /**
     * Starts true, meaning the next eye tap will show the new password in plain text.
     */
    private boolean eyeOpen = true;
    /**
     * Read once in bindEvent and later used by the confirm handler to choose the checks and the
     * endpoint.
     */
    private String type;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindEvent();
    }

    /**
     * 绑定点击事件
     */
    private void bindEvent() {
        type = getActivity().getIntent().getStringExtra("type");
        if ("setPayPwd".equals(type)) {
            setHeader(true, getString(R.string.pwd_manager_tv_set), null);
            // Setting a pay password has no old password, so the old-password row and the forgot
            // link are hidden.
            getViewHolder().update_rl_old_pwd.setVisibility(View.GONE);
            getViewHolder().pay_tv_forget_pwd.setVisibility(View.GONE);
        } else {
            if ("pwd".equals(type)) {
                setHeader(true, getString(R.string.pwd_manager_tv_update_login_pwd), null);
                getViewHolder().pay_tv_forget_pwd.setVisibility(View.GONE);
                //屏蔽空格
                InputFilter mFilter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Drops input only when the inserted text is exactly one space, so spaces
                        // typed one at a time are removed. Returning null keeps the inserted text
                        // unchanged.
                        if (!"".equals(source.toString()) && " ".equals(source.toString())) {
                            return "";
                        }
                        return null;
                    }
                };
                // The space filter is applied only to login password fields; pay password fields
                // get no filter.
                getViewHolder().pwd_update_et_new_pwd.setFilters(new InputFilter[]{mFilter});
                getViewHolder().pwd_update_et_old_pwd.setFilters(new InputFilter[]{mFilter});
            } else {
                setHeader(true, getString(R.string.pwd_manager_tv_update_pay_pwd), null);
            }
        }
        //清空原密码
        getViewHolder().update_iv_clear_old.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        getViewHolder().pwd_update_et_old_pwd.setText("");
                    }
                });

        //清空新密码
        getViewHolder().update_iv_clear_new.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        getViewHolder().pwd_update_et_new_pwd.setText("");
                    }
                });
        //监听新密码edittext的焦点是否改变
        getViewHolder().pwd_update_et_new_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon for the new password is shown only while that field has focus.
                if (hasFocus) {
                    getViewHolder().update_iv_clear_new.setVisibility(View.VISIBLE);
                } else {
                    getViewHolder().update_iv_clear_new.setVisibility(View.GONE);
                }
            }
        });

        //点击睁眼图标时，根据eyeOpen的true或false切换睁眼和闭眼的图标，对应切换回显密码和隐藏密码
        getViewHolder().pwd_update_iv_eye.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // First tap: shows the new password in plain text, switches to the other icon, and
                // sets eyeOpen to false; the next tap reverses all three. Only the new-password
                // field is affected.
                if (eyeOpen) {
                    getViewHolder().pwd_update_iv_eye.setImageDrawable(getResources().getDrawable(R.drawable.signup_bxs));
                    getViewHolder().pwd_update_et_new_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the display mode changes.
                    getViewHolder().pwd_update_et_new_pwd.setSelection(getViewHolder().pwd_update_et_new_pwd.getText().toString().length());// 设置光标的位置
                    eyeOpen = !eyeOpen;
                } else {
                    getViewHolder().pwd_update_iv_eye.setImageDrawable(getResources().getDrawable(R.drawable.signup_xs));
                    getViewHolder().pwd_update_et_new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    getViewHolder().pwd_update_et_new_pwd.setSelection(getViewHolder().pwd_update_et_new_pwd.getText().toString().length());// 设置光标的位置
                    eyeOpen = eyeOpen ? false : true;
                }

            }
        });

        //监听旧密码edittext的焦点是否改变
        getViewHolder().pwd_update_et_old_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getViewHolder().update_iv_clear_old.setVisibility(View.VISIBLE);
                } else {
                    getViewHolder().update_iv_clear_old.setVisibility(View.GONE);
                }
            }
        });

        getViewHolder().update_btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String old_pwd = getViewHolder().pwd_update_et_old_pwd.getText().toString();
                String new_pwd = getViewHolder().pwd_update_et_new_pwd.getText().toString();

                // For setPayPwd the old-password check is skipped because that field is hidden. In
                // every other case an empty old password shows a toast and stops.
                if ("setPayPwd".equals(type)) {

                } else {
                    if (!AppTools.checkStringNoNull(old_pwd)) {
                        AppTools.toast(getString(R.string.pwd_update_et_old_pwd_hint));
                        return;
                    }
                }

                // An empty new password always stops the request with a toast.
                if (!AppTools.checkStringNoNull(new_pwd)) {
                    AppTools.toast(getString(R.string.pwd_update_et_new_pwd_hint));
                    return;
                }

                if ("pwd".equals(type)) {// 修改登陆密码
                    SUpdatePwdBean requestBean = new SUpdatePwdBean();
                    // Both passwords are sent as Base64 of their default-charset bytes.
                    // Base64.DEFAULT also adds a trailing line break to the output.
                    requestBean.setOld_pwd(Base64.encodeToString(old_pwd.getBytes(), Base64.DEFAULT));
                    requestBean.setNew_pwd(Base64.encodeToString(new_pwd.getBytes(), Base64.DEFAULT));
                    NetUtils.send("account/modifyPwd.html", requestBean, new EasyRequset(getActivity()) {
                        @Override
                        protected void onData(JSONObject data) throws JSONException {
                            AppTools.toast(getString(R.string.pwd_update_update_success_toast));
                            ActivityUtils.pop(getActivity());
                        }
                    });
                } else {
                    // Both the pay-password change and setPayPwd use this branch. The type is sent
                    // with the request, and for setPayPwd the old value is whatever the hidden
                    // field holds, usually empty.
                    SUpdatePayPwdBean requestBean = new SUpdatePayPwdBean();
                    requestBean.setType(type);
                    requestBean.setOld_paypwd(Base64.encodeToString(old_pwd.getBytes(), Base64.DEFAULT));
                    requestBean.setNew_paypwd(Base64.encodeToString(new_pwd.getBytes(), Base64.DEFAULT));
                    NetUtils.send("account/modifyPaypwd.html", requestBean, new EasyRequset(getActivity()) {
                        @Override
                        protected void onData(JSONObject data) throws JSONException {
                            AppTools.toast(getString(R.string.pwd_update_update_success_toast));
                            // On success the activity is closed, which returns the user to the
                            // previous screen.
                            ActivityUtils.pop(getActivity());
                        }
                    });
                }

            }
        });
        //忘记密码
        getViewHolder().pay_tv_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The forgot screen is always opened with type "pay"; this link is hidden in the
                // "pwd" and "setPayPwd" cases.
                intent.putExtra("type", "pay");
                ActivityUtils.push(getActivity(), ForgetPwdAct.class, intent);
            }
        });

    }
}
