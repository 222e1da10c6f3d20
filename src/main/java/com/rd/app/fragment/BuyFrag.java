/*
 * Runs the lending (investment) screen for one product: it reads the product from the launching
 * intent's "obj" extra and loads the user's investment context from invest/toInvest.html into
 * bean. It then keeps the pay amount and earning estimate in step as the amount is typed on the
 * custom keypad or as red packets, experience vouchers and rate-up coupons are picked in child
 * activities that report back through onActivityResult. The commit button checks the amount
 * against bean's limits and balance, then posts either to the no-password or the password endpoint
 * depending on getNoPayPwd. A "9999" reply opens a web view for REQUESTCODE. Selection ids,
 * amounts, upRate, investActual and payActual are shared fields, written by activity results and
 * the text watcher and read by validation and both requests.
 */
package com.rd.app.fragment;

import android.app.Activity;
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

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.InvestExperienceAct;
import com.rd.app.activity.InvestRedPacketAct;
import com.rd.app.activity.InvestSucceedAct;
import com.rd.app.activity.InvestUpRateAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.WebViewJSCallBackAct;
import com.rd.app.bean.InputPayPassBean;
import com.rd.app.bean.r.RExperienceBean;
import com.rd.app.bean.r.RProductDetailBean;
import com.rd.app.bean.r.RRedpacketBean;
import com.rd.app.bean.r.RToInvestBean;
import com.rd.app.bean.r.RUpRateBean;
import com.rd.app.bean.s.SToInvestBean;
import com.rd.app.bean.s.STokenBean;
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
import com.rd.jkc.gen.viewholder.Do_invest_layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment bound to the generated Do_invest_layout view holder; bean stays null until callHttp's
 * response arrives, and the click listeners dereference it.
 */
public class BuyFrag extends BasicFragment<Do_invest_layout> {

	/**
	 * Log tag, used by the password request's failure log.
	 */
	public static final String TAG = BuyFrag.class.getSimpleName();

	/**
	 * Investment context from invest/toInvest.html (limits, remaining amount, balance, coupon
	 * counts, session id); set only in callHttp's onData.
	 */
	private RToInvestBean bean;

	/**
	 * Product from the intent extra "obj"; supplies id, uuid, apr, term, repayment style, day flag
	 * and type to every request and earning calculation.
	 */
	private RProductDetailBean productDetailBean;

	/**
	 * Ids of the chosen red packets as returned in the picker's "ids" extra; an empty string means
	 * none, in which case requests send null for red_ids. Any edit of the amount resets it to
	 * empty.
	 */
	private String redIds = "";
	/**
	 * Ids of the chosen experience vouchers; an empty string means none and selects the plain
	 * validation branch on commit.
	 */
	private String experienceIds = "";
	/**
	 * Filled in callHttp only when the matching count is non-zero, then handed to the picker
	 * activity as a Serializable extra.
	 */
	private List<RRedpacketBean> redpacketList;
	private List<RExperienceBean> experiencList;

	/**
	 * Sum of the chosen red packets; subtracted from the typed amount to give payActual, and
	 * zeroed when the selection is cleared or the amount is edited.
	 */
	private double redpacketAmount;
	/**
	 * Sum of the chosen experience vouchers; added to the typed amount for investActual and for
	 * the limit checks on commit.
	 */
	private int experienceAmount;

	/**
	 * Chosen rate-up coupon id; 0 means none, and requests then send null for up_rate_id.
	 */
	private long uprateId;
	private List<RUpRateBean> upRateList;
	/**
	 * Percentage points added to the product apr before earnings are calculated; reset to 0 when
	 * the coupon is cleared.
	 */
	private double upRate;

	/**
	 * Raw text of the amount field, re-read at commit and in activity results before being parsed.
	 */
	private String inputMoney;
	private String inputPassword;
	private String inputPassword_red;
	/**
	 * Typed amount plus experienceAmount; the principal passed to AppTools.calculate for the
	 * earning estimate.
	 */
	private double investActual;
	/**
	 * Typed amount minus redpacketAmount; compared against the available balance on commit and
	 * sent as invest_amount to the success screen.
	 */
	private double payActual;
	private PayMoneyDialog paymoneyDialog;

	private AppDialog dialog;
	/**
	 * Request code for the web view opened after a "9999" reply; a result of RESULTCODE (1) from
	 * it moves the user to MainTabAct.
	 */
	private static final int REQUESTCODE = 1000;
	private static final int RESULTCODE = 1;

	private Dialog mDialog;

	private InputPayPassBean mInputPayPassBean;

	private PayDialog payDialog;

