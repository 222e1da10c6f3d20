/*
 * First registration step: it checks a phone number with an SMS code. The number comes from the
 * "userId" extra. Get-code sends it to "user/getRegisterCode.html" and, on success, starts a
 * 60-second countdown on the get-code label. Verify sends the number and the typed code to
 * "user/checkRegisterCode.html". On success it opens RegisterActualAct with both values and pops
 * this screen.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.app.Interface.BackHandledFragment;
import com.rd.app.activity.RegisterActualAct;
import com.rd.app.bean.s.SRegisterBean;
import com.rd.app.bean.s.SRegisterCodeBean;
import com.rd.app.cfg.Countdown;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.NoDoubleClickUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_register;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册界面
 */

public class RegisterFrag extends BackHandledFragment<Frag_register> {

	private boolean isStepOne = true;
	private SRegisterCodeBean getCodeBean;
	private String mUserId;
	private SRegisterBean registerBean;


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		viewHolder.register_rv.setContext(getActivity());
		mUserId = getActivity().getIntent().getStringExtra("userId");
		bindEvent();

	}

	private void bindEvent() {
		viewHolder.register_rv.setGetCodeClick(new View.OnClickListener() {//点击获取验证码

			@Override
			public void onClick(View view) {
				getCodeBean = new SRegisterCodeBean();
				getCodeBean.setPhone(mUserId);
				NetUtils.send("user/getRegisterCode.html", getCodeBean, new EasyRequset(getActivity(), true) {
					@Override
					protected void onData(JSONObject data) throws JSONException {
						// The countdown starts only after the server confirms that the code was
						// sent.
						new Countdown(getActivity(), viewHolder.register_rv.getTvGetCode(), 60L, "后获取", false);
						AppTools.toast(getString(R.string.register_et_verification_success));
					}
				});

			}
		});

		viewHolder.register_rv.setVerificeCodeClick(new View.OnClickListener() {//点击验证验证吗并跳转

			@Override
			public void onClick(View view) {
				if (!NoDoubleClickUtils.isDoubleClick()) {
				// Read once at tap time and made final so that the success callback forwards
				// exactly the code that was checked.
				final String verificationCode = viewHolder.register_rv.getEtVerificationCode().getText().toString();
				final SRegisterBean sBean = new SRegisterBean();
				sBean.setPhone(mUserId);
				sBean.setCode(verificationCode);
				NetUtils.send("user/checkRegisterCode.html", sBean, new EasyRequset(getActivity()) {
					@Override
					protected void onData(JSONObject data) throws JSONException {

							Intent intent = new Intent();
							intent.putExtra("userId", mUserId);
							// The code is passed on because RegisterActualFrag sends it again
							// together with the password.
							intent.putExtra("verificationCode", verificationCode);
							ActivityUtils.push(getActivity(), RegisterActualAct.class, intent);		//验证跳转输入密码页面
							ActivityUtils.pop(getActivity());					
					}

					@Override
					public void onResultErr(String resultCode, String resultMsg) {
						super.onResultErr(resultCode, resultMsg);
					}
				});
				}
			}
		});
	}

	@Override
	public boolean onBackPressed() {
		// Back pops this screen itself before returning false.
		ActivityUtils.pop(getActivity());
		return false;
	}
}
