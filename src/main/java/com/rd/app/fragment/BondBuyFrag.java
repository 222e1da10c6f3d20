/*
 * Screen for buying a bond. It reads the bond id, type, bond_apr, bond_money and remain_days from
 * the activity intent, loads limits and balance from bond/toBond.html into bean, and recomputes
 * discount, actual payment and expected earnings whenever the amount changes. The amount can be
 * entered through an in-layout digit keypad that appears when the field is tapped. Commit
 * validates the amount against bean, then, depending on bean.getNoPayPwd(), asks one of two
 * endpoints for a payment page and opens it in WebViewJSCallBackAct.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rd.app.activity.InvestSucceedAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.WebViewJSCallBackAct;
import com.rd.app.bean.InputPayPassBean;
import com.rd.app.bean.r.RToBondBuyBean;
import com.rd.app.bean.s.SDoBondBean;
import com.rd.app.bean.s.SToInvestBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.dialog.AppDialog;
import com.rd.app.dialog.PayDialog;
import com.rd.app.dialog.PayMoneyDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.BonDetail_invest_layout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买债权
 * 
 */
public class BondBuyFrag extends BasicFragment<BonDetail_invest_layout> {
	public static final String TAG = BondBuyFrag.class.getSimpleName();
	/**
	 * Reply from bond/toBond.html. It stays null until that reply arrives, and the commit button
	 * does nothing while it is null.
	 */
	private RToBondBuyBean bean;
	private int id;
	private PayDialog payDialog;
	private PayMoneyDialog paymoneyDialog;
	private AppDialog dialog;
	private String inputMoney;
	/**
	 * A value of 1 prefills the amount with bond_money and makes the field unfocusable.
	 */
	private int type;
	/**
	 * Last computed payment, the amount minus the discount; it is sent as invest_amount when the
	 * transfer reports success.
	 */
	private double payActual;
	private double bond_money, bondApr;
	private String key;
	private String license;
	private String mMackey;
	private String mPassward;

	private static final int REQUESTCODE = 1000;
	private static final int REQUESTCODE_MONEY_MORE_MORE_TRANSFER = 200;
	private static final int RESULTCODE = 1;
	
	private InputPayPassBean mInputPayPassBean;
	private String input_pay_pass_url =  AppConfig.URL_HOST + "account/inputPayPass.html";
	
	private static final int REQUESTCODE_MONEY_MORE_MORE_AUTHORIZE = 103;
	private Dialog mDialog;
	private int remain_days;
	private static final int DECIMAL_DIGITS = 2;
	String ts = String.valueOf(System.currentTimeMillis());


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Intent intent = getActivity().getIntent();
		id = intent.getIntExtra("id", 0);
		type = intent.getIntExtra("type", 0);
		bondApr = intent.getDoubleExtra("bond_apr", 0);
		bond_money = intent.getDoubleExtra("bond_money", 0);
		remain_days = intent.getIntExtra("remain_days", 0);
		setHeader(true, "购买", null);
		viewHolder.red_packet_item.setVisibility(View.GONE);
		viewHolder.experience_item.setVisibility(View.GONE);
		viewHolder.up_rate_item.setVisibility(View.GONE);
		viewHolder.bond_discount_item.setVisibility(View.GONE);
		viewHolder.input_amount_edit.setHint("请输入购买金额");
		
		// With type 1 this block runs before setEdittext attaches its watcher, so discount and
		// payment are set here directly and earning_money is left as it is. For example, bond_apr
		// 2 and bond_money 1000 give a discount of 20 and a payment of 980.
		if (type == 1) {
			double total = getActivity().getIntent().getDoubleExtra("bond_money", 0);
			viewHolder.input_amount_edit.setText("" + total);
			viewHolder.input_amount_edit.setFocusable(false);
			viewHolder.input_amount_edit.setFocusableInTouchMode(false);

			double discountMoney = bondApr * total / 100;
			payActual = total - discountMoney;
			
			viewHolder.bond_discount_money.setText(MathUtils.getNumberString(discountMoney));
			viewHolder.pay_actual.setText(MathUtils.getNumberString(payActual));
		}

		// 输入预算和预期收益
		setEdittext();

		setListener();