	/**
	 * Request code whose result carries "code" and "message" extras; code 88 leads to the success
	 * screen.
	 */
	private static final int REQUESTCODE_MONEY_MORE_MORE_TRANSFER = 200;

	private String mMackey;
	private String mPassward;

	/**
	 * Captured once when the fragment is constructed, so every request from this instance signs
	 * with the same timestamp.
	 */
	String ts = String.valueOf(System.currentTimeMillis());

	/**
	 * Endpoint used by doInvestHttp when the user has no pay password to enter.
	 */
	String home_url = AppConfig.URL_HOST + "invest/noPayPwdInvest.html";

	/**
	 * Maximum number of digits allowed after the decimal point by the length filter in
	 * setEdittext.
	 */
	private static final int DECIMAL_DIGITS = 2;

	private String license;
	private String key;

	private String input_pay_pass_url = AppConfig.URL_HOST
			+ "account/inputPayPass.html";

	/**
	 * Written by doInvestHttp's success callback with the last reply's message, code and data.
	 */
	private String res_msg;
	private String res_code;
	private JSONObject res_data;

	/** 请求码 **/
	private static final int REQUESTCODE_REDPACKET = 100;
	/**
	 * Request codes that route picker results to the matching branch in onActivityResult.
	 */
	private static final int REQUESTCODE_EXPERIENCE = 101;
	private static final int REQUESTCODE_UPRATE = 102;
	private static final int REQUESTCODE_MONEY_MORE_MORE_AUTHORIZE = 103;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The product must be read before initView and callHttp, both of which dereference it.
		productDetailBean = (RProductDetailBean) getActivity().getIntent()
				.getSerializableExtra("obj");

		setHeader(true, "出借", null);

		// Order matters: initView hides rows, then setEdittext installs the filter and watcher
		// before setListener adds the cursor watcher and keypad handlers.
		initView();
		setEdittext();
		setListener();

		// Shows every character in the range 0 to 255 typed into the password field as '*'.
		getViewHolder().input_amount_password
				.setTransformationMethod(new WordReplacement());

