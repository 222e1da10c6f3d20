/*
 * Shows the detail page for one union borrow. On every resume it takes the uuid from the launching
 * intent, fetches the detail, parses it with Gson into a bean that feeds new top and bottom child
 * fragments, and sets the invest button's text and clickability from the status. Tapping invest
 * first checks login, then fetches security info and leads to deposit-account opening, real-name
 * hints, a payment dialog or the loan screen carrying the bean. A "tender_free" flag in the
 * "sp_demo" preferences decides whether the payment dialog opens before the loan screen.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.rd.app.activity.DredgeDepositAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.NoPaymentAct;
import com.rd.app.activity.UnionBorrowLoanAct;
import com.rd.app.bean.r.RRealNameBean;
import com.rd.app.bean.r.RUnionBorrowBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.bean.s.SUnionBorrowBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.app.dialog.PayInvest;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_union_borrow_details;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联合借款详情页
 */
public class UnionBorrowHomeDetailFrag extends BasicFragment<Frag_union_borrow_details> {
	private int id;
	private String uuid;
	private Dialog calculateDialog;
	/**
	 * Holds whichever hint dialog is open; its click listeners dismiss it through this field, so
	 * it is assigned before show().
	 */
	private Dialog dialog;
	/**
	 * Null until the first successful fetch; each later fetch replaces it, so clicks always use
	 * the newest answer.
	 */
	private RUnionBorrowBean mUnionBorrowDetailBean;

