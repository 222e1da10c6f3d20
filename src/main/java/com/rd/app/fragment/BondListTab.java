/*
 * Shows a pull-to-refresh list of bonds fetched ten at a time from bond/bondList.html. The bonds
 * are kept in mData and drawn by BondListAdapter. Pulling down reloads page 1 and pulling up
 * requests the next page. Tapping a row while logged in asks the server for the user's risk-test
 * status, then either opens BondDetailsAct with the bond id or shows a dialog linking to the risk
 * assessment page. When not logged in, the tap shows a hint dialog that leads to LoginAct.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rd.app.activity.BondDetailsAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.WebViewRiskkAct;
import com.rd.app.adapter.BondListAdapter;
import com.rd.app.bean.r.RBondBena;
import com.rd.app.bean.s.SInvestList;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.MyApplication;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.GetDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.NoDoubleClickUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 债权列表<br>
 */
public class BondListTab extends BasicFragment<Include_pull_listview> {
	private MainTabAct activity;

	/**
	 * The adapter is built on this same list object, so it is changed in place with clear and
	 * addAll and then followed by notifyDataSetChanged, never reassigned.
	 */
	private List<RBondBena> mData = new ArrayList<RBondBena>();

	private BondListAdapter mAdapter;

	/**
	 * Page of the latest request; pull-down resets it to 1 and pull-up increments it before the
	 * request is sent.
	 */
	private int page = 1;

	/**
	 * Kept in a field so the hint dialog's own button listener can dismiss it after opening
	 * LoginAct.
	 */
	private Dialog dialog;

	private String riskTestedStatus;
	private boolean haveSellingBond;
	private String resData;
	/**
	 * Set once when the fragment is constructed; every risk URL this instance builds sends this
	 * same value and its NetUtils.getSign signature.
	 */
	String ts = String.valueOf(System.currentTimeMillis());
	String home_url = AppConfig.URL_HOST + "bond/bondList.html";
	private String risk_assessment_url = AppConfig.URL_HOST + "riskTesting/active.html";


	public BondListTab() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cast requires the host to be MainTabAct; any other host throws ClassCastException
		// here.
		activity = (MainTabAct) getActivity();
		// initView must come first so mAdapter exists before a response handler calls
		// notifyDataSetChanged.
		initView();
		requestHttp(page);
	}


	/**
	 * Requests one page of 10 bonds. A response to a page 1 request, or whose "httppage" field is 1,
	 * replaces the list; any other response is appended.
	 */
	private void requestHttp(final int httppage) {
		SInvestList requestBean = new SInvestList();
		requestBean.setPage(httppage);
		requestBean.setPagesize(10);
		NetUtils.send("bond/bondList.html", requestBean, new EasyRequset(getActivity(), getViewHolder().pl_listview) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				// getJSONArray throws JSONException when bond_list is missing, which leaves mData
				// and the screen unchanged for that response.
				JSONArray ja = data.getJSONArray("bond_list");
				// optBoolean yields false when the field is absent.
				haveSellingBond = data.optBoolean("haveSellingBond");
				Gson gson = new Gson();
				List<RBondBena> list = new ArrayList<RBondBena>();
				for (int i = 0; i < ja.length(); i++) {
					RBondBena nbean = gson.fromJson(ja.get(i).toString(), RBondBena.class);
					list.add(nbean);
				}
				// optInt gives 0 when the field is absent, so the requested page also decides
				// whether this is a first page.
				if (httppage == 1 || data.optInt("httppage") == 1) {
					mData.clear();
				}

				// Example: page 1 returns 10 bonds, then a pull-up for page 2 returns 4, leaving
				// 14 rows; a later pull-down clears them and shows only the new page 1.
				mData.addAll(list);

				mAdapter.notifyDataSetChanged();

			}

		});
	}

	private void initView() {

		mAdapter = new BondListAdapter(getActivity(), mData);

		getViewHolder().pl_listview.setAdapter(mAdapter);

		getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);

		getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				page = 1;
				requestHttp(page);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				page++;
				requestHttp(page);
			}
		});

		getViewHolder().pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The application-wide isLand flag decides between the risk check and the login
				// prompt.
				if (MyApplication.getInstance().isLand) {
					// Taps that NoDoubleClickUtils reports as repeats are ignored, so one tap
					// sends one status request.
					if (!NoDoubleClickUtils.isDoubleClick()) {
						// The clicked position is one past the mData index: position 1 maps to
						// mData.get(0).
						int id1 = mData.get(position - 1).getId();
						riskTest(id1);
					}
				} else {
					dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							ActivityUtils.push(getActivity(), LoginAct.class);
							dialog.dismiss();

						}
					}, getString(R.string.login_frist1), true);
					dialog.show();
				}
			}
		});
		//设置空数据
		getViewHolder().empty_tv.setText(this.getString(R.string.no_data));
		getViewHolder().pl_listview.setEmptyView(viewHolder.empty_view);
	}

	/**
	 * Builds a new dialog from dialog_home_risk on each call; this local dialog hides the field of
	 * the same name. The finish button only closes it, while the link opens the risk page and then
	 * closes it.
	 */
	private void risk_dialog() {
		final Dialog dialog = new Dialog(getActivity(), R.style.popupDialog);
		dialog.setContentView(R.layout.dialog_home_risk);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		TextView tv_risk_finish = (TextView) dialog.getWindow().findViewById(R.id.tv_risk_finish);
		TextView tv_risk_url = (TextView) dialog.getWindow().findViewById(R.id.tv_risk_url);
		tv_risk_finish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
		tv_risk_url.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), WebViewRiskkAct.class);
				intent.putExtra("title", getString(R.string.risk_assessment));
				intent.putExtra("close", true);
				// The query carries ts and its signature with the user id and oauth token from
				// SharedInfo, the app version, and mobileType=2.
				intent.putExtra("url", risk_assessment_url + "?appkey=" + "YOUR_APP_KEY" + "&" + "signa=" + NetUtils.getSign(ts) + "&ts=" + ts + "&user_id=" + SharedInfo.getInstance().getUserInfoBean().getUser_id()
						+ "&oauth_token=" + SharedInfo.getInstance().getUserInfoBean().getOauth_token() + "&versionNumber=" + AppTools.getVersion() + "&mobileType=2");
				getActivity().startActivity(intent);
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	/**
	 * Checks the user's risk-test status with a token request. A status of "1" opens
	 * BondDetailsAct with the bond id under "id", and "0" shows risk_dialog. Any other value, or a
	 * missing field, does nothing.
	 */
	private void riskTest(final int id) {
		NetUtils.send("riskTesting/getRiskTestStatus.html", new STokenBean(), new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				riskTestedStatus = data.optString("riskTestedStatus");
				if (riskTestedStatus.equals("1")) {//已风险测评
					Intent intent = new Intent();
					intent.putExtra("id", id);
					ActivityUtils.push(getActivity(), BondDetailsAct.class, intent);
				} else if (riskTestedStatus.equals("0")) {//风险测评未完成
					risk_dialog();
				}
			}
		});
	}


}
