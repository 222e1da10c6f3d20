/*
 * Runs the screen for resetting the transaction password with a verification code. Tapping the
 * code label asks the server for a code and keeps the returned ref, then starts a 60-second
 * TimeCount that locks the label. Tapping the submit button sends that ref with the typed code to
 * the check endpoint. The ref and the timer are the state the two requests share, so a code
 * request has to succeed before a submit can carry a real ref. The timer is cancelled when the
 * view is destroyed.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.rd.app.bean.s.CheckCodeBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.ForgetPassword;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记交易密码 Frag
 */
public class ForgetPassWordFrag extends BasicFragment<ForgetPassword> implements View.OnClickListener {

    /**
     * Replaced by a new timer after each successful code request; the old one is cancelled
     * first.
     */
    private TimeCount time;//计时器

    private Intent intent;

    /**
     * Set from the ref field of a successful code response and sent back unchanged by
     * transaction(); it stays null until code() has succeeded once.
     */
    private String ref;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.auto_forget_password), "", null);
        bindEvent();
    }

    /**
     * Cancelling the timer first stops onTick and onFinish from writing to views in viewHolder
     * after they are gone.
     */
    @Override
    public void onDestroyView() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroyView();
    }

    private void bindEvent() {
        viewHolder.tv_identifying_phone.setOnClickListener(this);
        viewHolder.invest_btn.setOnClickListener(this);

    }

    /**
     * Both buttons need the first field to be non-empty. Its text is only tested for emptiness;
     * code() sends an empty STokenBean. Submit also needs the second field, which holds the code.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_identifying_phone:
                if (TextUtils.isEmpty(viewHolder.et_original_password.getText().toString())) {
                    AppTools.toast(getString(R.string.phone_number_is_empty));
                    return;
                }
                code();
                break;
            case R.id.invest_btn:

                if (TextUtils.isEmpty(viewHolder.et_original_password.getText().toString())) {
                    AppTools.toast(getString(R.string.phone_number_is_empty));
                    return;
                }
                if (TextUtils.isEmpty(viewHolder.et_new_password.getText().toString())) {
                    AppTools.toast(getString(R.string.code_is_empty));
                    return;
                }
                transaction();
                break;
        }
    }

    /**
     * Posts the stored ref with the code from the second field; both values are read when the user
     * taps, not when the response arrives.
     */
    private void transaction() {
        CheckCodeBean sBean = new CheckCodeBean();
        sBean.setRef(ref);
        sBean.setCode(viewHolder.et_new_password.getText().toString());
        NetUtils.send("account/checkResetPaypwdCode.html", sBean, new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                Intent intent = new Intent();
                intent.putExtra("ref", ref);
                intent.putExtra("code", viewHolder.et_new_password.getText().toString());
            }
        });
    }

    /**
     * On success the old timer, if any, is cancelled before a new one starts, so two countdowns
     * never write to the label at once.
     */
    private void code() {
        NetUtils.send("account/getResetPaypwdCode.html", new STokenBean(), new EasyRequset(getActivity(), true) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                ref = data.optString("ref");
                AppTools.toast(getString(R.string.register_et_verification_success));
                if (time != null) {
                    time.cancel();
                }
                time = new TimeCount(60000, 1000);
                time.start();
            }
        });
    }

    /**
     * Counts down from 60,000 ms in 1,000 ms steps. Integer division turns 59,999 ms into "(59s)",
     * so the label shows whole seconds rounded down.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label is made unclickable on every tick, so a repeat request is blocked for the
            // whole countdown.
            viewHolder.tv_identifying_phone.setClickable(false);
            viewHolder.tv_identifying_phone.setText("(" + millisUntilFinished / 1000 + "s)后可重新获取");
            viewHolder.tv_identifying_phone.setTextColor(Color.parseColor("#DADADA"));
        }

        @Override
        public void onFinish() {
            // Puts back the retry text and the accent colour and makes the label clickable again.
            viewHolder.tv_identifying_phone.setText("重新获取验证码");
            viewHolder.tv_identifying_phone.setClickable(true);
            viewHolder.tv_identifying_phone.setTextColor(Color.parseColor("#FE7432"));
        }

    }

}