	String ts=String.valueOf(System.currentTimeMillis());
	private PayInvest paymoneyDialog;
	/**
	 * Cached copy of the stored flag, refreshed in onResume and by the payment dialog's buttons.
	 */
	private boolean tender_free=false;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		//自定义事件
		StatService.onEvent(getActivity(), "E010", "UnionBorrowHomeDetailFrag");
		setHeader(true,  "产品详情", null);
		setListener();
	}

	/**
	 * Both containers are replaced after every successful fetch, so each reload rebuilds the top
	 * and bottom fragments from the new bean. commitAllowingStateLoss() runs the transaction asynchronously.
	 */
	private void initFragment() {
		// The activity's fragment manager is used, so both container ids are looked up in the
		// activity's view hierarchy.
		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		UnionBorrowDetailsTopFrag topFragment = new UnionBorrowDetailsTopFrag(mUnionBorrowDetailBean);
		transaction.replace(R.id.fl_union_borrow_details_top, topFragment, "topFragment");
		UnionBorrowDetailsBottomFrag bottomFragment = new UnionBorrowDetailsBottomFrag(mUnionBorrowDetailBean);
		transaction.replace(R.id.fl_union_borrow_details_bottom, bottomFragment, "bottomFragment");
		// Unlike commit(), this does not throw when the activity state is already saved, which can
		// happen because the network answer arrives at any time; such a transaction may then be
		// lost on restore.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reading the extras in onResume means every return to this screen fetches again, so
		// status and amounts refresh after leaving and coming back; a missing "id" extra becomes
		// 0.
		Intent intent = getActivity().getIntent();
		if (intent != null) {
			id = intent.getIntExtra("id", 0);
			uuid = intent.getStringExtra("uuid");
			callHttp();
		}

		// Re-read on each resume so the field matches the stored value after other screens have
		// run.
		SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
		tender_free = sp.getBoolean("tender_free", false);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	private void setListener() {

		getViewHolder().invest_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MyApplication app = MyApplication.getInstance();

				if (app.isLand) {
					// Turned off so repeated taps do not start parallel security-info requests;
					// the same button is handed to QuickRequest.
					getViewHolder().invest_btn.setClickable(false);
					NetUtils.send("account/securityInfo.html", new STokenBean(), RRealNameBean.class, new QuickRequest<RRealNameBean>(getActivity(), getViewHolder().invest_btn) {
						@Override
						protected void onDataBean(RRealNameBean dataBean) {
							// Bank status is checked first and returns, so real-name status is
							// only looked at once the deposit account is open.
							if(dataBean.getBank_status()==0){
								dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										ActivityUtils.push(getActivity(), DredgeDepositAct.class);
										dialog.dismiss();
									}
								}, getString(R.string.account_bank_open), true);
								dialog.show();
								return;
							}
							// Real-name statuses 0 and -1 both lead to the deposit screen with
							// different hint texts, 2 only shows a toast, and any other value
							// counts as verified.
							if (dataBean.getRealname_status() == 0) {
								dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										ActivityUtils.push(getActivity(), DredgeDepositAct.class);
										dialog.dismiss();
									}
								}, getString(R.string.account_safe_tv_realname_frist), true);
								dialog.show();
							} else if (dataBean.getRealname_status() == -1) {
								dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										ActivityUtils.push(getActivity(), DredgeDepositAct.class);
										dialog.dismiss();
									}
								}, getString(R.string.account_safe_tv_realname_two), true);
								dialog.show();
							} else if (dataBean.getRealname_status() == 2) {
								AppTools.toast("实名认证审核中");
							} else {
								// On the first pass the stored value becomes true before the
								// dialog opens, but this field stays false until a dialog button
								// or the next onResume re-reads it.
								if (!tender_free) {
									SharedPreferences sp=getActivity().getSharedPreferences("sp_demo",Context.MODE_PRIVATE);
									// commit() writes synchronously, so the stored flag is already
									// true when the dialog appears.
									sp.edit().putBoolean("tender_free",true).commit();
									dialogpay();
								} else {

									Intent intent = new Intent();
									// Passing the bean as an extra needs its class to be
									// Serializable or Parcelable; the loan screen reads it under
									// the key "obj".
									intent.putExtra("obj", mUnionBorrowDetailBean);
									ActivityUtils.push(getActivity(), UnionBorrowLoanAct.class, intent);
								}
							}
						}
					});
				} else {
					// Without login no request is sent; the hint dialog's button opens the login
					// screen.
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

		getViewHolder().calculator_iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A tap before the first fetch has finished does nothing.
				if (mUnionBorrowDetailBean == null) {
					return;
				}
				calculateDialog = new GetDialog().getCalculateDialog(getActivity(), String.valueOf(mUnionBorrowDetailBean.getApr()), String.valueOf(mUnionBorrowDetailBean.getTime_limit()), mUnionBorrowDetailBean.getStyle(), false);

				calculateDialog.show();
			}
		});
	}


	private void callHttp() {
		// Only the uuid goes into the request.
		SUnionBorrowBean borrowBean=new SUnionBorrowBean();
		borrowBean.setUuid(uuid);
		NetUtils.send("unionBorrow/detail.html", borrowBean, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject object) throws JSONException {
				// A screen already left has nothing to show the answer in.
				if (!isAdded()) {
					return;
				}
				Gson gson = new Gson();
				mUnionBorrowDetailBean = gson.fromJson(object.toString(), RUnionBorrowBean.class);

				if (null == mUnionBorrowDetailBean) {
					AppTools.toast(getActivity().getString(R.string.failed_to_obtain_data));
				} else {
					// The child fragments are rebuilt before the button state, so every successful
					// answer redraws both halves.
					initFragment();
					// Status 0 and status 1 below 100 percent only change the text; status 1 at
					// 100 percent, each other listed code and any unlisted code disable the button
					// and grey it, e.g. status 1 with scales 100 shows "满标待审" and cannot be
					// tapped.
					int status = mUnionBorrowDetailBean.getStatus();
					if (status == 0) {
						getViewHolder().invest_btn.setText("等待初审");
					} else if (status == 1 && mUnionBorrowDetailBean.getScales() != 100) {
						getViewHolder().invest_btn.setText("立即出借");

					} else if (status == 1 && mUnionBorrowDetailBean.getScales() == 100) {
						getViewHolder().invest_btn.setClickable(false);
						getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
						getViewHolder().invest_btn.setText("满标待审");
					} else if (status == 2) {
						getViewHolder().invest_btn.setClickable(false);
						getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
						getViewHolder().invest_btn.setText("初审未通过");
					} else if (status == 4 || status == 49) {
						getViewHolder().invest_btn.setClickable(false);
						getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
						getViewHolder().invest_btn.setText("复审未通过");
					} else if (status == -2) {
						getViewHolder().invest_btn.setClickable(false);
						getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
						getViewHolder().invest_btn.setText("撤回处理中");
					} else if (status == 5 || status == 59) {
						getViewHolder().invest_btn.setClickable(false);
						getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
						getViewHolder().invest_btn.setText("管理员撤回");
					} else if (status == 6) {
						getViewHolder().invest_btn.setClickable(false);
						getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
						getViewHolder().invest_btn.setText("还款中");
					} else if (status == 7) {
						getViewHolder().invest_btn.setClickable(false);
						getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
						getViewHolder().invest_btn.setText("部分还款");
					} else if (status == 8) {
						getViewHolder().invest_btn.setClickable(false);
						getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
						getViewHolder().invest_btn.setText("还款成功");
					} else {
						getViewHolder().invest_btn.setClickable(false);
						getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
						getViewHolder().invest_btn.setText("已撤回");
					}
				}
			}
		});
	}

	/**
	 * Builds the payment dialog shown on the first invest tap; both buttons re-read the stored
	 * flag, now true, so later taps go straight to the loan screen, and confirm also opens
	 * NoPaymentAct.
	 */
	private void dialogpay() {
		paymoneyDialog = new PayInvest(getActivity(), R.style.dialog_style);

		paymoneyDialog.setDialogCanceListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
				tender_free = sp.getBoolean("tender_free", false);
				paymoneyDialog.dismiss();
			}
		}, getString(R.string.app_cancle));
		paymoneyDialog.setDialogEnsuereListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
				tender_free = sp.getBoolean("tender_free", false);

				Intent intent = new Intent();
				ActivityUtils.push(getActivity(), NoPaymentAct.class, intent);
				paymoneyDialog.dismiss();
			}
		}, getString(R.string.app_confirm));
		paymoneyDialog.setForgetTvListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
			}
		});
		paymoneyDialog.show();

	}

}