		// callHttp runs last, so bean is still null if the watchers fire on early text; their null
		// checks cover that.
		callHttp();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 103 only shows the returned message. Code 200 checks the transfer result code. Code
		// 1000 acts only on RESULTCODE and opens MainTabAct.
		switch (requestCode) {
		case REQUESTCODE_MONEY_MORE_MORE_AUTHORIZE:
			String message = data.getStringExtra("message");
			AppTools.toast(message);
			break;
		case REQUESTCODE_MONEY_MORE_MORE_TRANSFER:
			int code = data.getIntExtra("code", -1);
			// 88 is treated as a completed purchase: the success screen receives payActual, the id
			// and type "BondBuy", and this activity is popped. The message toast is shown whatever
			// the code is.
			if (code == 88) {
				Intent intent = new Intent();
				intent.putExtra("invest_amount",payActual);
				intent.putExtra("id", id);
				intent.putExtra("type", "BondBuy");
				ActivityUtils.push(getActivity(), InvestSucceedAct.class, intent);
				ActivityUtils.pop(getActivity());
			}
			String message1 = data.getStringExtra("message");
			AppTools.toast(message1);
			break;
		case REQUESTCODE:
			if (resultCode == RESULTCODE) {
				ActivityUtils.push(getActivity(), MainTabAct.class);
			}
			break;
		default:
			break;
		}

	}

	private void setListener() {
		viewHolder.pay_commit_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Checks run in order: bean loaded, amount non-empty, limits, then balance. The
				// first failure shows a toast and returns.
				inputMoney = viewHolder.input_amount_edit.getText().toString();
				if (bean == null) {
					return;
				}
				if (TextUtils.isEmpty(inputMoney)) {
					AppTools.toast("请输入出借金额");
					return;
				} else {
					// Minimum and maximum are enforced only when more than the minimum remains;
					// otherwise callHttp has already locked the field to account_wait. With
					// account_wait 5000 and minimum 100, an amount of 50 fails, 6000 fails, and
					// 3000 passes.
					if (bean.getAccount_wait() > bean.getMin_bond_money()) {
						if (Double.parseDouble(inputMoney) < bean.getMin_bond_money()) {
							AppTools.toast("出借金额必须大于起投金额");
							return;
						} else if (Double.parseDouble(inputMoney) > bean.getAccount_wait()) {
							AppTools.toast("出借金额必须小于等于剩余可投金额");
							return;
						}
					}
				}
				// The balance check uses the entered amount, not the discounted payActual.
				if (Double.parseDouble(inputMoney) > bean.getUse_money()) {
					AppTools.toast("你的可用余额不足,请先去充值");
					return;
				}

				// 1 goes to noPayPwdInvest and 0 goes to payPwdInvest; any other value does
				// nothing.
				if(bean.getNoPayPwd() == 1){//免密
					doBondHttp();
				}else if(bean.getNoPayPwd() == 0){
					skipToCheckPassword();
				}
			}
		});
		viewHolder.input_amount_edit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showKeyBoard();
			}
		});
		viewHolder.rl_ll_tv_finish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hideKeyBoard();
			}
		});

		viewHolder.btn_price_del.setOnClickListener(mClickListener);
		viewHolder.input_amount_edit.addTextChangedListener(new TradeTextWatcher(viewHolder.input_amount_edit, null));

		// Digit keys are looked up by the resource names btn_price_0 to btn_price_9 in the
		// activity's view tree, and all of them share mClickListener with the delete key.
		TextView[] mBtnkey_digits = new TextView[10];
		for (int i = 0; i < 10; ++i) {
			String strid = String.format("btn_price_%d", i);
			mBtnkey_digits[i] = (TextView) getActivity().findViewById(getActivity().getResources().getIdentifier(strid, "id", getActivity().getPackageName()));
			mBtnkey_digits[i].setOnClickListener(mClickListener);
		}
	}
	
	/**
	 * Same request as doBondHttp, but sent to bond/payPwdInvest.html. Both start
	 * WebViewJSCallBackAct from the activity with the returned path and REQUESTCODE.
	 */
	private void skipToCheckPassword() {
		SDoBondBean sBean = new SDoBondBean();
		sBean.setId(id);
		sBean.setMoney(Double.parseDouble(inputMoney));
		sBean.setSession_id(bean.getSession_id());
		NetUtils.send("bond/payPwdInvest.html", sBean, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				String path = data.optString("path");
				Intent intent = new Intent(BondBuyFrag.this.getActivity(),WebViewJSCallBackAct.class);
				intent.putExtra("url", path);
				intent.putExtra("title", "投资");
				BondBuyFrag.this.getActivity().startActivityForResult(intent, REQUESTCODE);
			}
		});
		
	}

	private void doBondHttp() {
		SDoBondBean sBean = new SDoBondBean();
		sBean.setId(id);
		sBean.setMoney(Double.parseDouble(inputMoney));
		sBean.setSession_id(bean.getSession_id());
		NetUtils.send("bond/noPayPwdInvest.html", sBean, new EasyRequset(getActivity()) {

			@Override
			protected void onData(JSONObject data) throws JSONException {
				String path = data.optString("path");
				Intent intent = new Intent(BondBuyFrag.this.getActivity(),WebViewJSCallBackAct.class);
				intent.putExtra("url", path);
				intent.putExtra("title", "投资");
				BondBuyFrag.this.getActivity().startActivityForResult(intent, REQUESTCODE);
			}

		});
	}

	private void setEdittext() {
		viewHolder.input_amount_edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Clearing the field resets all three figures to 0.00.
				if (TextUtils.isEmpty(editable.toString())) {
					viewHolder.earning_money.setText("0.00");
					viewHolder.pay_actual.setText("0.00");
					viewHolder.bond_discount_money.setText("0.00");
				} else {
					double inputAmount = Double.parseDouble(editable.toString());
					double discountMoney = bondApr * inputAmount / 100;
					payActual = inputAmount - discountMoney;
					// Discount is bond_apr percent of the amount, and earnings are amount ×
					// bond_apr/100 × remain_days/360. With amount 1000, bond_apr 2 and remain_days
					// 90, that gives discount 20, payment 980 and earnings 5.
					double earn_money = bondApr * inputAmount / 36000 * remain_days;
					viewHolder.bond_discount_money.setText(MathUtils.getNumberString(discountMoney));
					viewHolder.pay_actual.setText(MathUtils.getNumberString(payActual));
					viewHolder.earning_money.setText(MathUtils.getNumberString(earn_money));
					
					// An amount above account_wait is replaced by account_wait. That setText runs
					// this watcher once more with the capped value, which is then within range.
					if (bean != null && inputAmount > bean.getAccount_wait()) {
						viewHolder.input_amount_edit.setText(String.valueOf(bean.getAccount_wait()));
					}
				}
			}
		});
	}

	private void callHttp() {
		SToInvestBean sBean = new SToInvestBean();
		sBean.setId(id);
		NetUtils.send("bond/toBond.html", sBean, new EasyRequset(getActivity()) {

			@Override
			protected void onData(JSONObject data) throws JSONException {
				Gson gson = new Gson();
				bean = gson.fromJson(data.toString(), RToBondBuyBean.class);

				viewHolder.invest_min.setText(String.valueOf(bean.getMin_bond_money()) + getString(R.string.invest_min_labelss));
				viewHolder.invest_remain.setText(bean.getAccount_wait() + "");
				viewHolder.available_balance.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getUse_money())));
				
				// When no more than the minimum remains, the field is locked and set to
				// account_wait. This also triggers the watcher's calculations.
				if (bean.getAccount_wait() <= bean.getMin_bond_money()) {
					viewHolder.input_amount_edit.setFocusable(false);
					viewHolder.input_amount_edit.setFocusableInTouchMode(false);
					viewHolder.input_amount_edit.setText(bean.getAccount_wait() + "");
				}
			}

		});
	}

	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Digit keys and btn_count_00 append their label text, so "00" adds two zeros. Delete
			// removes the last character, turning "1200" into "120", and leaves an empty field
			// empty.
			int id = v.getId();
			if (id == R.id.btn_price_0 || id == R.id.btn_price_1 || id == R.id.btn_price_2 || id == R.id.btn_price_3 || id == R.id.btn_price_4
					|| id == R.id.btn_price_5 || id == R.id.btn_price_6 || id == R.id.btn_price_7 || id == R.id.btn_price_8 || id == R.id.btn_price_9
					|| id == R.id.btn_count_00) {
				String input = ((TextView) v).getText().toString();
				if (input == null) {
					viewHolder.input_amount_edit.setText(input);
				} else {
					if (input != null) {
						String strTmp = viewHolder.input_amount_edit.getText().toString();
						strTmp = strTmp + input;
						viewHolder.input_amount_edit.setText(strTmp);
					}
				}

			} else if (id == R.id.btn_price_point) {
				// the decimal point key does not change the input
			} else if (id == R.id.btn_price_del) {

				if (viewHolder.input_amount_edit.getText().length() > 0) {
					String strTmp = viewHolder.input_amount_edit.getText().toString();
					strTmp = strTmp.substring(0, strTmp.length() - 1);
					viewHolder.input_amount_edit.setText(strTmp);
				} else {
					viewHolder.input_amount_edit.setText("");
				}
			}
		}
	};

	protected void hideKeyBoard() {
		viewHolder.rl_dimss.setVisibility(View.GONE);
	}

	protected void showKeyBoard() {
		viewHolder.rl_dimss.setVisibility(View.VISIBLE);
	}

	/**
	 * Moves the cursor to the end after every change, so keypad input that is set through setText
	 * continues after the last digit.
	 */
	public static class TradeTextWatcher implements TextWatcher {
		private EditText mEditText;

		public TradeTextWatcher(EditText edit, TextView textBalance) {
			mEditText = edit;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable edit) {
			int len = mEditText.getText().length();
			mEditText.setSelection(len);
		}
	}

}
