/*
 * Runs the lending screen for one joint-borrow item. It loads that item's investment limits, lets
 * the user key in an amount on an on-screen numeric pad, checks the amount and submits a signed
 * investment request. onActivityCreated reads the RUnionBorrowBean from intent extra "obj",
 * installs the input filter, watchers and listeners, then calls initToInves with isDoInvest false
 * so the response only fills the limit labels. On submit, the click handler validates the amount,
 * sets isDoInvest true and calls initToInves again; its callback refreshes session_id and noPayPwd
 * and then calls doInvestHttp (noPayPwd 1) or skipToCheckPassword (noPayPwd 0). Both POST forms
 * open a web view on res_code "9999", and onActivityResult handles what comes back.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ReplacementTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.InvestSucceedAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.WebViewJSCallBackAct;
import com.rd.app.bean.InputPayPassBean;
import com.rd.app.bean.r.RUnionBorrowBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.bean.s.SUnionBorrowLoannInitToInvesBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.AppDialog;
import com.rd.app.dialog.PayDialog;
import com.rd.app.dialog.PayMoneyDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_union_borrow_invest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 出借页面
 */
public class UnionBorrowLoanFrag extends BasicFragment<Frag_union_borrow_invest> {
	/**
	 * Log tag used by the failure callback of skipToCheckPassword.
	 */
	public static final String TAG = UnionBorrowLoanFrag.class.getSimpleName();
	/**
	 * Loan detail passed in under intent extra "obj"; both POSTs and onActivityResult read its
	 * uuid, and the amount watcher reads its apr, time limit and style to compute earnings.
	 */
	private RUnionBorrowBean mUnionBorrowDetailBean;
	// 交易金额
	private double investActual;
	// 实际支付金额
	private double payActual;
	/**
	 * Request code for the web view opened after a "9999" response; a result code equal to
	 * RESULTCODE then pushes MainTabAct.
	 */
	private static final int REQUESTCODE = 1000; // 请求码
	private static final int RESULTCODE = 1; // 结果码
	/**
	 * Handled in onActivityResult: an authorize result only toasts its message, while a transfer
	 * result with code 88 also opens the success screen.
	 */
	private static final int REQUESTCODE_MONEY_MORE_MORE_AUTHORIZE = 103;
	private static final int REQUESTCODE_MONEY_MORE_MORE_TRANSFER = 200;
	/**
	 * Captured when the submit button is clicked; each password is read only if its field is
	 * shown, so otherwise it keeps its earlier value or null.
	 */
	private String inputMoney, inputPassword, inputPassword_red;
	private InputPayPassBean mInputPayPassBean;
	private PayDialog payDialog;
	private AppDialog dialog;
	private Dialog mDialog;
	private PayMoneyDialog paymoneyDialog;
	private double mAccount_wait;// 可投金额
	private double mUse_money;// 可用余额
	private double mMost_account;// 最多投
	private double mLowest_account;// 最少投
	/**
	 * A value of 1 shows the password row in initToInves and makes a password required on submit.
	 */
	private int mIs_directional;// 是否定向标 0非标 1定向标
	/**
	 * Taken from the latest toInvest response and sent as session_id by both invest POSTs.
	 */
	private String mSession_id;
	private String mPassward;
	/**
	 * Fixed when the fragment is created; both POSTs send it as ts and sign it with
	 * NetUtils.getSign, so every request from this instance carries the same timestamp.
	 */
	String ts = String.valueOf(System.currentTimeMillis());
	private String mUuid;
	/**
	 * Tells the toInvest callback whether to only fill the labels (false) or to go on and submit
	 * (true); it is set right before each initToInves call.
	 */
	private boolean isDoInvest;
	/**
	 * Largest number of fraction digits the amount filter lets through.
	 */
	private static final int DECIMAL_DIGITS = 2;
	/**
	 * Code and message of the most recent invest POST response, overwritten by each one.
	 */
	private String res_code;
	private String res_msg;
	/**
	 * Endpoint used by doInvestHttp, the path taken when noPayPwd is 1.
	 */
	String union_borrow_url = AppConfig.URL_HOST
			+ "unionBorrow/noPayPwdInvest.html";
	/**
	 * From toInvest: 1 submits through doInvestHttp; 0 submits through skipToCheckPassword, and
	 * the form then also carries paypwd, key and mackey.
	 */
	private int mNoPayPwd;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "出借", null);
		// Read first because initToInves and the amount watcher dereference this bean.
		mUnionBorrowDetailBean = (RUnionBorrowBean) getActivity().getIntent()
				.getSerializableExtra("obj");
		setEdittext();
		setListener();
		// Masks the password field with WordReplacement, so each character from code 0 to 255 is
		// displayed as '*'.
		getViewHolder().input_amount_password
				.setTransformationMethod(new WordReplacement());
		// Limits load only when user info exists; both POSTs later dereference the same user info.
		if (SharedInfo.getInstance().getUserInfoBean() != null) {
			isDoInvest = false;
			initToInves();
		}
	}

	/**
	 * For items of type 101, hides the red-packet and rate-up rows.
	 */
	private void initView() {
		if (mUnionBorrowDetailBean.getType() == 101) {
			viewHolder.red_packet_item
					.setVisibility(View.GONE);
			viewHolder.up_rate_item
					.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * 初始化
	 */
	private void initToInves() {
		mUuid = mUnionBorrowDetailBean.getUuid();
		SUnionBorrowLoannInitToInvesBean sInitToInvesBean = new SUnionBorrowLoannInitToInvesBean();
		sInitToInvesBean.setUuid(mUuid);
		// The same request serves two purposes: the first load fills labels, and each submit
		// re-runs it so the POST uses fresh limits, session id and noPayPwd.
		NetUtils.send("unionBorrow/toInvest.html", sInitToInvesBean,
				new EasyRequset(getActivity()) {
					@Override
					protected void onData(JSONObject data)
							throws JSONException {
						// Refreshed on every call, so a submit always sends the session id
						// returned just before it.
						mSession_id = data.optString("session_id");
						mNoPayPwd = data.optInt("noPayPwd");
						mIs_directional = data.optInt("is_directional");// 是否是定向标
																		// 0非标
																		// 1定向标
						mUse_money = data.optDouble("use_money");// 可用余额
						mMost_account = data.optDouble("most_account");// 最多投
						mAccount_wait = data.optDouble("account_wait");// 可投余额
						mLowest_account = data.optDouble("lowest_account");// 最少投
						// Neither branch runs when noPayPwd is some value other than 0 or 1, so a
						// submit then does nothing.
						if (isDoInvest) {
							if (mNoPayPwd == 1) {
								doInvestHttp();
							} else if (mNoPayPwd == 0) {
								skipToCheckPassword();
							}
						} else {
							getViewHolder().invest_min
									.setText(String.valueOf(mLowest_account)
											+ getString(R.string.invest_min_labelss));// 起投金额
							getViewHolder().invest_remain
									.setText(String.valueOf(mAccount_wait));// 此处如果可投金额小于或等于起投金额
																			// 设置为不可编辑
							getViewHolder().available_balance
									.setText(AppTools
											.scienceTurnNum(mUse_money));// 可用金额
							// The password row is shown only for directional items (value 1).
							if (mIs_directional != 1) {
								getViewHolder().use_balance_item_password
										.setVisibility(View.GONE);
							} else {
								getViewHolder().use_balance_item_password
										.setVisibility(View.VISIBLE);
							}
							// When the remaining amount is at or below the minimum, the field is
							// locked and prefilled with everything left. For example, remaining
							// 50.0 and minimum 100.0 put "50.0" in the field; this setText also
							// fires the amount watcher, which updates payActual and the earnings.
							if (mAccount_wait <= mLowest_account) {
								getViewHolder().input_amount_edit
										.setFocusable(false);
								getViewHolder().input_amount_edit
										.setFocusableInTouchMode(false);
								getViewHolder().input_amount_edit
										.setText(String.valueOf(mAccount_wait));
							}
						}
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code chooses how the returned intent is read.
		switch (requestCode) {
		case REQUESTCODE:
			if (resultCode == RESULTCODE) {
				ActivityUtils.push(getActivity(), MainTabAct.class);
			}
			break;
		case REQUESTCODE_MONEY_MORE_MORE_TRANSFER:
			// Falls back to -1 when the result has no "code" extra.
			int code = data.getIntExtra("code", -1);
			// Code 88 passes payActual, the item id and uuid to InvestSucceedAct and pops this
			// activity; the message toast below runs whatever the code.
			if (code == 88) {
				Intent intent = new Intent();
				intent.putExtra("invest_amount", payActual);
				intent.putExtra("id", mUnionBorrowDetailBean.getId());
				intent.putExtra("uuid", mUnionBorrowDetailBean.getUuid());
				ActivityUtils.push(getActivity(), InvestSucceedAct.class,
						intent);
				ActivityUtils.pop(getActivity());

			}
			String message2 = data.getStringExtra("message");
			AppTools.toast(message2);
			break;
		case REQUESTCODE_MONEY_MORE_MORE_AUTHORIZE:
			String message = data.getStringExtra("message");
			AppTools.toast(message);
			break;
		default:
			break;
		}

	}

	private void setListener() {
		//提交按钮点击事件
		getViewHolder().pay_commit_btn
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The submit handler validates the amount in order: empty, zero, range,
						// balance, then password.
						inputMoney = getViewHolder().input_amount_edit
								.getText().toString();
						if ((TextUtils.isEmpty(inputMoney))) {
							AppTools.toast("请输入金额");
						} else {
							if (getViewHolder().input_amount_password
									.isShown()) {
								inputPassword = getViewHolder().input_amount_password
										.getText().toString();
							}
							if (getViewHolder().input_amount_password_red
									.isShown()) {
								inputPassword_red = getViewHolder().input_amount_password_red
										.getText().toString();
							}
							if (!(TextUtils.isEmpty(inputMoney))
									&& Double.parseDouble(inputMoney) != 0) {
								// 可投金额足够时限制 不能少于起投金额 不能高于剩余可投金额
								// 可投金额不足够时 不能低于最低起投金额 否则全投
								if (mAccount_wait > mLowest_account) {// 可投金额足够
									if (Double.parseDouble(inputMoney) < mLowest_account) {// 出借金额不能小于起投金额
										AppTools
												.toast("出借金额必须大于起投金额");
										return;
									} else if (Double.parseDouble(inputMoney) > mAccount_wait) {// 出借金额不能大于可投金额
										AppTools
												.toast("实际出借金额必须小于等于剩余可投金额");
										return;
									}
								}
								// payActual is kept equal to the field value by the amount
								// watcher, so this compares the current amount with the available
								// balance.
								if (payActual > mUse_money) {
									AppTools.toast("你的可用余额不足,请先去充值");
								} else {
									// Directional items also need the password that was captured
									// above when its field was shown.
									if (mIs_directional == 1) {
										if (TextUtils.isEmpty(inputMoney)) {
											AppTools.toast("请输入金额");
											return;
										} else if (getViewHolder().input_amount_password != null
												&& TextUtils
														.isEmpty(inputPassword)) {
											AppTools.toast("请输入密码");
											return;
										}
									}
									// Submission runs through toInvest, not a direct POST, so the
									// branch on noPayPwd sees server values fetched at this
									// moment.
									isDoInvest = true;
									initToInves();
								}
							} else {
								AppTools.toast("请输入出借金额");
							}
						}
					}
				});

		// Tapping the amount field reveals the custom keypad panel instead of a system keyboard.
		getViewHolder().input_amount_edit
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						showKeyBoard();
					}
				});
		getViewHolder().input_amount_password
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						hideKeyBoard();
					}
				});

		getViewHolder().rl_ll_tv_finish
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						hideKeyBoard();
					}
				});
		getViewHolder().btn_price_del
				.setOnClickListener(mClickListener);
		// 输入框输入金额
		getViewHolder().input_amount_edit
				.addTextChangedListener(new TradeTextWatcher(
						getViewHolder().input_amount_edit,
						null));
		// This loop binds only the ten digit keys; the delete key is bound just above.
		TextView[] mBtnkey_digits = new TextView[10];
		for (int i = 0; i < 10; i++) {
			// For example, i = 3 gives "btn_price_3", which getIdentifier resolves to an id in the
			// activity's view tree; each key must already exist there when this runs.
			final String strid = String.format("btn_price_%d", i);
			mBtnkey_digits[i] = (TextView) getActivity().findViewById(
					getActivity().getResources().getIdentifier(strid, "id",
							getActivity().getPackageName()));
			mBtnkey_digits[i].setOnClickListener(mClickListener);
		}
	}

	/**
	 * Sends the payPwdInvest.html form, used when noPayPwd is 0; a successful response is handled
	 * exactly as in doInvestHttp.
	 */
	private void skipToCheckPassword() {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		// App key, signature, timestamp, user id, token, version and mobile type make up the
		// common signed header fields of both invest forms.
		params.addBodyParameter("appkey", "YOUR_APP_KEY");
		params.addBodyParameter("signa", NetUtils.getSign(ts));
		params.addBodyParameter("ts", ts);
		params.addBodyParameter("user_id", String.valueOf(SharedInfo
				.getInstance().getUserInfoBean().getUser_id()));
		params.addBodyParameter("oauth_token", SharedInfo.getInstance()
				.getUserInfoBean().getOauth_token());
		params.addBodyParameter("versionNumber", AppTools.getVersion());
		params.addBodyParameter("mobileType", "2");
		params.addBodyParameter("uuid", mUnionBorrowDetailBean.getUuid());
		// The password is Base64-encoded from its platform-default bytes; when null, an empty
		// string is encoded.
		params.addBodyParameter(
				"pwd",
				Base64.encodeToString((inputPassword == null ? "" : inputPassword).getBytes(),
						Base64.DEFAULT));
		// When the red-packet password field is shown, another "pwd" body parameter with its
		// encoded value is added.
		if (getViewHolder().input_amount_password_red
				.isShown()) {
			params.addBodyParameter("pwd",
					Base64.encodeToString(inputPassword_red.getBytes(),
							Base64.DEFAULT));
		}
		if (mNoPayPwd==0) {
			params.addBodyParameter("paypwd", mPassward);
			params.addBodyParameter("key", key);
			params.addBodyParameter("mackey", mMackey);
		}
		// The amount is parsed back to a double before sending, so "100" goes out as "100.0" and
		// an empty field as "0".
		params.addBodyParameter(
				"money",
				String.valueOf(TextUtils.isEmpty(inputMoney) ? 0
						: Double.parseDouble(inputMoney)));
		params.addBodyParameter("session_id", mSession_id);
		httpUtils.send(HttpRequest.HttpMethod.POST,
						AppConfig.URL_HOST + "unionBorrow/payPwdInvest.html",
						params, new RequestCallBack<String>() {
							@Override
							public void onSuccess(ResponseInfo<String> responseInfo) {
								String json = responseInfo.result;
								try {
									JSONObject jsonObject = new JSONObject(json);
									res_msg = jsonObject.optString("res_msg");
									res_code = jsonObject.optString("res_code");
									JSONObject res_data = jsonObject.optJSONObject("res_data");
									// "9999" opens res_data.path in WebViewJSCallBackAct for
									// result REQUESTCODE; any other code only toasts res_msg.
									if (res_code.equals("9999")) {
										String path = res_data.optString("path");
										Intent intent = new Intent(getActivity(),
												WebViewJSCallBackAct.class);
										intent.putExtra("url", path);
										intent.putExtra("title", "投资");
										getActivity().startActivityForResult(
												intent, REQUESTCODE);
									} else {
										AppTools.toast(res_msg);
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
							@Override
							public void onFailure(HttpException e, String s) {
								Log.d(TAG, "onFailure === " + e);
								AppTools.toast("请求失败");
							}
						});
	}
	
	/**
	 * Builds the same form as skipToCheckPassword but posts it to union_borrow_url; the noPayPwd
	 * check inside only adds the pay-password fields when it is 0.
	 */
	private void doInvestHttp() {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams Params = new RequestParams();
		Params.addBodyParameter("appkey", "YOUR_APP_KEY");
		Params.addBodyParameter("signa", NetUtils.getSign(ts));
		Params.addBodyParameter("ts", ts);
		Params.addBodyParameter("user_id", String.valueOf(SharedInfo
				.getInstance().getUserInfoBean().getUser_id()));
		Params.addBodyParameter("oauth_token", SharedInfo.getInstance()
				.getUserInfoBean().getOauth_token());
		Params.addBodyParameter("versionNumber", AppTools.getVersion());
		Params.addBodyParameter("mobileType", "2");
		Params.addBodyParameter("uuid", mUnionBorrowDetailBean.getUuid());
		Params.addBodyParameter("pwd",
				Base64.encodeToString((inputPassword == null ? "" : inputPassword).getBytes(),
						Base64.DEFAULT));
		if (getViewHolder().input_amount_password_red
				.isShown()) {
			Params.addBodyParameter("pwd",
					Base64.encodeToString(inputPassword_red.getBytes(),
							Base64.DEFAULT));
		}
		if (mNoPayPwd==0) {
			Params.addBodyParameter("paypwd", mPassward);
			Params.addBodyParameter("key", key);
			Params.addBodyParameter("mackey", mMackey);
		}
		Params.addBodyParameter(
				"money",
				String.valueOf(TextUtils.isEmpty(inputMoney) ? 0
						: Double.parseDouble(inputMoney)));
		Params.addBodyParameter("session_id", mSession_id);
		httpUtils.send(HttpRequest.HttpMethod.POST, union_borrow_url, Params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String json = responseInfo.result;
						try {
							JSONObject jsonObject = new JSONObject(json);
							res_msg = jsonObject.optString("res_msg");
							res_code = jsonObject.optString("res_code");
							JSONObject res_data = jsonObject.optJSONObject("res_data");
							if (res_code.equals("9999")) {
								String path = res_data.optString("path");
								Intent intent = new Intent(getActivity(),
										WebViewJSCallBackAct.class);
								intent.putExtra("url", path);
								intent.putExtra("title", "投资");
								getActivity().startActivityForResult(
										intent, REQUESTCODE);

							} else {
								AppTools.toast(res_msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					@Override
					public void onFailure(HttpException error, String msg) {
						// On a network failure the message is logged and a generic toast is shown.
						Log.i("111111111112", "error" + msg);
						AppTools.toast("请求失败");
					}
				});
	}

	/**
	 * Installs the fraction-digit filter and the watcher that keeps payActual, the payable label
	 * and the earnings in step with the amount field.
	 */
	private void setEdittext() {
		// 限制两位小数
		InputFilter lengthfilter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				// Returning null accepts the inserted text unchanged.
				CharSequence result = null;
				if (!"".equals(source.toString())) {
					// Counts the digits after the existing '.', wherever the cursor sits. For
					// example, with dest "12.34" and "5" typed, diff = 2 + 1 - 2 = 1, so the
					// source is cut to "" and the keystroke is dropped.
					String[] splitArray = dest.toString().split("\\.");
					if (splitArray.length > 1) {
						String dotValue = splitArray[1];
						int diff = dotValue.length() + 1 - DECIMAL_DIGITS;
						if (diff > 0) {
							result = source.subSequence(start, end - diff);
						}
					}
				}
				return result;
			}
		};
		// setFilters replaces any filters set in the layout, so this is the field's only filter.
		getViewHolder().input_amount_edit
				.setFilters(new InputFilter[] { lengthfilter });
		getViewHolder().input_amount_edit
				.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start, int before,
							int count) {
					}
					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}
					@Override
					public void afterTextChanged(Editable s) {
						// Both amounts are set to the typed value. A value above the remaining
						// amount is rewritten to the remainder, which re-enters this watcher. For
						// example, remaining 5000 and input 6000 end with "5000.0" and payActual
						// 5000.
						if (!(TextUtils.isEmpty(s.toString()))) {
							investActual = Double.parseDouble(s.toString());
							double inputAmount = Double
									.parseDouble(s.toString());
							payActual = inputAmount;
							getViewHolder().pay_actual
									.setText(MathUtils
											.getNumberString(payActual));
							if (inputAmount > mAccount_wait) {
								getViewHolder().input_amount_edit
										.setText(String.valueOf(mAccount_wait));
								getViewHolder().input_amount_edit
										.setSelection(getViewHolder().input_amount_edit
												.getText().length());
							}
						} else {
							// An empty field resets both amounts to 0, and the earnings below are
							// computed for 0.
							investActual = 0;
							payActual = 0;
							getViewHolder().pay_actual
									.setText("0.00");
						}
						// Earnings are recomputed on every change from the item's apr, time limit
						// and repayment style together with investActual.
						String earning = AppTools.calculate(String.valueOf(mUnionBorrowDetailBean.getApr()),
								String.valueOf(mUnionBorrowDetailBean.getTime_limit()),
								String.valueOf(investActual),
								mUnionBorrowDetailBean.getStyle(), false);
						getViewHolder().earning_money
								.setText(earning);
					}
				});
	}

	private String license;

	/**
	 * Moves the cursor to the end after each change; the TextView argument is not stored.
	 */
	public static class TradeTextWatcher implements TextWatcher {
		private EditText mEditText;

		public TradeTextWatcher(EditText edit, TextView text) {
			super();
			mEditText = edit;
		}

		@Override
		public void afterTextChanged(Editable s) {

			int len = mEditText.getText().length();
			mEditText.setSelection(len);

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}
	}

	/**
	 * Locks the amount field in the same way initToInves does, but leaves its text as it is.
	 */
	public void setEditTextUnEdit() {
		viewHolder.input_amount_edit
				.setFocusable(false);
		viewHolder.input_amount_edit
				.setFocusableInTouchMode(false);
	}


	/**
	 * Hides the custom keypad panel; the password field and the finish control call it.
	 */
	protected void hideKeyBoard() {
		getViewHolder().rl_dimss
				.setVisibility(View.GONE);
	}

	protected void showKeyBoard() {// 显示数字键盘
		getViewHolder().rl_dimss
				.setVisibility(View.VISIBLE);
	}

	/**
	 * key is filled by password() and sent as "key" in the form built when noPayPwd is 0.
	 */
	private String key;
	private String mMackey;

	/**
	 * Fetches the key and License from getKeyAndLicense.html and stores them in key and license.
	 */
	private void password() {
		STokenBean sTokenBean = new STokenBean();
		NetUtils.send("passguard/getKeyAndLicense.html", sTokenBean,
				new EasyRequset(getActivity()) {

					@Override
					protected void onData(JSONObject data) throws JSONException {
						license = data.optString("License");
						key = data.optString("key");
					}
				});
	}

	/**
	 * Keypad handler. A digit or "00" key appends its label to the amount, delete removes the last
	 * character, and the point key does nothing. Each setText fires the watchers, which move the
	 * cursor to the end and recompute the totals.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			int nId = view.getId();
			if (nId == R.id.btn_price_1 || nId == R.id.btn_price_2
					|| nId == R.id.btn_price_3 || nId == R.id.btn_price_4
					|| nId == R.id.btn_price_5 || nId == R.id.btn_price_6
					|| nId == R.id.btn_price_7 || nId == R.id.btn_price_8
					|| nId == R.id.btn_price_9 || nId == R.id.btn_price_0
					|| nId == R.id.btn_count_00) {
				String input = ((TextView) view).getText().toString();
				if (input == null) {
					getViewHolder().input_amount_edit
							.setText(input);
				}
				if (input != null) {
					String strTmp = getViewHolder().input_amount_edit
							.getText().toString();
					strTmp = strTmp + input;
					getViewHolder().input_amount_edit
							.setText(strTmp);
				}
			}  else if (nId == R.id.btn_price_point) {
			} else if (nId == R.id.btn_price_del) {

				if (getViewHolder().input_amount_edit
						.getText().length() > 0) {
					String strTmp = getViewHolder().input_amount_edit
							.getText().toString();
					// For example, "125" becomes "12"; an empty field takes the else branch
					// instead.
					strTmp = strTmp.substring(0, strTmp.length() - 1);
					getViewHolder().input_amount_edit
							.setText(strTmp);
				} else {
					getViewHolder().input_amount_edit
							.setText("");
				}
			}
		}
	};

	/**
	 * Maps each character code from 0 to 255 to '*', so those characters show masked while the
	 * field's stored text stays unchanged; higher codes display as typed.
	 */
	public class WordReplacement extends ReplacementTransformationMethod {
		String strWord = null;

		@Override
		protected char[] getOriginal() {
			// The string of 256 characters is rebuilt on every call, in index order matching
			// getReplacement.
			strWord = "";
			for (char c = 0; c < 256; c++) {
				strWord = strWord + String.valueOf(c);
			}
			char[] charOriginal = strWord.toCharArray();
			return charOriginal;
		}

		@Override
		protected char[] getReplacement() {
			// Each of the 256 slots is '*', pairing index for index with getOriginal.
			char[] charReplacement = new char[256];
			for (int c = 0; c < 256; c++) {
				charReplacement[c] = '*';
			}
			return charReplacement;
		}

	}
}
