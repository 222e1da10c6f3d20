/*
 * Runs the add-bank-card screen. On creation it fetches the bank list and the user's real name and
 * phone number, and each later tap goes through onClick, which checks the form before requesting
 * an SMS code, opening the bank, area or branch picker, or submitting the card. Picker activities
 * hand their choices back through onActivityResult into fields such as bankid and citycodes, which
 * later requests read. callcode stores a ref that AddBank sends back with the typed code. A single
 * shared TimeCount, steered by res_code, drives the countdown and re-enabling of the resend-code
 * button.
 */
package com.rd.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.AddBankSubAct;
import com.rd.app.activity.ChooseBankAct;
import com.rd.app.activity.ChooseCityAct;
import com.rd.app.activity.WebHtmlAct;
import com.rd.app.bean.BankBean;
import com.rd.app.bean.ProvinceListBean;
import com.rd.app.bean.s.AddBankInfBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.bean.s.SubbranchBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.SingleSelectDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.CardRecognitionUtil;
import com.rd.app.utils.FileUtil;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_add_bank_card;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is the click listener for every view wired in bindEvent and reaches its views
 * through the Frag_add_bank_card view holder.
 */
public class AddBankFrag extends BasicFragment<Frag_add_bank_card> implements
		View.OnClickListener {
	/**
	 * Request codes for the bank, area and branch pickers; onActivityResult reads their extras
	 * only when the result is RESULT_OK.
	 */
	private final static int REQCODE_BANKNAME = 0x10;
	private final static int REQCODE_AREAS = 0x20;
	private final static int REQCODE_SUBBARCH = 0x30;
	/**
	 * Request codes for camera and licence captures, each handled by its own if block at the end
	 * of onActivityResult.
	 */
	private final static int REQUEST_CODE_CAMERA = 102;
	private final static int REQUEST_CODE_DRIVING_LICENSE = 103;
	private final static int REQUEST_CODE_VEHICLE_LICENSE = 104;
	private SingleSelectDialog bankDialog;
	/**
	 * Captured once when the fragment is built, so every AddBank call from this instance sends the
	 * same ts and signs it with NetUtils.getSign.
	 */
	private String ts = String.valueOf(System.currentTimeMillis());
	private int slPosition;
	private ArrayList<BankBean> bankList;
	private ArrayList<ProvinceListBean> provincelist;
	private String realName;
	private String mobilephone;
	private String card;
	/**
	 * Set from the SMS-code response in callcode and sent by AddBank along with the typed code; it
	 * stays null until a code has been requested.
	 */
	private String ref;
	private String city;
	/**
	 * Filled only by the area picker result and checked by the branch-picker tap before
	 * AddBankSubAct is opened.
	 */
	private String citycodes;
	private String lname;
	private String bankCode;
	/**
	 * Filled only by the bank picker result, then sent by AddBank and passed on to the branch
	 * picker.
	 */
	private String bankid;
	private String privecode, province;
	private Integer position;
	private TimeCount time;
	/**
	 * "9999" marks success; TimeCount.onTick reads it on each tick to choose between showing the
	 * countdown and restoring the resend button.
	 */
	private String res_code;
	private ArrayList<SubbranchBean> subbranch;
	private String sessionId;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Started here so the OCR token request is under way before the scan icon can be tapped.
		CardRecognitionUtil.initAccessToken(getActivity());
		initAddBank();
		bindEvent();
	}

	private void bindEvent() {
		setHeader(true, getString(R.string.bank_title), null);
		viewHolder.add_bank_btn_bank_submit.setOnClickListener(this);
		viewHolder.add_bank_rl_bank_areas.setOnClickListener(this);
		viewHolder.add_bank_rl_bank_bankname.setOnClickListener(this);
		viewHolder.tv_identifying_phone.setOnClickListener(this);
		viewHolder.bank_branch.setOnClickListener(this);
		viewHolder.tv_check_add.setOnClickListener(this);
		viewHolder.iv_scan_id.setOnClickListener(this);
		// The real name is shown read-only; it comes from the server in initAddBank.
		viewHolder.add_bank_et_bank_realname.setFocusable(false);
		viewHolder.add_bank_et_bank_realname.setFocusableInTouchMode(false);
	}

	private void initAddBank() {
		AddBankInfBean sBean = new AddBankInfBean();
		sBean.setType(1);
		// Type 1 request; onData builds a fresh bankList from the "banks" array by parsing each
		// element string with Gson, so calling this again replaces the list instead of appending
		// to it.
		NetUtils.send("bank/bankinfo.html", sBean,
				new EasyRequset(getActivity()) {

					@Override
					protected void onData(JSONObject data) throws JSONException {
						Gson gson = new Gson();
						bankList = new ArrayList<BankBean>();
						// A missing "banks" key makes getJSONArray throw JSONException, which
						// onData declares, and the name and phone fields are then left unset.
						for (int i = 0; i < data.getJSONArray("banks").length(); i++) {
							BankBean bank = gson.fromJson(data.getJSONArray(
									"banks").getString(i), BankBean.class);
							bankList.add(bank);
						}
						realName = data.getString("realname");
						mobilephone = data.getString("mobilephone");
						viewHolder.add_bank_et_bank_realname.setText(realName);
						viewHolder.et_phone_number.setText(mobilephone);

					}
				});

	}

	/**
	 * Posts the card straight through HttpUtils and builds the auth fields by hand: user id, oauth
	 * token, app version and mobileType 2, plus ref, the typed code, bankid and the card number. A
	 * "9999" reply closes the screen. Any other reply shows res_msg and starts a one-second
	 * TimeCount which, because res_code is not "9999", puts the resend button back to its
	 * clickable state.
	 */
	private void AddBank() {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addBodyParameter("appkey", "YOUR_APP_KEY");
		params.addBodyParameter("signa", NetUtils.getSign(ts));
		params.addBodyParameter("ts", ts);
		params.addBodyParameter("user_id", SharedInfo.getInstance()
				.getUserInfoBean().getUser_id() + "");
		params.addBodyParameter("oauth_token", SharedInfo.getInstance()
				.getUserInfoBean().getOauth_token());
		params.addBodyParameter("versionNumber", AppTools.getVersion());
		params.addBodyParameter("mobileType", 2 + "");
		// 验证信息的 ref
		params.addBodyParameter("ref", ref);
		params.addBodyParameter("code", viewHolder.et_phone_identifying
				.getText().toString());
		params.addBodyParameter("bankid", bankid);

		// Spaces are removed, so "6222 0000 1111 2222" is sent as "6222000011112222".
		params.addBodyParameter("bankNo", viewHolder.add_bank_et_bank_bankno
				.getText().toString().replace(" ", ""));

		httpUtils.send(HttpRequest.HttpMethod.POST, AppConfig.URL_HOST + "account/addBank.html",
				params, new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String json = responseInfo.result;
						Log.i("1111111119", json + "");
						try {
							JSONObject jsonObject = new JSONObject(json);
							res_code = jsonObject.optString("res_code");
							String res_msg;
							res_msg = jsonObject.optString("res_msg");

							// optString gives an empty string for a missing key, so a reply
							// without res_code takes the failure branch.
							if (res_code.equals("9999")) {
								ActivityUtils.pop(getActivity());
								AppTools.toast(getString(R.string.bank_card_add_success));
							} else {
								AppTools.toast(res_msg);
								if (time != null) {
									time.cancel();
								}
								// A 1000 ms timer with a 1000 ms interval; whichever callback
								// runs, onTick or onFinish, sets the button to "重新获取验证码" and makes
								// it clickable again.
								time = new TimeCount(1000, 1000);
								time.start();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						AppTools.toast("充值请求失败");
					}
				});
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		// The checks run in order: real name, phone, code, bank name, card number, then card
		// length. The first check that fails shows its toast and leaves the switch.
		case R.id.add_bank_btn_bank_submit:
			if (TextUtils.isEmpty(viewHolder.add_bank_et_bank_realname
					.getText().toString())) {
				AppTools.toast(getString(R.string.bank_realname_hint));
				break;
			}
			if (TextUtils.isEmpty(viewHolder.et_phone_number.getText()
					.toString())) {
				AppTools.toast(getString(R.string.phone_number_is_empty));
				break;
			}
			if (TextUtils.isEmpty(viewHolder.et_phone_identifying.getText()
					.toString())) {
				AppTools.toast(getString(R.string.code_is_empty));
				break;
			}
			if (TextUtils.isEmpty(viewHolder.add_bank_tv_bank_bankname
					.getText())) {
				AppTools.toast(getString(R.string.bank_bankname_hint));
				break;
			}
			if (TextUtils.isEmpty(viewHolder.add_bank_et_bank_bankno.getText()
					.toString())) {
				AppTools.toast(getString(R.string.bank_bankno_hint));
				break;
			}
			card = viewHolder.add_bank_et_bank_bankno.getText().toString()
					.replace(" ", "");
			// The bound is inclusive after spaces are stripped, so a 16-digit card passes and a
			// 14-digit one is rejected.
			if (!(card.length() >= 15 && card.length() <= 19)) {
				AppTools.toast(getString(R.string.bank_card_add_right_card));
				break;
			}

			AddBank();
			break;
		case R.id.add_bank_rl_bank_areas:
			ActivityUtils.push(getActivity(), ChooseCityAct.class, REQCODE_AREAS);
			break;
		case R.id.add_bank_rl_bank_bankname:
			// While the list has not loaded, the tap only fetches it again and opens no picker, so
			// the user has to tap once more.
			if (bankList == null || bankList.isEmpty()) {
				initAddBank();
			} else {
				intent = new Intent();
				Bundle bundle = new Bundle();
				// The list is handed over twice, in the intent extras and through addArguments.
				bundle.putSerializable("bankList", bankList);
				intent.putExtras(bundle);
				addArguments("bankList", bankList);
				ActivityUtils.push(getActivity(), ChooseBankAct.class, intent,
						REQCODE_BANKNAME);
			}
			break;
		// Repeats the submit checks and adds the area check, because the branch lookup needs both
		// bankid and citycodes.
		case R.id.bank_branch:
			if (TextUtils.isEmpty(viewHolder.add_bank_et_bank_realname
					.getText().toString())) {
				AppTools.toast(getString(R.string.bank_realname_hint));
				break;
			}
			if (TextUtils.isEmpty(viewHolder.et_phone_number.getText()
					.toString())) {
				AppTools.toast(getString(R.string.phone_number_is_empty));
				break;
			}
			if (TextUtils.isEmpty(viewHolder.et_phone_identifying.getText()
					.toString())) {
				AppTools.toast(getString(R.string.code_is_empty));
				break;
			}
			if (TextUtils.isEmpty(viewHolder.add_bank_tv_bank_bankname
					.getText())) {
				AppTools.toast(getString(R.string.bank_bankname_hint));
				break;
			}
			if (TextUtils.isEmpty(viewHolder.add_bank_et_bank_bankno.getText()
					.toString())) {
				AppTools.toast(getString(R.string.bank_bankno_hint));
				break;
			}
			if (TextUtils
					.isEmpty(viewHolder.add_bank_tv_bank_areas.getText())) {
				AppTools.toast(getString(R.string.bank_areas_hint));
				break;
			}

			card = viewHolder.add_bank_et_bank_bankno.getText().toString()
					.replace(" ", "");
			if (!(card.length() >= 15 && card.length() <= 19)) {
				AppTools.toast(getString(R.string.bank_card_add_right_card));
				break;
			}

			// 选择开户支行
			if (citycodes.equals("") || bankid.equals("")) {
				AppTools.toast("暂不支持该银行卡");
				break;
			} else {
				intent = new Intent();
				intent.putExtra("bankid", bankid);
				intent.putExtra("citycodes", citycodes);
				ActivityUtils.push(getActivity(), AddBankSubAct.class, intent,
						REQCODE_SUBBARCH);
				break;
			}
		case R.id.iv_scan_id:
			CardRecognitionUtil.discernBankCard(getActivity());
			break;
		case R.id.tv_check_add:
			intent = new Intent();
			ActivityUtils.push(getActivity(), WebHtmlAct.class, intent);
			break;
		// Requesting a code needs only the bank name and the card number.
		case R.id.tv_identifying_phone:

			if (TextUtils.isEmpty(viewHolder.add_bank_tv_bank_bankname
					.getText())) {
				AppTools.toast(getString(R.string.bank_bankname_hint));
				break;
			}
			if (TextUtils.isEmpty(viewHolder.add_bank_et_bank_bankno.getText()
					.toString())) {
				AppTools.toast(getString(R.string.bank_bankno_hint));
				break;
			}
			// With no break after callcode, execution reaches the default case, whose break ends
			// the switch.
			callcode();
		default:
			break;
		}
	}

	// 短信验证码接口
	private void callcode() {
		// On success it stores ref, sets res_code to "9999" so that onTick shows the countdown,
		// and replaces any running timer with a 30-second one. With 29,400 ms left, integer
		// division shows "(29s)后可重新获取".
		NetUtils.send("bank/sendSmsCode.html", new STokenBean(),
				new EasyRequset(getActivity()) {
					@Override
					protected void onData(JSONObject data)
							throws JSONException {
						ref = data.optString("ref");
						res_code = "9999";
						if (time != null) {
							time.cancel();
						}
						time = new TimeCount(30000, 1000);
						time.start();

					}
				});
	}

	/**
	 * Inner class so that the ticks can reach the fragment's viewHolder and res_code.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			viewHolder.tv_identifying_phone.setText("重新获取验证码");
			viewHolder.tv_identifying_phone.setClickable(true);
			viewHolder.tv_identifying_phone.setTextColor(Color
					.parseColor("#FE7432"));

		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// res_code is read again on each tick, so if a later submit failure changes it, the
			// countdown display ends at the next tick.
			if (res_code.equals("9999")) {
				viewHolder.tv_identifying_phone.setClickable(false);
				viewHolder.tv_identifying_phone.setText("("
						+ millisUntilFinished / 1000 + "s)" + "后可重新获取");
				viewHolder.tv_identifying_phone.setTextColor(Color
						.parseColor("#DADADA"));
			} else {
				viewHolder.tv_identifying_phone.setText("重新获取验证码");
				viewHolder.tv_identifying_phone.setClickable(true);
				viewHolder.tv_identifying_phone.setTextColor(Color
						.parseColor("#FE7432"));
			}
		}
	}

	/**
	 * 识别本地图片
	 */
	private void recBankCard(final String filePath) {
		// The image at filePath goes to the OCR bank-card recognizer. A result with a number fills
		// the card field with the spaces removed, an empty number shows a toast, and errors are
		// only logged.
		BankCardParams param = new BankCardParams();
		param.setImageFile(new File(filePath));
		OCR.getInstance().recognizeBankCard(param,
				new OnResultListener<BankCardResult>() {
					@Override
					public void onResult(BankCardResult result) {
						if (result != null) {
							BankCardResult.BankCardType bankCardType = result
									.getBankCardType();
							if (bankCardType == BankCardResult.BankCardType.Credit
									|| bankCardType == BankCardResult.BankCardType.Debit) {
							}
							if (TextUtils.isEmpty(result.getBankCardNumber())) {
								AppTools.toast("银行卡识别失败");
							} else {

								String bankCardNumber = result
										.getBankCardNumber().replace(" ", "");
								viewHolder.add_bank_et_bank_bankno
										.setText(bankCardNumber);
							}
						}
					}

					@Override
					public void onError(OCRError error) {
						Log.d("AddBankFrag", "onError: " + error.getMessage());
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Activity activity = getActivity();
		// Picker extras are read only on RESULT_OK, so a cancelled picker leaves the earlier
		// choices in place.
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
			case REQCODE_BANKNAME:
				// The returned position, 0 by default, indexes bankList and so expects the picker
				// to keep the list's order.
				slPosition = data.getIntExtra("position", 0);
				bankid = data.getStringExtra("bankid");
				viewHolder.add_bank_tv_bank_bankname.setText(bankList.get(
						slPosition).getBankname());
				break;
			case REQCODE_AREAS:
				data.getStringExtra("address");
				province = data.getStringExtra("pcode");
				city = data.getStringExtra("ccode");
				citycodes = data.getStringExtra("citycode");
				privecode = data.getStringExtra("privecode");
				// The area text is the province value and city value joined with no separator.
				viewHolder.add_bank_tv_bank_areas.setText(province + city);
				break;
			case REQCODE_SUBBARCH:
				lname = data.getStringExtra("lname");
				bankCode = data.getStringExtra("bankCode");
				viewHolder.bank_branch.setText(lname);

				break;
			}
		}
		// contentType picks the recognizer: front or back of an ID card, or a bank card. Each
		// reads the image from the path FileUtil.getSaveFile gives.
		if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
			final String contentType = data.getStringExtra("contentType");
			String filePath = FileUtil
					.getSaveFile(getActivity().getApplicationContext()).getAbsolutePath();
			if (!TextUtils.isEmpty(contentType)) {
				if ("IDCardFront".equals(contentType)) {
					// 身份证正面
					// 进行正面身份证识别
					CardRecognitionUtil.recIDCard(getActivity(), "front", filePath);
				} else if ("IDCardBack".equals(contentType)) {
					// 身份证反面
					// 进行反面身份证识别
					CardRecognitionUtil.recIDCard(getActivity(), "back", filePath);
				}else if("bankCard".equals(contentType)) {
					//银行卡
					recBankCard(filePath);
				}
			}
		}
		if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_OK) {
			String filePath = FileUtil
					.getSaveFile(getActivity().getApplicationContext()).getAbsolutePath();
			CardRecognitionUtil.recDrivingCard(getActivity(), filePath);
		}
		if (requestCode == REQUEST_CODE_VEHICLE_LICENSE && resultCode == Activity.RESULT_OK) {
			String filePath = FileUtil
					.getSaveFile(getActivity().getApplicationContext()).getAbsolutePath();
			CardRecognitionUtil.recVehicleCard(getActivity(), filePath);
		}
		// Checked whatever the request code, and it shows the returned bankCardNumber extra as a
		// toast.
		if(resultCode == 1001){
			String bankCardNumber = data.getStringExtra("bankCardNumber");
			AppTools.toast(bankCardNumber);
		}

	}

	@Override
	public void onDestroy() {
		// The timer is cancelled so its callbacks stop touching views after destruction; the
		// camera helper and the OCR instance are then released.
		if (time != null) {
			time.cancel();
		}
		CameraNativeHelper.release();
		// 释放内存 资源
		OCR.getInstance().release();
		super.onDestroy();
	}


}
