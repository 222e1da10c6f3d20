/*
 * Loads a flow loan's terms, lets the user pick a number of copies, and buys them. callHttp fills
 * the price, copy limits, rate, balance and red packets, then writes the starting count into the
 * input, whose watcher sets copies and calls showAmount; the plus and minus buttons also go
 * through the input. Choosing red packets in InvestRedPacketAct sets redIds and redpacketAmount,
 * and any later change of the count clears them. The commit button checks the count and the
 * balance before doInvestHttp posts the purchase.
 */
package com.rd.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.InvestRedPacketAct;
import com.rd.app.activity.InvestSucceedAct;
import com.rd.app.bean.r.RRedpacketBean;
import com.rd.app.bean.r.RToInvestBean;
import com.rd.app.bean.s.SToInvestBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.AppUtils;
import com.rd.app.utils.MathUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Do_flow_invest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 流转标出借: buys copies of a flow loan, given as the "uuid" (a long) and "id" extras. The amount
 * is copies × the price of a copy; a chosen red packet lowers what is paid.
 */
public class FBuyFrag extends BasicFragment<Do_flow_invest> {

	private static final int REQUESTCODE_REDPACKET = 100;

	private long uuid;
	private int id;
	/**
	 * Null until the load answers; the red packet and commit buttons do nothing before then.
	 */
	private RToInvestBean bean;
	private double eachMoney;
	private int startCopies;
	private int remainCopies;
	private String apr;
	private String timeLimit;
	private int style;
	private int copies;
	/**
	 * copies × eachMoney, recomputed only by showAmount.
	 */
	private double investMoney;
	/**
	 * investMoney less the chosen red packets; this is what is checked against the balance and
	 * reported as invested.
	 */
	private double payActual;
	/**
	 * Ids of the chosen red packets as InvestRedPacketAct returns them; empty means none.
	 */
	private String redIds = "";
	private double redpacketAmount;
	/**
	 * Stays null when the loan has no usable red packets.
	 */
	private List<RRedpacketBean> redpacketList;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		uuid = getActivity().getIntent().getLongExtra("uuid", 0);
		id = getActivity().getIntent().getIntExtra("id", 0);
		setHeader(true, "出借", null);
		setListener();
		callHttp();
	}

	/**
	 * 流转标投资界面加载: the price of a copy, the copies from which one buys and those left, the
	 * rate and term for the earnings, the usable balance and the red packets.
	 */
	private void callHttp() {
		SToInvestBean sBean = new SToInvestBean();
		sBean.setId(id);
		sBean.setUuid(String.valueOf(uuid));
		NetUtils.send(AppUtils.API_TO_FLOWINVEST, sBean, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				Gson gson = new Gson();
				bean = gson.fromJson(data.toString(), RToInvestBean.class);
				eachMoney = data.optDouble("each_money");
				// Minimum purchase, 1 when the answer has none.
				startCopies = data.optInt("start_copies", 1);
				remainCopies = data.optInt("remain_copies");
				apr = data.optString("apr");
				timeLimit = data.optString("time_limit");
				style = data.optInt("style");
				getViewHolder().each_money.setText(MathUtils.getNumberString(eachMoney) + getString(R.string.unit_yuan));
				getViewHolder().start_copies.setText(startCopies + "份起投");
				getViewHolder().remain_copies.setText(remainCopies + "份");
				getViewHolder().available_balance.setText(AppTools.scienceTurnNum(bean.getUse_money()));
				if (bean.getRed_envelope_count() == 0) {
					getViewHolder().red_packet_amount_tv.setText("当前没有可使用红包");
				} else {
					getViewHolder().red_packet_amount_tv.setText(getString(R.string.please_choose));
					// The list is read only when there are packets to choose, matching the guard
					// on the red packet row.
					JSONArray array = data.getJSONArray("red_package_list");
					redpacketList = new ArrayList<RRedpacketBean>();
					for (int i = 0; i < array.length(); i++) {
						redpacketList.add(gson.fromJson(array.get(i).toString(), RRedpacketBean.class));
					}
				}
				// Setting the text runs the watcher, which sets copies and shows the amount; e.g.
				// a minimum of 2 with 1 copy left starts at 1.
				getViewHolder().input_amount_edit.setText(String.valueOf(Math.min(startCopies, remainCopies)));
			}
		});
	}

	private void setListener() {
		// Whole copies only.
		getViewHolder().input_amount_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
		getViewHolder().input_amount_edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				try {
					// An empty field counts as 0 copies.
					copies = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
				} catch (NumberFormatException e) {
					// Only digits can be typed, so this is a number too large for int.
					copies = Integer.MAX_VALUE;
				}
				// More than is left is cut to what is left; setText runs this again.
				if (copies > remainCopies) {
					// Before the load answers remainCopies is 0, so any typed count is cut to 0.
					getViewHolder().input_amount_edit.setText(String.valueOf(remainCopies));
					// The nested run has already shown the amount for the cut value; e.g. 5 left
					// and 8 typed leaves 5 copies.
					return;
				}
				// The red packets were chosen for the old amount, so a new amount drops them.
				if (!redIds.equals("")) {
					redIds = "";
					redpacketAmount = 0;
					getViewHolder().red_packet_amount_tv.setText(getString(R.string.please_choose));
				}
				showAmount();
			}
		});
		View.OnClickListener stepListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Steps from the current count; a step that would leave startCopies..remainCopies
				// is ignored, e.g. with a minimum of 1 and 10 left, plus at 10 does nothing.
				int next = copies + (v == getViewHolder().plus_layout ? 1 : -1);
				if (next >= startCopies && next <= remainCopies) {
					// Goes through the input so the watcher updates copies and the amount.
					getViewHolder().input_amount_edit.setText(String.valueOf(next));
				}
			}
		};
		getViewHolder().plus_layout.setOnClickListener(stepListener);
		getViewHolder().minus_layout.setOnClickListener(stepListener);
		getViewHolder().red_packet_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bean == null || bean.getRed_envelope_count() == 0) {
					return;
				}
				if (copies == 0) {
					AppTools.toast(getString(R.string.please_input_amount));
					return;
				}
				Intent intent = new Intent();
				intent.putExtra("from", 1);
				intent.putExtra("ids", redIds);
				intent.putExtra("inputmoney", String.valueOf(investMoney));
				// Amount times the loan's red packet rate, e.g. 1000 × 0.01 = 10, handed to the
				// chooser as redMoney.
				intent.putExtra("redMoney", investMoney * bean.getTender_red_package_rate());
				intent.putExtra("list", (Serializable) redpacketList);
				ActivityUtils.push(getActivity(), InvestRedPacketAct.class, intent, REQUESTCODE_REDPACKET);
			}
		});
		getViewHolder().pay_commit_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bean == null) {
					return;
				}
				// Checked in this order, so an empty count gets its own message before the minimum
				// is tested.
				if (copies < 1) {
					AppTools.toast("请输入出借份数");
				} else if (copies < startCopies) {
					AppTools.toast("出借份数不能少于" + startCopies + "份");
				} else if (payActual > bean.getUse_money()) {
					AppTools.toast("你的可用余额不足,请先去充值");
				} else {
					doInvestHttp();
				}
			}
		});
	}

	/**
	 * Amount, what is paid after the red packets, and the expected earnings.
	 */
	private void showAmount() {
		// E.g. 3 copies at 100 make 300; a 20 red packet leaves 280 to pay, while the earnings are
		// still figured on 300.
		investMoney = copies * eachMoney;
		payActual = investMoney - redpacketAmount;
		getViewHolder().pay_actual.setText(MathUtils.getNumberString(payActual));
		getViewHolder().earning_money.setText(AppTools.calculate(apr, timeLimit, String.valueOf(investMoney), style, false));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK answer to the red packet request changes anything; cancelling keeps the
		// earlier choice.
		if (requestCode == REQUESTCODE_REDPACKET && resultCode == Activity.RESULT_OK) {
			redIds = data.getStringExtra("ids");
			if (redIds.equals("")) {
				redpacketAmount = 0;
				getViewHolder().red_packet_amount_tv.setText(getString(R.string.please_choose));
			} else {
				redpacketAmount = data.getDoubleExtra("sum", 0);
				getViewHolder().red_packet_amount_item.setVisibility(View.VISIBLE);
				getViewHolder().red_packet_amount_tv.setText(redpacketAmount + getString(R.string.unit_yuan));
			}
			// Recomputes directly rather than through the input, so the watcher does not clear the
			// choice just made.
			showAmount();
		}
	}

	/**
	 * 流转标投资: buys the copies; on success the success screen takes this one's place.
	 */
	private void doInvestHttp() {
		// The same ts is signed and sent, so both come from this one value.
		String ts = String.valueOf(System.currentTimeMillis());
		RequestParams params = new RequestParams();
		params.addBodyParameter("appkey", "YOUR_APP_KEY");
		params.addBodyParameter("signa", NetUtils.getSign(ts));
		params.addBodyParameter("ts", ts);
		params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
		params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
		params.addBodyParameter("versionNumber", AppTools.getVersion());
		params.addBodyParameter("mobileType", "2");
		params.addBodyParameter("id", String.valueOf(id));
		params.addBodyParameter("uuid", String.valueOf(uuid));
		params.addBodyParameter("copies", String.valueOf(copies));
		// The full amount, red packets not taken off; red_ids carries them, or null when none are
		// chosen.
		params.addBodyParameter("money", String.valueOf(investMoney));
		params.addBodyParameter("red_ids", redIds.equals("") ? null : redIds);
		new HttpUtils().send(HttpRequest.HttpMethod.POST, AppConfig.URL_HOST + AppUtils.API_DO_FLOW_INVEST, params,
				new EasyRequset(getActivity()) {
					@Override
					protected void onData(JSONObject data) throws JSONException {
						Intent intent = new Intent();
						// The success screen gets what was paid, after red packets.
						intent.putExtra("invest_amount", payActual);
						intent.putExtra("id", id);
						intent.putExtra("uuid", String.valueOf(uuid));
						intent.putExtra("type", "Flow");
						ActivityUtils.push(getActivity(), InvestSucceedAct.class, intent);
						// Popping after the push closes this screen, so going back skips the
						// finished purchase.
						ActivityUtils.pop(getActivity());
					}
				});
	}
}