		// The investment context is loaded only for a logged-in user; without it bean stays null.
		if (SharedInfo.getInstance().getUserInfoBean() != null) {
			callHttp(); // 判断是否登陆
		}
	}

	/**
	 * 体验标屏蔽红包和加息券
	 * */
	private void initView() {
		// Type 101 hides the red packet and rate-up coupon rows, so only experience vouchers can
		// be chosen.
		if (productDetailBean.getType() == 101) {// 体验标
			viewHolder.red_packet_item.setVisibility(View.GONE);
			viewHolder.up_rate_item.setVisibility(View.GONE);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Each picker branch acts only on RESULT_OK, so backing out of a picker leaves the
		// previous selection in place.
		switch (requestCode) {

		case REQUESTCODE_REDPACKET:
			if (resultCode == Activity.RESULT_OK) {

				// An empty "ids" means the user cleared the selection, which resets the sum and
				// the label.
				redIds = data.getStringExtra("ids");
				if (!redIds.equals("")) {

					redpacketAmount = data.getDoubleExtra("sum", 0);
					getViewHolder().red_packet_amount_item
							.setVisibility(View.VISIBLE);

					getViewHolder().red_packet_amount_tv
							.setText(redpacketAmount + getString(R.string.unit_yuan));

				} else {
					redpacketAmount = 0;
					getViewHolder().red_packet_amount_tv
							.setText(getString(R.string.please_choose));
				}
				inputMoney = getViewHolder().input_amount_edit
						.getText().toString();
				// Example: amount "1000" with red packets summing 20 gives payActual 980, which is
				// shown formatted by MathUtils.
				payActual = Double.parseDouble(inputMoney) - redpacketAmount;
				getViewHolder().pay_actual
						.setText(MathUtils.getNumberString(payActual));
			}
			break;

		case REQUESTCODE_EXPERIENCE:
			if (resultCode == Activity.RESULT_OK) {
				experienceIds = data.getStringExtra("ids");

				if (!experienceIds.equals("")) {

					inputMoney = getViewHolder().input_amount_edit
							.getText().toString();

					// Example: amount "1000" and vouchers worth 500 give investActual 1500, and
					// the earning shown is calculated on 1500.
					experienceAmount = data.getIntExtra("sum", 0);
					investActual = (TextUtils.isEmpty(inputMoney) ? 0
							: Double.parseDouble(inputMoney))
							+ experienceAmount;

					getViewHolder().experience_amount_tv
							.setText(experienceAmount + "元");
					String earning = AppTools.calculate(
							productDetailBean.getApr(),
							productDetailBean.getTime_limit(),
							String.valueOf(investActual),
							productDetailBean.getStyle(), productDetailBean
									.getIs_day() == 1);
					getViewHolder().earning_money
							.setText(earning);

				} else {
					experienceAmount = 0;
					inputMoney = getViewHolder().input_amount_edit
							.getText().toString();
					investActual = TextUtils.isEmpty(inputMoney) ? 0
							: Double.parseDouble(inputMoney);
					getViewHolder().experience_amount_tv
							.setText(getString(R.string.please_choose));
					getViewHolder().earning_money
							.setText(AppTools.calculate(String.valueOf(Double
									.parseDouble(productDetailBean.getApr()) + upRate),
									productDetailBean.getTime_limit(),
									String.valueOf(investActual),
									productDetailBean.getStyle(),
									productDetailBean.getIs_day() == 1));
				}
			}
			break;

		case REQUESTCODE_UPRATE:
			if (resultCode == Activity.RESULT_OK) {

				// A returned id of 0 means no coupon, which resets upRate to 0.
				uprateId = data.getLongExtra("id", 0);
				if (uprateId != 0) {

					upRate = data.getDoubleExtra("rate", 0);
					getViewHolder().up_rate_amount_item
							.setVisibility(View.VISIBLE);
					getViewHolder().up_rate_amount_tv
							.setText(upRate + "%");

				} else {
					upRate = 0;
					getViewHolder().up_rate_amount_tv
							.setText(getString(R.string.please_choose));
				}

				// Example: apr "8" and upRate 1.5 give "9.5", and the earning is recalculated on
				// the current investActual.
				double newApr = Double.parseDouble(productDetailBean.getApr())
						+ upRate;
				String earning = AppTools.calculate(String.valueOf(newApr),
						productDetailBean.getTime_limit(),
						String.valueOf(investActual),
						productDetailBean.getStyle(), productDetailBean
								.getIs_day() == 1);
				getViewHolder().earning_money
						.setText(earning);
				Log.i("BuyFrag", "加息券id" + uprateId);
			}
			break;
		case REQUESTCODE:

			if (resultCode == RESULTCODE) {
				ActivityUtils.push(getActivity(), MainTabAct.class);
			}
			break;
		case REQUESTCODE_MONEY_MORE_MORE_TRANSFER:
			// Code 88 opens InvestSucceedAct with payActual and the product id and uuid, then
			// closes this activity; the "message" extra is toasted in every case.
			if (data.getIntExtra("code", -1) == 88) {
				Intent intent = new Intent();
				intent.putExtra("invest_amount", payActual);
				intent.putExtra("id", productDetailBean.getId());
				intent.putExtra("uuid", productDetailBean.getUuid());
				intent.putExtra("type", "Product");
				ActivityUtils.push(getActivity(), InvestSucceedAct.class,
						intent);
				ActivityUtils.pop(getActivity());
			}
			String message = data.getStringExtra("message");
			AppTools.toast(message);
			break;
		case REQUESTCODE_MONEY_MORE_MORE_AUTHORIZE:
			// The authorize result only shows its message; no state changes.
			String message1 = data.getStringExtra("message");
			AppTools.toast(message1);
			break;
		default:
			break;
		}

	}

	private void setListener() {

		getViewHolder().pay_commit_btn
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Validation runs in order: amount present, password fields read if
						// visible, limit checks (which differ with or without experience
						// vouchers), red packet cap, balance, then the choice of endpoint.
						inputMoney = getViewHolder().input_amount_edit
								.getText().toString();
						if (TextUtils.isEmpty(inputMoney)) {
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
							// Without vouchers, a zero amount is rejected first; the minimum and
							// remaining checks apply only while remaining exceeds the minimum,
							// because callHttp otherwise locks the field to the remaining amount.
							if (TextUtils.isEmpty(experienceIds)) {
								if (!TextUtils.isEmpty(inputMoney)) {
									if (Double.parseDouble(inputMoney) == 0) {
										AppTools.toast("请输入出借金额");
										return;
									} else {
										if (Double.parseDouble(bean
												.getAccount_wait()) > Double
												.parseDouble(bean
														.getLowest_account())) {
											// Example: minimum "100" and remaining "5000": an
											// amount of 50 fails here, and 6000 fails the next
											// check.
											if (Double.parseDouble(inputMoney) < Double
													.parseDouble(bean
															.getLowest_account())) {
												AppTools.toast("出借金额必须大于起投金额");
												return;
											}
											if (Double.parseDouble(inputMoney) > Double
													.parseDouble(bean
															.getAccount_wait())) {
												AppTools.toast("实际出借金额必须小于等于剩余可投金额");
												return;
											}
										}
										// Example: if the rate were 0.02, an amount of 1000 allows
										// red packets summing at most 20, so a selection worth 30
										// is rejected.
										double maxRedpacketAmount = Double
												.parseDouble(inputMoney)
												* bean.getTender_red_package_rate(); // 最大抵扣的红包金额
										if (redpacketAmount > maxRedpacketAmount) {
											AppTools.toast("请重新选择红包！");
											return;
										}
									}
								} else {
									AppTools.toast("请输入出借金额");
									return;

								}

							} else {
								if (!TextUtils.isEmpty(inputMoney)) {

									// With vouchers, the voucher sum counts toward the limits:
									// with minimum 100, an amount of 50 plus vouchers of 100
									// passes.
									if (Double.parseDouble(bean
											.getAccount_wait()) > Double
											.parseDouble(bean
													.getLowest_account())) {
										if (Double.parseDouble(inputMoney)
												+ experienceAmount < Double
												.parseDouble(bean
														.getLowest_account())) {
											AppTools.toast("出借金额必须大于起投金额");
											return;
										}
										if (Double.parseDouble(inputMoney)
												+ experienceAmount > Double
												.parseDouble(bean
														.getAccount_wait())) {
											AppTools.toast("实际出借金额必须小于等于剩余可投金额");
											return;
										}
									}
									double maxRedpacketAmount = Double
											.parseDouble(inputMoney)
											* bean.getTender_red_package_rate(); // 最大抵扣的红包金额
									if (redpacketAmount > maxRedpacketAmount) {
										AppTools.toast("请重新选择红包！");
										return;
									}

								} else {
									if (experienceAmount > Double
											.parseDouble(bean
													.getAccount_wait())) {
										AppTools.toast("实际出借金额必须小于等于剩余可投金额");
										return;
									}
								}
							}

							// Compares what is actually paid (after red packets) with the
							// available balance, not the typed amount.
							if (payActual > bean.getUse_money()) {
								AppTools.toast("你的可用余额不足,请先去充值");
							} else {
								// For directional products the password must be filled in; then
								// getNoPayPwd 1 posts without a password page and 0 takes the
								// password route, while any other value sends nothing.
								if (bean.getIs_directional() == 1) {
									if (TextUtils.isEmpty(inputMoney)) {
										AppTools.toast("请输入金额");
										return;
									} else if (getViewHolder().input_amount_password != null
											&& TextUtils
													.isEmpty(inputPassword)) {
										AppTools.toast("请输入密码");
										return;
									} else if (bean.getNoPayPwd() == 1) {
										doInvestHttp();
									} else {
										if (bean.getNoPayPwd() == 0) {
											skipToCheckPassword();
										}
									}
								} else {
									if (bean.getNoPayPwd() == 1) {
										doInvestHttp();

									} else {
										if (bean.getNoPayPwd() == 0) {

											skipToCheckPassword();
										}
									}
								}
							}
						}

					}
				});

		getViewHolder().red_packet_item
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						// The red packet picker opens only when packets exist and an amount is
						// typed, because the cap sent as "redMoney" is derived from that amount.
						if (bean.getRed_envelope_count() != 0) {
							String inputMoney = viewHolder.input_amount_edit
									.getText().toString();
							if (TextUtils.isEmpty(inputMoney)) {
								AppTools.toast(getString(R.string.please_input_amount));
							} else {

								Intent intent = new Intent();
								intent.putExtra("from", 1);
								intent.putExtra("ids", redIds);
								intent.putExtra("inputmoney", inputMoney);
								intent.putExtra(
										"redMoney",
										Double.parseDouble(inputMoney)
												* bean.getTender_red_package_rate());
								intent.putExtra("list", (Serializable) redpacketList);
								ActivityUtils
										.push(getActivity(),
												InvestRedPacketAct.class,
												intent, REQUESTCODE_REDPACKET);
							}
						}
					}
				});

		getViewHolder().experience_item
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Vouchers need both the product permission and a non-zero count;
						// "can_use" passes the allowed voucher money to the picker.
						if (bean.getCan_use_experience() != 0
								&& bean.getExperience_count() != 0) {

							Intent intent = new Intent();
							intent.putExtra("from", 1);
							intent.putExtra("ids", experienceIds);
							intent.putExtra("can_use",
									bean.getCan_use_experience_money());
							intent.putExtra("list", (Serializable) experiencList);
							ActivityUtils.push(getActivity(),
									InvestExperienceAct.class, intent,
									REQUESTCODE_EXPERIENCE);
						}
					}
				});

		getViewHolder().up_rate_item
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						// Requires a non-zero amount; the current coupon id is passed so the
						// picker can show it as selected.
						if (bean.getUp_rate_count() != 0) {
							inputMoney = viewHolder.input_amount_edit
									.getText().toString();
							if (!TextUtils.isEmpty(inputMoney)
									&& Double.parseDouble(inputMoney) != 0) {
								Intent intent = new Intent();
								intent.putExtra("from", 1);
								intent.putExtra("id", uprateId);
								intent.putExtra("list", (Serializable) upRateList);
								ActivityUtils.push(getActivity(),
										InvestUpRateAct.class, intent,
										REQUESTCODE_UPRATE);
							} else {
								AppTools.toast(getString(R.string.please_input_amount));

							}
						}
					}
				});

		// 打开键盘
		getViewHolder().input_amount_edit
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The amount field uses the custom keypad held in rl_dimss rather than the
						// system keyboard.
						showKeyBoard();
					}
				});

		// 隐藏键盘
		getViewHolder().rl_ll_tv_finish
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						hideKeyBoard();
					}
				});

		getViewHolder().btn_price_del
				.setOnClickListener(mClickListener);
		getViewHolder().input_amount_edit
				.addTextChangedListener(new TradeTextWatcher(
						getViewHolder().input_amount_edit,
						null));
		// Digit buttons are found by resource name "btn_price_0" to "btn_price_9" in the host
		// activity's view tree, so those ids must exist there.
		TextView[] mBtnkey_digits = new TextView[10];
		for (int i = 0; i < 10; i++) {
			String strid = String.format("btn_price_%d", i);
			mBtnkey_digits[i] = (TextView) getActivity().findViewById(
					getActivity().getResources().getIdentifier(strid, "id",
							getActivity().getPackageName()));
			mBtnkey_digits[i].setOnClickListener(mClickListener);
		}

	}

	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// 键盘上数字的点击事件
			String input_nu;
			// Each keypad press rewrites the whole field text, which fires both text watchers: red
			// packets are cleared, totals are recomputed and the cursor moves to the end.
			switch (v.getId()) {

			case R.id.btn_price_1:
			case R.id.btn_price_2:
			case R.id.btn_price_3:
			case R.id.btn_price_4:
			case R.id.btn_price_5:
			case R.id.btn_price_6:
			case R.id.btn_price_7:
			case R.id.btn_price_8:
			case R.id.btn_price_9:
			case R.id.btn_price_0:
			case R.id.btn_count_00:
				// Digit keys and the "00" key append their own label, so "00" adds two zeros in
				// one press.
				input_nu = ((TextView) v).getText().toString();

				if (input_nu == null) {
					getViewHolder().input_amount_edit
							.setText(input_nu);
				} else if (input_nu != null) {
					String strTmp = getViewHolder().input_amount_edit
							.getText().toString();
					strTmp += input_nu;
					getViewHolder().input_amount_edit
							.setText(strTmp);
				}
				break;
			case R.id.btn_price_point:

				break;

			case R.id.btn_price_del:

				// 如果输入框内还有数据则移除最后一个字符
				if (getViewHolder().input_amount_edit
						.getText().length() > 0) {
					String strTmp = getViewHolder().input_amount_edit
							.getText().toString();
					// Removes one trailing character; for example "125" becomes "12".
					strTmp = strTmp.substring(0, strTmp.length() - 1);
					getViewHolder().input_amount_edit
							.setText(strTmp);
				} else {
					getViewHolder().input_amount_edit
							.setText("");

				}

				break;
			default:
				break;
			}

		}

	};

	/**
	 * Posts to invest/payPwdInvest.html with the login fields, the product id and uuid, the
	 * Base64-encoded password from whichever password field is visible, the amount, any selected
	 * coupon ids and bean's session id.
	 */
	private void skipToCheckPassword() {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addBodyParameter("appkey", "YOUR_APP_KEY");
		params.addBodyParameter("signa", NetUtils.getSign(ts));
		params.addBodyParameter("ts", ts);
		params.addBodyParameter("user_id", String.valueOf(SharedInfo
				.getInstance().getUserInfoBean().getUser_id()));
		params.addBodyParameter("oauth_token", SharedInfo.getInstance()
				.getUserInfoBean().getOauth_token());
		params.addBodyParameter("versionNumber", AppTools.getVersion());
		params.addBodyParameter("mobileType", "2");

		params.addBodyParameter("id", String.valueOf(productDetailBean.getId()));
		params.addBodyParameter("uuid", productDetailBean.getUuid());
		if (getViewHolder().input_amount_password.isShown()) {
			// Base64 of the password bytes in the platform default charset; Base64.DEFAULT also
			// appends a line break.
			params.addBodyParameter("pwd", Base64.encodeToString(
					inputPassword.getBytes(), Base64.DEFAULT));
		}
		if (getViewHolder().input_amount_password_red
				.isShown()) {
			params.addBodyParameter("pwd", Base64.encodeToString(
					inputPassword_red.getBytes(), Base64.DEFAULT));
		}
		params.addBodyParameter("money",
				String.valueOf(TextUtils.isEmpty(inputMoney) ? 0
						: Double.parseDouble(inputMoney)));
		params.addBodyParameter("red_ids", redIds.equals("") ? null : redIds);
		params.addBodyParameter("experience_ids", experienceIds.equals("") ? null
				: experienceIds);
		params.addBodyParameter("up_rate_id", uprateId != 0 ? String
						.valueOf(uprateId) : null);
		params.addBodyParameter("session_id", bean.getSession_id());
		httpUtils.send(HttpRequest.HttpMethod.POST, AppConfig.URL_HOST
				+ "invest/payPwdInvest.html", params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String json = responseInfo.result;
						try {
							JSONObject jsonObject = new JSONObject(json);

							String res_msg = jsonObject.optString("res_msg");
							String res_code = jsonObject.optString("res_code");
							JSONObject res_data = jsonObject
									.optJSONObject("res_data");
							// Only "9999" continues, opening the returned "path" in
							// WebViewJSCallBackAct from the host activity with REQUESTCODE; any
							// other code toasts res_msg.
							if (res_code.equals("9999")) {

								String path = res_data.optString("path");
								Intent intent = new Intent(getActivity(),
										WebViewJSCallBackAct.class);
								intent.putExtra("title", "投资");
								intent.putExtra("url", path);
								getActivity().startActivityForResult(intent,
										REQUESTCODE);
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

	/*
	 * 投资
	 */
	private void doInvestHttp() {
		// Builds the same parameters as skipToCheckPassword but posts to home_url, keeping the
		// reply fields in members.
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

		Params.addBodyParameter("id", String.valueOf(productDetailBean.getId()));
		Params.addBodyParameter("uuid", productDetailBean.getUuid());
		if (getViewHolder().input_amount_password.isShown()) {
			Params.addBodyParameter("pwd", Base64.encodeToString(
					inputPassword.getBytes(), Base64.DEFAULT));
		}
		if (getViewHolder().input_amount_password_red
				.isShown()) {
			Params.addBodyParameter("pwd", Base64.encodeToString(
					inputPassword_red.getBytes(), Base64.DEFAULT));
		}
		Params.addBodyParameter("money",
				String.valueOf(TextUtils.isEmpty(inputMoney) ? 0
						: Double.parseDouble(inputMoney)));
		Params.addBodyParameter("red_ids", redIds.equals("") ? null : redIds);
		Params.addBodyParameter("experience_ids",
				experienceIds.equals("") ? null : experienceIds);
		Params.addBodyParameter("up_rate_id", uprateId != 0 ? String
				.valueOf(uprateId) : null);
		Params.addBodyParameter("session_id", bean.getSession_id());
		httpUtils.send(HttpRequest.HttpMethod.POST, home_url, Params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String json = responseInfo.result;
						try {
							JSONObject jsonObject = new JSONObject(json);

							res_msg = jsonObject.optString("res_msg");
							res_code = jsonObject.optString("res_code");
							res_data = jsonObject.optJSONObject("res_data");
							if (res_code.equals("9999")) {

								String path = res_data.optString("path");
								Intent intent = new Intent(getActivity(),
										WebViewJSCallBackAct.class);
								intent.putExtra("title", "投资");
								intent.putExtra("url", path);
								getActivity().startActivityForResult(intent,
										REQUESTCODE);
							} else {
								AppTools.toast(res_msg);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// On failure only a log line is written; the user sees no message.
						Log.i("111111111112", "error" + msg);
					}
				});
	}

	/**
	 * 金额输入框
	 * */
	private void setEdittext() {
		// Limits decimals using the text already in the field: if dest is "12.3", diff = 1 + 1 - 2
		// = 0 and the input is accepted; if dest is "12.34", diff = 1 and one character is cut
		// from the insertion, so a single typed digit is dropped.
		InputFilter lengthfilter = new InputFilter() {

			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {

				// Deletions arrive as an empty source and always pass.
				if (!"".equals(source.toString())) {
					String[] splitArray = dest.toString().split("\\.");
					if (splitArray.length > 1) {
						String dotValue = splitArray[1];
						int diff = dotValue.length() + 1 - DECIMAL_DIGITS;
						if (diff > 0) {
							return source.subSequence(start, end - diff);
						}
					}
				}
				return null;
			}
		};
		getViewHolder().input_amount_edit
				.setFilters(new InputFilter[] { lengthfilter });
		getViewHolder().input_amount_edit
				.addTextChangedListener(new TextWatcher() {// 监听输入边框的文字变化

							@Override
							public void onTextChanged(CharSequence s,
									int start, int before, int count) {
							}

							@Override
							public void beforeTextChanged(CharSequence s,
									int start, int count, int after) {

							}

							@Override
							public void afterTextChanged(Editable s) {
								// Any amount change drops the chosen red packets, since the
								// allowed red packet total depends on the amount.
								if (!redIds.equals("")) {
									redIds = "";
									redpacketAmount = 0;
									getViewHolder().red_packet_amount_tv
											.setText(getString(R.string.please_choose));

								}
								if (TextUtils.isEmpty(s.toString())) {

									// With an empty field only the voucher sum is invested and
									// nothing is paid.
									investActual = experienceAmount;
									payActual = 0;
									getViewHolder().pay_actual
											.setText("0.00");
								} else {
									investActual = Double.parseDouble(s
											.toString()) + experienceAmount;

									double inputAmount = Double
											.parseDouble(s.toString());
									payActual = inputAmount - redpacketAmount;
									getViewHolder().pay_actual
											.setText(MathUtils
													.getNumberString(payActual));
									// Example: remaining "5000" and a typed 6000 resets the text
									// to "5000", which runs this watcher again with the clamped
									// value, and moves the cursor to the end.
									if (bean != null && inputAmount > Double
											.parseDouble(bean.getAccount_wait())) {
										getViewHolder().input_amount_edit
												.setText(bean.getAccount_wait());
										getViewHolder().input_amount_edit
												.setSelection(getViewHolder().input_amount_edit
														.getText().length());
									}
								}

								// The earning always uses apr plus upRate with the current
								// investActual.
								String earning = AppTools.calculate(String
										.valueOf(Double
												.parseDouble(productDetailBean
														.getApr())
												+ upRate), productDetailBean
										.getTime_limit(), String
										.valueOf(investActual), productDetailBean
										.getStyle(), productDetailBean
										.getIs_day() == 1);
								getViewHolder().earning_money
										.setText(earning);

							}
						});
	}

	private void callHttp() {
		// Requests the investment context for this product's id and uuid; EasyRequset hands the
		// reply data to onData.
		SToInvestBean sBean = new SToInvestBean();
		sBean.setId(productDetailBean.getId());
		sBean.setUuid(productDetailBean.getUuid());
		NetUtils.send("invest/toInvest.html", sBean,
				new EasyRequset(getActivity()) {
					@Override
					protected void onData(JSONObject data) throws JSONException {
						Gson gson = new Gson();
						// Gson maps the reply onto RToInvestBean; every later check on commit
						// reads this object.
						bean = gson.fromJson(data.toString(),
								RToInvestBean.class);
						getViewHolder().invest_min
								.setText(bean.getLowest_account()
										+ getString(R.string.invest_min_labelss));
						getViewHolder().invest_remain
								.setText(bean.getAccount_wait() + "");
						getViewHolder().available_balance
								.setText(AppTools.scienceTurnNum(bean
										.getUse_money()));
						// The password row is shown only for directional products, matching the
						// password check on commit.
						if (bean.getIs_directional() != 1) {
							getViewHolder().use_balance_item_password
									.setVisibility(View.GONE);
						} else {
							getViewHolder().use_balance_item_password
									.setVisibility(View.VISIBLE);

						}
						// Example: minimum "100" and remaining "80" locks the field at "80", so
						// the final part of a product can be taken only in full.
						if (Double.parseDouble(bean.getAccount_wait()) <= Double
								.parseDouble(bean.getLowest_account())) {

							getViewHolder().input_amount_edit
									.setFocusable(false);
							getViewHolder().input_amount_edit
									.setFocusableInTouchMode(false);
							getViewHolder().input_amount_edit
									.setText(bean.getAccount_wait() + "");

						}
						// A zero count greys out the row by changing the label and hiding the
						// arrow and amount; the click listeners check the same counts.
						if (bean.getRed_envelope_count() == 0) {

							getViewHolder().red_packet_label
									.setText("当前没有可使用红包");
							getViewHolder().red_packet_arrow
									.setVisibility(View.INVISIBLE);
							getViewHolder().red_packet_amount_tv
									.setVisibility(View.INVISIBLE);
						}
						if (bean.getCan_use_experience() == 0) {

							getViewHolder().experience_label
									.setText("不支持体验券投标");
							getViewHolder().experience_arrow
									.setVisibility(View.INVISIBLE);
							getViewHolder().experience_amount_tv
									.setVisibility(View.INVISIBLE);
						} else {
							if (bean.getExperience_count() == 0) {

								getViewHolder().experience_label
										.setText("当前没有可使用体验券");
								getViewHolder().experience_arrow
										.setVisibility(View.INVISIBLE);
								getViewHolder().experience_amount_tv
										.setVisibility(View.INVISIBLE);
							}
						}
						if (bean.getUp_rate_count() == 0) {

							getViewHolder().up_rate_label
									.setText("当前没有可使用加息券");
							getViewHolder().up_rate_arrow
									.setVisibility(View.INVISIBLE);
							getViewHolder().up_rate_amount_tv
									.setVisibility(View.INVISIBLE);
						}

						// Each list is parsed only when its count is non-zero, so it stays null
						// otherwise; inside the loops the local bean shadows the field.
						if (bean.getRed_envelope_count() != 0) {
							JSONArray array = data
									.getJSONArray("red_package_list");
							redpacketList = new ArrayList<RRedpacketBean>();
							for (int i = 0; i < array.length(); i++) {
								RRedpacketBean bean = gson.fromJson(array.get(i).toString(),
										RRedpacketBean.class);
								redpacketList.add(bean);
							}
						}
						if (bean.getExperience_count() != 0) {
							JSONArray array = data.getJSONArray("experiences");
							experiencList = new ArrayList<>();
							for (int i = 0; i < array.length(); i++) {
								RExperienceBean bean = gson.fromJson(array.get(i).toString(),
										RExperienceBean.class);
								experiencList.add(bean);
							}
						}
						if (bean.getUp_rate_count() != 0) {
							JSONArray array = data.getJSONArray("up_rate_list");
							upRateList = new ArrayList<RUpRateBean>();
							for (int i = 0; i < array.length(); i++) {
								RUpRateBean bean = gson.fromJson(array.get(i).toString(),
										RUpRateBean.class);
								upRateList.add(bean);
							}
						}
					}
				});
	}

	/**
	 * Makes the amount field unfocusable, the same lock that callHttp applies when remaining is
	 * not above the minimum.
	 */
	public void setEditTextUnEdit() {
		viewHolder.input_amount_edit.setFocusable(false);
		viewHolder.input_amount_edit
				.setFocusableInTouchMode(false);
	}

	protected void hideKeyBoard() {
		getViewHolder().rl_dimss.setVisibility(View.GONE);
	}

	protected void showKeyBoard() {
		getViewHolder().rl_dimss.setVisibility(View.VISIBLE);
	}

	/**
	 * Stores the "License" and "key" values from passguard/getKeyAndLicense.html in fields.
	 */
	private void password() {

		NetUtils.send("passguard/getKeyAndLicense.html", new STokenBean(),
				new EasyRequset(getActivity()) {
					@Override
					protected void onData(JSONObject data) throws JSONException {
						license = data.optString("License");
						key = data.optString("key");
					}
				});

	}

	/**
	 * Keeps the cursor at the end of the field after each change; the TextView argument is
	 * ignored. setSelection does not change the text, so it does not call the watcher again.
	 */
	public static class TradeTextWatcher implements TextWatcher {
		private EditText mEditText;

		public TradeTextWatcher(EditText edit, TextView text) {
			mEditText = edit;
		}

		@Override
		public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
				int arg3) {
		}

		@Override
		public void afterTextChanged(android.text.Editable arg0) {
			int len = mEditText.getText().length();
			mEditText.setSelection(len);
		}
	}

	/**
	 * Maps characters 0 to 255 one to one onto '*' for display only; the field's text keeps the
	 * real characters, and characters above 255 are shown unchanged.
	 */
	public class WordReplacement extends ReplacementTransformationMethod {
		String strWord = null;

		@Override
		protected char[] getOriginal() {
			// Rebuilt on each call as the 256 characters from 0 to 255 in order, matching the 256
			// replacement characters index for index.
			strWord = "";
			for (char i = 0; i < 256; i++) {
				// 把需要隐藏的变量添加进去
				strWord += String.valueOf(i);
			}
			// 转换为char数组
			char[] charOriginal = strWord.toCharArray();
			return charOriginal;
		}

		@Override
		protected char[] getReplacement() {
			char[] charReplacement = new char[256];
			for (int i = 0; i < 256; i++) {
				// 把隐藏的字段替换为*
				charReplacement[i] = '*';
			}
			return charReplacement;
		}

	}
}
