/*
 * Final step of registration: the user sets a password for the phone number and verification code
 * passed in the "userId" and "verificationCode" extras. The password field switches between the
 * disabled and the active submit button. On submit, the password is checked with
 * AppTools.checkPwd, Base64-encoded and sent with the phone and code to "user/doRegister.html". On
 * success it logs in at once with the same credentials through "user/doLogin.html", stores the
 * returned user info in SharedInfo and moves to RegisterSuccessAct. mUserId, mVerificationCode and
 * mPassword carry the values across these steps.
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
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.RegisterSuccessAct;
import com.rd.app.bean.r.RUserInfoBean;
import com.rd.app.bean.s.SLoginBean;
import com.rd.app.bean.s.SRegisterBean;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.NoDoubleClickUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.gen.Frag_register_actual;

import org.apache.tools.ant.types.resources.comparators.Content;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册设置密码界面
 */

public class RegisterActualFrag extends BasicFragment<Frag_register_actual> {

	private SLoginBean login;

	private int REGISTERCODE = 100;

	private Content context;

	private RUserInfoBean userInfoBean;

	private String account;

	/**
	 * Phone number from the intent; it is sent as the phone when registering and as the id when
	 * logging in.
	 */
	private String mUserId;
	private String mVerificationCode;
	/**
	 * Latest text of the password field, refreshed after every edit.
	 */
	private String mPassword;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		mUserId = getActivity().getIntent().getStringExtra("userId");
		mVerificationCode = getActivity().getIntent().getStringExtra("verificationCode");
		bindEvent();

	}

	private void bindEvent() {
		viewHolder.iv_exit_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When the screen was opened with type "over", closing goes to the main tabs;
				// otherwise it simply pops this screen.
				if("over".equals(getActivity().getIntent().getStringExtra("type"))){
					ActivityUtils.push(getActivity(), MainTabAct.class);
				}else{
					ActivityUtils.pop(getActivity());
				}
			}
		});
		viewHolder.et_password.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				mPassword = viewHolder.et_password.getText().toString();
				// Two buttons are swapped rather than one being toggled: the disabled one shows
				// while the field is empty, and the active one shows once it has text.
				if(AppTools.checkStringNoNull(mPassword)){
					viewHolder.bt_login_disable.setVisibility(View.GONE);
					viewHolder.bt_login_normal.setVisibility(View.VISIBLE);
				}else{
					viewHolder.bt_login_disable.setVisibility(View.VISIBLE);
					viewHolder.bt_login_normal.setVisibility(View.GONE);
				}
			}
		});

		viewHolder.rl_eye_status.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// A visible closed-eye icon means the text is hidden. Tapping switches to the
				// visible-password input type and swaps the icons, and a second tap reverses this.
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
			public void onClick(View v) {
				// The double-click guard keeps repeated taps from sending duplicate register
				// requests; a password that fails checkPwd only shows a toast and sends nothing.
				if (!NoDoubleClickUtils.isDoubleClick()) {
					if (!AppTools.checkPwd(mPassword)) {
						AppTools.toast("密码必须由8〜16位数字及字母组成");
						return;
					}
					requestRegister();
				}
			}
		});
		
		viewHolder.iv_pwd_clear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewHolder.et_password.setText("");
			}
		});

	}

	private void requestRegister() {
		SRegisterBean registerBean = new SRegisterBean();
		registerBean.setPhone(mUserId);
		// Base64 with DEFAULT flags adds a line break at the end; requestLogin encodes the same
		// way, so both requests send identical text.
		registerBean.setPwd(Base64.encodeToString(mPassword.getBytes(), Base64.DEFAULT));
		registerBean.setCode(mVerificationCode);
		// The inviter is always sent empty from this screen.
		registerBean.setInviter("");
		NetUtils.send("user/doRegister.html", registerBean, new EasyRequset(getActivity(), true) {

			@Override
			protected void onData(JSONObject data) throws JSONException {
				StatService.onEvent(getActivity(), "E002", "RegisterActualFrag");
				// Login runs only after registration succeeds, so the new account is signed in
				// without asking for the password again.
				requestLogin();
			}
		});
	}

	private void requestLogin() {
		login = new SLoginBean();
		login.setId(mUserId);
		login.setPwd(Base64.encodeToString(mPassword.getBytes(), Base64.DEFAULT));
		NetUtils.send("user/doLogin.html", login, new EasyRequset(getActivity(), true) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				StatService.onEvent(getActivity(), "E001", "RegisterActualFrag");
				SharedInfo sharedInfo = SharedInfo.getInstance();
				Gson gson = new Gson();
				// The whole response object is mapped to the user bean and stored in the
				// SharedInfo singleton, where other screens can read the signed-in user.
				userInfoBean = gson.fromJson(data.toString(), RUserInfoBean.class);
				sharedInfo.setUserInfoBean(userInfoBean);
				account = userInfoBean.getUsername();
				// Pushes the success screen, then pops this one.
				ActivityUtils.push(getActivity(), RegisterSuccessAct.class);
				ActivityUtils.pop(getActivity());
			}

		});
	}

}
