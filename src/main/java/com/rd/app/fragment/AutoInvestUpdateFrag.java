/*
 * Shows and edits a user's automatic bidding settings. On every resume initAuto posts signed
 * session fields to the auto-tender detail endpoint, parses res_data into an RAutoInvestBean with
 * Gson, and setView copies it into the mode fields and panels. One shared single-select dialog
 * serves five pickers: each trigger sets selectType and the option array first, and the dialog's
 * handler branches on selectType. The commit button checks the chosen amount, term and rate modes
 * against the input boxes before saveAuto sends every field. The status image toggles on/off
 * through a separate request, first checking the balance against the minimum usable amount.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.RechargeAct;
import com.rd.app.bean.r.RAutoInvestBean;
import com.rd.app.bean.s.SAutoInvestBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.AppDialog;
import com.rd.app.dialog.SingleSelectDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_auto_invest_update;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动投标
 */
public class AutoInvestUpdateFrag extends BasicFragment<Frag_auto_invest_update> {
	/**
	 * Each picker sets selectType and value before show, so the shared click handler knows which
	 * field to update.
	 */
	private SingleSelectDialog dialog;
	/**
	 * Every picker trigger overwrites this before the dialog opens, so the MONEY default only
	 * matters before the first tap.
	 */
	private AutoInvestUpdateFrag.SelectType selectType = AutoInvestUpdateFrag.SelectType.MONEY;
	//自动投标首页头文件
	private RAutoInvestBean bean;
	private String resdata;
	/**
	 * Starts empty because initDialog builds the dialog before any picker is opened; each trigger
	 * replaces it with its own string array.
	 */
	private String[] value = new String[0];
	private Double investApr;      //自动投标利率, 0代表没用
	/**
	 * 0 means no minimum rate, 1 means the rate typed into auto_invest_et_apr.
	 */
	private Integer investAprP;    //利率选择
	/**
	 * Fixed amount per bid, read from the input when investMoneyP is 2 and required to be at least
	 * 100 on commit.
	 */
	private Integer investMoney;
	/**
	 * Upper bound of the amount range used in mode 3; commit rejects it when it is below
	 * investMoneyMin.
	 */
	private Integer investMoneyMax;    //自动投标上限
	private Integer investMoneyMin;
	/**
	 * Term bounds hold dialog positions after a pick but raw server values after setView; both
	 * become null after switching to the custom term mode until they are picked again.
	 */
	private Integer investTimeMinP;
	private Integer investTimeMaxP;
	/**
	 * 1, 2 or 3, the same numbering as the server's tenderStyle; the dialog stores position plus
	 * one so the two line up.
	 */
	private Integer investMoneyP;  //金额选择
	/**
	 * 0 for no term limit, 1 for a custom min/max month range.
	 */
	private Integer investTimeP;  //期限选择
	/**
	 * Set from the server in setView and after each confirmed status request; saveAuto sends it
	 * unchanged.
	 */
	private Boolean investEnable = false; //自动投标开启状态
	private AppDialog appDialog;
	/**
	 * Comma-terminated list of ticked category codes built on commit, e.g. "2,3,"; saveAuto strips
	 * the last comma.
	 */
	private StringBuffer style;
	/**
	 * Captured once when the fragment is constructed, so every initAuto call reuses this timestamp
	 * and the signature built from it.
	 */
	String ts = String.valueOf(System.currentTimeMillis());
	String home_url = AppConfig.URL_HOST+"invest/autoTenderDetail.html";
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		viewHolder.actionbar_tv_title.setText(R.string.auto_invest_title);
		// bindEvent can run before initDialog because the listeners read dialog only when tapped,
		// after both calls have finished.
		bindEvent();
		initDialog();
	}

	private void bindEvent() {
		setHeader(true, getString(R.string.auto_invest_title), null);
		//投资利率选择
		viewHolder.auto_invest_iv_apr_down.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each picker records its type and loads its own option array into the shared
				// dialog before showing it; the chosen row is handled in initDialog.
				selectType = AutoInvestUpdateFrag.SelectType.APR;
				value = getResources().getStringArray(R.array.auto_invest_apr_type);
				dialog.setValue(value);
				dialog.show();
			}
		});
		//投资金额选择
		viewHolder.auto_invest_iv_money_down.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectType = AutoInvestUpdateFrag.SelectType.MONEY;
				value = getResources().getStringArray(R.array.auto_invest_money_type);
				dialog.setValue(value);
				dialog.show();
			}
		});
		//投资期限选择
		viewHolder.auto_invest_iv_time_down.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectType = AutoInvestUpdateFrag.SelectType.TIME;
				value = getResources().getStringArray(R.array.auto_invest_time_type);
				dialog.setValue(value);
				dialog.show();
			}
		});
		//投资期限选择最小
		viewHolder.auto_invest_tv_time_min.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectType = AutoInvestUpdateFrag.SelectType.TIMEMIN;
				// Both month pickers use the auto_invest_month array, so the min and max positions
				// they store can be compared directly in the commit check.
				value = getResources().getStringArray(R.array.auto_invest_month);
				dialog.setValue(value);
				dialog.show();
			}
		});
		//投资期限选择最大
		viewHolder.auto_invest_tv_time_max.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectType = AutoInvestUpdateFrag.SelectType.TIMEMAX;
				value = getResources().getStringArray(R.array.auto_invest_month);
				dialog.setValue(value);
				dialog.show();
			}
		});
		//提交自动投标设置
		viewHolder.auto_invest_btn_commit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//投资方式
				if (investMoneyP != 1) {
					// Mode 1 needs no input; mode 2 reads one amount and mode 3 a min/max pair,
					// each returning early with a toast at the first failed check so saveAuto is
					// not reached.
					if (investMoneyP == 2) {
						String money = viewHolder.auto_invest_et_money.getText().toString();
						if (!AppTools.checkStringNoNull(money)) {
							AppTools.toast(getString(R.string.auto_invest_toast1));
							return;
						} else {
							investMoney = Integer.parseInt(money);
							// Example: typing 50 gives investMoney 50 and the toast2 warning; 100
							// passes.
							if (investMoney < 100) {
								AppTools.toast(getString(R.string.auto_invest_toast2));
								return;
							}
						}
					} else if (investMoneyP == 3) {
						String moneyMin = viewHolder.auto_invest_et_money_min.getText().toString();
						if (!AppTools.checkStringNoNull(moneyMin)) {
							AppTools.toast(getString(R.string.auto_invest_toast4));
							return;
						}
						String moneyMax = viewHolder.auto_invest_et_money_max.getText().toString();
						if (!AppTools.checkStringNoNull(moneyMax)) {
							AppTools.toast(getString(R.string.auto_invest_toast5));
							return;
						}
						investMoneyMin = Integer.parseInt(moneyMin);
						if (investMoneyMin < 100) {
							AppTools.toast(getString(R.string.auto_invest_toast2));
							return;
						}
						investMoneyMax = Integer.parseInt(moneyMax);
						// Example: min 500 and max 200 stop here with toast3; equal values pass.
						if (investMoneyMax < investMoneyMin) {
							AppTools.toast(getString(R.string.auto_invest_toast3));
							return;
						}
					}
				}
				//投资期限
				if (investTimeP != 0) {
					// Custom range only: both months must be chosen and the min position must not
					// exceed the max.
					if (investTimeP == 1) {
						//是否设置月份
						if (investTimeMinP == null) {
							AppTools.toast(getString(R.string.auto_invest_toast6));
							return;
						} else if (investTimeMaxP == null) {
							AppTools.toast(getString(R.string.auto_invest_toast7));
							return;
						} else if (investTimeMinP > investTimeMaxP) {
							AppTools.toast(getString(R.string.auto_invest_toast8));
							return;
						}
					}
				}
				if (investAprP != 0) {
					// A blank or non-numeric rate, such as "abc", is rejected with the same toast
					// instead of being sent.
					if (investAprP == 1) {
						String apr = viewHolder.auto_invest_et_apr.getText().toString();
						if (!AppTools.checkStringNoNull(apr)) {
							AppTools.toast(getString(R.string.auto_invest_toast9));
							return;
						} else {
							try {
								investApr = Double.parseDouble(apr);
							} catch (NumberFormatException e) {
								AppTools.toast(getString(R.string.auto_invest_toast9));
								return;
							}
						}
					}
				}
				//投资类别
				style = new StringBuffer();
				if (viewHolder.auto_invest_cb_one.isChecked()) {
					style.append("2,");
				}
				if (viewHolder.auto_invest_cb_two.isChecked()) {
					style.append("1,");
				}
				if (viewHolder.auto_invest_cb_third.isChecked()) {
					style.append("3,");
				}

				//上传自动投标设置
				saveAuto();
			}
		});
		viewHolder.auto_invest_iv_status_right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//已开启则关闭；未开启时先查看余额是否足够最低使用金额，足够就开启，不足就弹框
				if (investEnable) {
					// Turning off skips the balance check; the icon and settings panel change only
					// after the server answers in onData.
					SAutoInvestBean sBean = new SAutoInvestBean();
					sBean.setEnable(false);
					NetUtils.send("invest/autoStatus.html", sBean, new EasyRequset(){
						@Override
						protected void onData(JSONObject JSONObject) throws JSONException {
							investEnable = false;
							// The closed icon and hidden panel follow only the server's reply, not
							// the tap itself.
							viewHolder.auto_invest_iv_status_right.setImageResource(R.drawable.zdtb_closed);
							viewHolder.auto_invest_ll_update.setVisibility(View.GONE);
						}
					});
				} else{
					//判断余额是否低于最低使用金额
					if (bean == null) {
						// bean is set only after a successful detail response, so taps before that
						// do nothing.
						return;
					}
					// Disabled while the enable attempt runs; it becomes clickable again after the
					// balance dialog is shown, or in onData of the enable request.
					viewHolder.auto_invest_iv_status_right.setClickable(false);
					if (bean.getAccount() < bean.getMinUseMoney()) {
						// The dialog is built once, so its text keeps the minimum from the bean at
						// that time; later taps reuse it.
						if(appDialog == null){
							appDialog = new AppDialog(getActivity(), R.style.dialog_style);
							String minMoney = String.format(getString(R.string.balance_at_least),bean.getMinUseMoney());
							appDialog.setDialogHint(minMoney);
							appDialog.setDialogTitle(getString(R.string.hint));
							appDialog.setDialogCanceListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									appDialog.dismiss();
								}
							}, "取消");
							appDialog.setDialogEnsuereListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									// Opens the recharge screen; because initAuto runs in
									// onResume, the balance is reloaded when this screen shows
									// again.
									ActivityUtils.push(getActivity(), RechargeAct.class);
									appDialog.dismiss();
								}
							}, getString(R.string.go_recharge));
						}
						appDialog.show();
						viewHolder.auto_invest_iv_status_right.setClickable(true);
					} else {
						SAutoInvestBean sBean = new SAutoInvestBean();
						sBean.setEnable(true);
						NetUtils.send("invest/autoStatus.html", sBean, new EasyRequset(){
							@Override
							protected void onData(JSONObject JSONObject) throws JSONException {
								// The settings panel appears only after the server confirms
								// enabling.
								investEnable = true;
								viewHolder.auto_invest_ll_update.setVisibility(View.VISIBLE);
								viewHolder.auto_invest_iv_status_right.setImageResource(R.drawable.zdtb_open);
								viewHolder.auto_invest_iv_status_right.setClickable(true);
							}
						});
					}
				}
			}
		});
	}

	private void initDialog() {
		// The one click handler for all pickers branches on selectType, which the trigger that
		// opened the dialog set.
		dialog = dia.getSingleSelectDialog(getActivity(), new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectType == AutoInvestUpdateFrag.SelectType.MONEY) {
					// Positions shift by one so modes match tenderStyle 1–3; picking the second
					// entry gives 2 and shows the single-amount box.
					investMoneyP = dialog.getSelectPosition() + 1;
					if (investMoneyP == 1) {
						viewHolder.auto_invest_tv_money.setText(getResources().getStringArray(R.array.auto_invest_money_type)[0]);
						viewHolder.auto_invest_rl_money_one.setVisibility(View.VISIBLE);
						viewHolder.auto_invest_ll_money_two.setVisibility(View.GONE);
						viewHolder.auto_invest_ll_money_thrid.setVisibility(View.GONE);
					} else if (investMoneyP == 2) {
						viewHolder.auto_invest_et_money.setFocusable(true);
						viewHolder.auto_invest_et_money.requestFocus();
						viewHolder.auto_invest_et_money.setSelection(viewHolder.auto_invest_et_money.getText().toString().length());
						viewHolder.auto_invest_rl_money_one.setVisibility(View.GONE);
						viewHolder.auto_invest_ll_money_two.setVisibility(View.VISIBLE);
						viewHolder.auto_invest_ll_money_thrid.setVisibility(View.GONE);
					} else if (investMoneyP == 3) {
						viewHolder.auto_invest_et_money_min.setFocusable(true);
						viewHolder.auto_invest_et_money_min.requestFocus();
						viewHolder.auto_invest_et_money_min.setSelection(viewHolder.auto_invest_et_money_min.getText().toString().length());
						viewHolder.auto_invest_rl_money_one.setVisibility(View.GONE);
						viewHolder.auto_invest_ll_money_two.setVisibility(View.GONE);
						viewHolder.auto_invest_ll_money_thrid.setVisibility(View.VISIBLE);
					}
				}
				else if (selectType == AutoInvestUpdateFrag.SelectType.TIME) {
					// Position 0 is no limit, 1 a custom range.
					investTimeP = dialog.getSelectPosition();
					// Choosing the no-limit mode sets both month positions to 0. Choosing the custom
					// mode clears them, so commit asks for both months until they are picked again.
					investTimeMinP = investTimeP == 0 ? 0 : null;
					investTimeMaxP = investTimeP == 0 ? 0 : null;
					if (investTimeP == 0) {
						viewHolder.auto_invest_tv_time.setText(getResources().getStringArray(R.array.auto_invest_time_type)[0]);
						viewHolder.auto_invest_rl_time_one.setVisibility(View.VISIBLE);
						viewHolder.auto_invest_ll_time_two.setVisibility(View.GONE);
					} else if (investTimeP == 1) {
						viewHolder.auto_invest_tv_time_min.setFocusable(true);
						viewHolder.auto_invest_tv_time_min.requestFocus();
						viewHolder.auto_invest_rl_time_one.setVisibility(View.GONE);
						viewHolder.auto_invest_ll_time_two.setVisibility(View.VISIBLE);
					}
				}
				else if (selectType == SelectType.TIMEMIN) {
					// Stores the position in auto_invest_month, not a parsed month count, and
					// shows the matching label.
					investTimeMinP = dialog.getSelectPosition();
					viewHolder.auto_invest_tv_time_min.setText(getResources().getStringArray(R.array.auto_invest_month)[investTimeMinP]);
				}
				else if (selectType == SelectType.TIMEMAX) {
					investTimeMaxP = dialog.getSelectPosition();
					viewHolder.auto_invest_tv_time_max.setText(getResources().getStringArray(R.array.auto_invest_month)[investTimeMaxP]);
				}else if (selectType == AutoInvestUpdateFrag.SelectType.APR) {
					// Position 0 also resets investApr to 0, the no-minimum value; position 1
					// leaves investApr to be parsed from the input on commit.
					investAprP = dialog.getSelectPosition();
					if (investAprP == 0) {
						investApr = 0.00;
						viewHolder.auto_invest_tv_apr.setText(getResources().getStringArray(R.array.auto_invest_apr_type)[0]);
						viewHolder.auto_invest_rl_apr_one.setVisibility(View.VISIBLE);
						viewHolder.auto_invest_ll_apr_two.setVisibility(View.GONE);
					} else if (investAprP == 1) {
						viewHolder.auto_invest_et_apr.setFocusable(true);
						viewHolder.auto_invest_et_apr.requestFocus();
						viewHolder.auto_invest_et_apr.setSelection(viewHolder.auto_invest_et_apr.getText().toString().length());
						viewHolder.auto_invest_rl_apr_one.setVisibility(View.GONE);
						viewHolder.auto_invest_ll_apr_two.setVisibility(View.VISIBLE);
					}
				}
				// Dismissed after every pick, whatever type was handled.
				dialog.dismiss();
			}
		}, value);
	}

	/**
	 * Copies the server settings into the mode fields and panels so that a commit without changes
	 * sends them back; the checkboxes are only ticked here, never cleared.
	 */
	private void setView(RAutoInvestBean bean) {
		//用户余额
		viewHolder.auto_invest_tv_use_money.setText(bean.getAccount() + getString(R.string.unit_yuan));
		//自动投标开启状态
		investEnable = bean.isEnable();
		viewHolder.auto_invest_iv_status_right.setClickable(true);
		if(investEnable){
			viewHolder.auto_invest_ll_update.setVisibility(View.VISIBLE);
			viewHolder.auto_invest_iv_status_right.setImageResource(R.drawable.zdtb_open);
		}else{
			viewHolder.auto_invest_ll_update.setVisibility(View.GONE);
			viewHolder.auto_invest_iv_status_right.setImageResource(R.drawable.zdtb_closed);
		}
		//投资方式
		investMoneyP = bean.getTenderStyle();
		//投资利率
		investApr = bean.getAprDown();
		//投资最大金额
		investMoneyMax = bean.getMax();
		//投资最小金额
		investMoneyMin = bean.getMin();
		//期限最小值
		investTimeMinP = bean.getTimelimitDown();
		//期限最大值
		investTimeMaxP = bean.getTimelimitUp();
		//金额
		investMoney = bean.getMoney();
		// Seeds style with the server's list; the commit button rebuilds it from the checkboxes
		// before saving.
		style = new StringBuffer(bean.getStyle());
		//投资方式
		if (bean.getTenderStyle() == 1) {
			viewHolder.auto_invest_tv_money.setText(getResources().getStringArray(R.array.auto_invest_money_type)[0]);
			viewHolder.auto_invest_rl_money_one.setVisibility(View.VISIBLE);
			viewHolder.auto_invest_ll_money_two.setVisibility(View.GONE);
			viewHolder.auto_invest_ll_money_thrid.setVisibility(View.GONE);
		} else if (bean.getTenderStyle() == 2) {
			viewHolder.auto_invest_et_money.setText(investMoney + "");
			viewHolder.auto_invest_rl_money_one.setVisibility(View.GONE);
			viewHolder.auto_invest_ll_money_two.setVisibility(View.VISIBLE);
			viewHolder.auto_invest_ll_money_thrid.setVisibility(View.GONE);
		} else if (bean.getTenderStyle() == 3) {
			viewHolder.auto_invest_et_money_max.setText(investMoneyMax + "");
			viewHolder.auto_invest_et_money_min.setText(investMoneyMin + "");
			viewHolder.auto_invest_rl_money_one.setVisibility(View.GONE);
			viewHolder.auto_invest_ll_money_two.setVisibility(View.GONE);
			viewHolder.auto_invest_ll_money_thrid.setVisibility(View.VISIBLE);
		}
		//投资利率展示
		if(bean.getAprDown() == 0){
			investApr = 0.00;
			investAprP = 0;
			viewHolder.auto_invest_tv_apr.setText(getResources().getStringArray(R.array.auto_invest_apr_type)[0]);
			viewHolder.auto_invest_rl_apr_one.setVisibility(View.VISIBLE);
			viewHolder.auto_invest_ll_apr_two.setVisibility(View.GONE);
		}else{
			investAprP = 1;
			viewHolder.auto_invest_rl_apr_one.setVisibility(View.GONE);
			viewHolder.auto_invest_ll_apr_two.setVisibility(View.VISIBLE);
			viewHolder.auto_invest_et_apr.setText(bean.getAprDown() + "");
		}
		//投资期限展示
		if (bean.getTimelimitUp() == 0 && bean.getTimelimitDown() == 0) {
			// Only both bounds being 0 selects no term limit; e.g. down 3 and up 12 shows the
			// custom range with those numbers as plain text.
			investTimeP = 0;
			viewHolder.auto_invest_tv_time.setText(getResources().getStringArray(R.array.auto_invest_time_type)[0]);
			viewHolder.auto_invest_rl_time_one.setVisibility(View.VISIBLE);
			viewHolder.auto_invest_ll_time_two.setVisibility(View.GONE);
		} else {
			investTimeP = 1;
			viewHolder.auto_invest_rl_time_one.setVisibility(View.GONE);
			viewHolder.auto_invest_ll_time_two.setVisibility(View.VISIBLE);
			viewHolder.auto_invest_tv_time_max.setText(bean.getTimelimitUp() + "");
			viewHolder.auto_invest_tv_time_min.setText(bean.getTimelimitDown() + "");
		}
		//投资类别展示
		if (bean.getStyle().contains("2")) {
			// Substring tests on the code list; each code is one character, so "2,3" ticks the
			// first and third boxes.
			viewHolder.auto_invest_cb_one.setChecked(true);
		}
		if (bean.getStyle().contains("1")) {
			viewHolder.auto_invest_cb_two.setChecked(true);
		}
		if (bean.getStyle().indexOf("3")>=0) {
			viewHolder.auto_invest_cb_third.setChecked(true);
		}
	}

	//保存自动投标数据
	private void saveAuto() {
		// Every field is sent regardless of the chosen modes, so a mode-1 save still carries the
		// min, max and amount loaded by setView.
		SAutoInvestBean bean = new SAutoInvestBean();
		//自动投标状态
		if (investEnable) {
			bean.setEnable(true);
		} else {
			bean.setEnable(false);
		}
		//投资利率最低值
		bean.setAprDown(investApr);
		//投资的最大值
		bean.setMax(investMoneyMax);
		//投资的最小值
		bean.setMin(investMoneyMin);
		//投资期限的最小值
		bean.setTimelimitDown(investTimeMinP);
		//投资期限的最大值
		bean.setTimelimitUp(investTimeMaxP);
		//续投金额
		bean.setMoney(investMoney);
		//续投方式
		bean.setTenderStyle(investMoneyP);
		//去掉末尾的逗号
		if (style.toString().length() > 0){
			// Drops the trailing comma, e.g. "2,3," becomes "2,3"; with no box ticked the style is
			// left unset on the bean.
			bean.setStyle(style.toString().substring(0, style.length()-1));
		}
		//发送自动投标修改申请
		NetUtils.send("invest/autoTender.html", bean, new EasyRequset(getActivity()){
			@Override
			protected void onData(JSONObject JSONObject) throws JSONException {
				// With the feature enabled the screen closes after saving; otherwise it stays open
				// and shows toast10.
				if (investEnable) {
					ActivityUtils.pop(AutoInvestUpdateFrag.this.getActivity());
					AppTools.toast(AutoInvestUpdateFrag.this.getString(R.string.auto_invest_toast11));
				} else {
					AppTools.toast(AutoInvestUpdateFrag.this.getString(R.string.auto_invest_toast10));
				}

			}
		});
	}


	/**自动投标选择类型*/
	private enum SelectType {
		/**
		 * Identifies which picker opened the shared dialog; read by the click handler in
		 * initDialog.
		 */
		MONEY,TIME,TIMEMIN,TIMEMAX,APR
	}

	//获取自动投标界面的头区域数据
	private void initAuto(){
		// Posts directly with xUtils rather than NetUtils.send, adding the signature, timestamp
		// and session fields by hand.
		HttpUtils httpUtils = new HttpUtils();
		RequestParams Params = new RequestParams();
		Params.addBodyParameter("appkey", "YOUR_APP_KEY");
		// The signature is computed from the field ts, so it matches the ts parameter sent
		// alongside.
		Params.addBodyParameter("signa",NetUtils.getSign(ts));
		Params.addBodyParameter("ts",ts);
		Params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
		Params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
		Params.addBodyParameter("versionNumber", AppTools.getVersion());
		Params.addBodyParameter("mobileType", "2");
		httpUtils.send(HttpRequest.HttpMethod.POST,home_url,Params,new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json = responseInfo.result;
				try {
					JSONObject jsonObject = new JSONObject(json);
					// res_data is required only on success; there getJSONObject throws when it is
					// missing or not an object, and the catch below skips setView.
					resdata = jsonObject.optString("res_data");
					int res_code = jsonObject.optInt("res_code");
					String res_msg = jsonObject.optString("res_msg");
					// 9999 is treated as success; any other code disables the status toggle and
					// shows res_msg.
					if(res_code == 9999) {
						set_one(jsonObject.getJSONObject("res_data"));
						setView(bean);
					}else{
						viewHolder.auto_invest_iv_status_right.setClickable(false);
						AppTools.toast(res_msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(HttpException error, String msg) {

			}
		});
	}


	private RAutoInvestBean set_one(JSONObject object){
		Gson gson = new Gson();
		// Also stores the parsed bean in the field, which the status toggle reads for the balance
		// and minimum.
		bean = gson.fromJson(object.toString(),RAutoInvestBean.class);
		return bean;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, e.g. after returning from recharge, and setView then overwrites
		// any values typed but not yet saved.
		initAuto();
	}
}
