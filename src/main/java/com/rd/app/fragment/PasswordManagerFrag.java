/*
 * Runs the password-management screen: on creation it fetches the user's security info and wires
 * the transaction-password row to it, and on every resume it redraws the gesture-lock switch from
 * LockManager. The gesture switch and gesture row start a lock setup or lock verification
 * activity; verification results come back to onActivityResult, where the request code picks what
 * happens. The forgot-password row posts a signed request and opens a web view at the returned
 * path. The click handlers share mHasLock, refreshed in onResume, and the "sp_demo" preferences,
 * where "sign_password" and "investEnable" are written.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.View.OnClickListener;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.DredgeDepositAct;
import com.rd.app.activity.PwdUpdateAct;
import com.rd.app.activity.TransactionPasswordAct;
import com.rd.app.activity.WebViewJSCallBackAct;
import com.rd.app.bean.InputPayPassBean;
import com.rd.app.bean.r.RRealNameBean;
import com.rd.app.bean.r.RUserInfoBean;
import com.rd.app.bean.s.SLoginBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.lock.LockActivity;
import com.rd.app.lock.LockManager;
import com.rd.app.lock.LockSetupActivity;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_password_manager;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordManagerFrag extends BasicFragment<Frag_password_manager> {

	/**
	 * Opened in onActivityCreated; onActivityResult and the gesture switch handler write
	 * "sign_password" and "investEnable" here.
	 */
	private SharedPreferences mSp;
	/**
	 * Cached result of LockManager.hasPassword(), refreshed only in onResume, so the click
	 * handlers act on the state seen at the last resume.
	 */
	private boolean mHasLock;
	/**
	 * Request codes tell onActivityResult which flow returned: close gesture (1000), verified
	 * password (1001) or update gesture (2000).
	 */
	private static final int REQUESTCODE_CLOSE = 1000;// 关闭
	private static final int REQUESTCODE = 1001;
	/**
	 * Same value as Activity.RESULT_OK, so only successful results are handled.
	 */
	private static final int RESULTCODE = -1;
	private static final int REQUESTCODE_UPDATE = 2000;// 修改
	private Dialog dialog;
	private RRealNameBean bean;
	private InputPayPassBean mInputPayPassBean;
	private Dialog pwdDialog;
	private String mPassward;
	private String key;
	private String mMackey;
	private  Boolean investEnable = false;
	private String reset_password_url = AppConfig.URL_HOST + "account/resetPassword.html";
	/**
	 * Set once when the fragment is built, so every forgot-password request sends and signs the
	 * same timestamp.
	 */
	private String ts = String.valueOf(System.currentTimeMillis());


	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		setHeader(true, getString(R.string.account_safe_tv_pwd_manager), null);
		// Must run before any click or result handler, since they all use mSp without a null
		// check.
		mSp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
		initRealInfo();
		setListener();
	}

	@Override
	public void onResume() {
		super.onResume();
		checkLockStatus();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code, such as a cancelled verification, leaves the switch and
		// preferences as they were.
		if (RESULTCODE == resultCode) {
			switch (requestCode) {
				case REQUESTCODE_CLOSE:// 关闭手势
					viewHolder.iv_gesture_right_two.setImageResource(R.drawable.zdtb_closed);
					// Closing the gesture lock sets "investEnable" to false, sets "sign_password"
					// to 2 and clears the stored gesture password.
					mSp.edit().putBoolean("investEnable", false).commit();
					mSp.edit().putInt("sign_password", 2).commit();
					LockManager.getInstance().setPassword(null);
					break;
				case REQUESTCODE_UPDATE:// 更新手势
					Intent intent = new Intent();
					intent.putExtra("type", "update");
					// Once the old gesture is verified, the setup screen opens in "update" mode to
					// record a new one.
					ActivityUtils.push(getActivity(), LockSetupActivity.class, intent);
					break;
				case REQUESTCODE:// 验证密码成功后调用
					data.getStringExtra("status");
					// The verification flow's extras are stored in fields, then the hosting
					// activity is finished.
					mPassward = data.getStringExtra("passward");
					key = data.getStringExtra("key");
					mMackey = data.getStringExtra("mackey");
					getActivity().finish();
			}
		}
	}

	/**
	 * 查询手势密码状态
	 */
	private void checkLockStatus() {
		// Called from onResume, so the switch icon matches the lock state after returning from
		// setup or verification screens.
		mHasLock = LockManager.getInstance().hasPassword();
		if (mHasLock) {
			viewHolder.iv_gesture_right_two.setImageResource(R.drawable.zdtb_open);
		} else {
			viewHolder.iv_gesture_right_two.setImageResource(R.drawable.zdtb_closed);
		}
	}

	// 监听器
	private void setListener() {
		viewHolder.account_safe_rl_update_pwd.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("type", "pwd");
				ActivityUtils.push(getActivity(), PwdUpdateAct.class, intent);
			}
		});
		viewHolder.account_safe_rl_gesture.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Changing the gesture first needs verification under REQUESTCODE_UPDATE; with no
				// gesture set, the user only gets a toast.
				if (mHasLock) {
					Intent intent = new Intent();
					intent.putExtra("type", "passwordManager");
					ActivityUtils.push(getActivity(), LockActivity.class, intent, REQUESTCODE_UPDATE);
				} else {
					AppTools.toast("请先开启手势密码");
				}
			}
		});
		viewHolder.iv_gesture_right_two.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The switch toggles: with no gesture it records "sign_password" as 1 and opens
				// setup directly; with one it asks for verification under REQUESTCODE_CLOSE.
				if(!mHasLock) {
					mSp.edit().putInt("sign_password", 1).commit();
					Intent intent = new Intent();
					intent.putExtra("type", "update");
					ActivityUtils.push(getActivity(), LockSetupActivity.class, intent);
				}else {
					Intent intent = new Intent();
					intent.putExtra("type", "passwordManager");
					ActivityUtils.push(getActivity(), LockActivity.class, intent, REQUESTCODE_CLOSE);
				}
			}
		});
		viewHolder.rl_forget_password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				skipToCheckPassword(reset_password_url);
			}
		});
	}

	private void skipToCheckPassword(String url) {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addBodyParameter("appkey", "YOUR_APP_KEY");
		// The signature is built from ts, and the same ts is sent next to it.
		params.addBodyParameter("signa", NetUtils.getSign(ts));
		params.addBodyParameter("ts", ts);
		// Needs a logged-in user, since the user id and oauth token come from the shared user info
		// bean.
		params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
		params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
		params.addBodyParameter("versionNumber", AppTools.getVersion());
		params.addBodyParameter("mobileType", "2");
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json = responseInfo.result;
				mInputPayPassBean = new Gson().fromJson(json, InputPayPassBean.class);
				// Only res_code "9999" opens the verification page; any other code shows the
				// server's res_msg.
				if ("9999".equals(mInputPayPassBean.getRes_code())) {
					String url = mInputPayPassBean.getRes_data().getPath();
					String takenId = mInputPayPassBean.getRes_data().getTakenId();
					Intent intent = new Intent(getActivity(), WebViewJSCallBackAct.class);
					intent.putExtra("title", getString(R.string.password_bank_verify));
					// The token is appended as a query parameter, e.g. path "p" and takenId "t"
					// give "p?takenId=t".
					intent.putExtra("url", url + "?takenId=" + takenId);
					// Started from the hosting activity with REQUESTCODE.
					getActivity().startActivityForResult(intent, REQUESTCODE);
				} else {
					AppTools.toast(mInputPayPassBean.getRes_msg());
				}
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				AppTools.toast("提现请求失败");
			}
		});
	}

	private void requestCheckPwd(String pwd) {
		SLoginBean sb = new SLoginBean();
		sb.setId(SharedInfo.getInstance().getUserInfoBean().getUsername());
		// The password is sent Base64-encoded; the DEFAULT flag wraps lines, so the encoded text
		// ends with a newline.
		sb.setPwd(Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT));
		NetUtils.send("user/doLogin.html", sb, new EasyRequset(getActivity(), true) {
			@Override
			protected void onData(JSONObject jsonObject) throws JSONException {
				SharedInfo op = SharedInfo.getInstance();
				Gson g = new Gson();
				// The login response replaces the shared user info bean before the gesture setup
				// screen opens in "update" mode.
				RUserInfoBean userInfoBean = g.fromJson(jsonObject.toString(), RUserInfoBean.class);
				op.setUserInfoBean(userInfoBean);
				Intent intent = new Intent();
				intent.putExtra("type", "update");
				ActivityUtils.push(getActivity(), LockSetupActivity.class, intent);
			}
		});
	}

	private void initRealInfo() {
		// The click handler for the transaction password row is attached only after this request
		// delivers its bean, so taps before then do nothing.
		NetUtils.send("account/securityInfo.html", new STokenBean(), RRealNameBean.class, new QuickRequest<RRealNameBean>(getActivity()) {
			@Override
			protected void onDataBean(RRealNameBean dataBean) {
				setView(dataBean);
			}
		});
	}

	/**
	 * Checks run in order: an unopened bank account comes first, then real-name status 0, -1 and
	 * 2; any other status opens the transaction password screen.
	 */
	public void setView(final RRealNameBean bean) {
		viewHolder.transaction_password.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bean.getBank_status() == 0) {
					dialog = dia.getHintDialog(getActivity(), new OnClickListener() {
						@Override
						public void onClick(View v) {
							ActivityUtils.push(getActivity(), DredgeDepositAct.class);
							// Both hint dialogs share the dialog field, so dismiss acts on the
							// dialog shown last.
							dialog.dismiss();
						}
					}, getString(R.string.account_bank_open), true);
					dialog.show();
				} else if (bean.getRealname_status() == 0) {
					dialog =dia.getHintDialog(getActivity(), new OnClickListener() {
						@Override
						public void onClick(View v) {
							ActivityUtils.push(getActivity(), DredgeDepositAct.class);
							dialog.dismiss();
						}
					}, getString(R.string.account_safe_tv_realname_frist), true);
					dialog.show();
				}else if (bean.getRealname_status() == -1) {
					dialog = dia.getHintDialog(getActivity(), new OnClickListener() {
						@Override
						public void onClick(View v) {
							ActivityUtils.push(getActivity(), DredgeDepositAct.class);
							dialog.dismiss();
						}
					}, getString(R.string.account_safe_tv_realname_two), true);
					dialog.show();
				} else if (bean.getRealname_status() == 2) {
					AppTools.toast("实名认证审核中");
				} else {
					Intent intent = new Intent();
					ActivityUtils.push(getActivity(), TransactionPasswordAct.class, intent);
				}
			}
		});
		// The bean is also kept in a field.
		this.bean = bean;
	}

}
