/*
 * Shows one product's detail screen and drives its invest button. On every resume it reads the
 * product "id" and "uuid" from the activity's intent and asks the server for the detail. The
 * answer is parsed into productDetailBean, which rebuilds the top and bottom child fragments and
 * sets the button's label and clickability. A tap on the invest button checks the login flag, then
 * fetches the account's bank and real-name status, and either sends the user to account setup or
 * continues to buying. The calculator icon opens a calculator dialog from the same
 * productDetailBean, so both listeners depend on the detail response having arrived.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.rd.app.activity.BuyAct;
import com.rd.app.activity.DredgeDepositAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.NoPaymentAct;
import com.rd.app.bean.r.RProductDetailBean;
import com.rd.app.bean.r.RRealNameBean;
import com.rd.app.bean.s.SProductDetailBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.cfg.Countdown;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.app.dialog.PayInvest;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_product_details;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Title: ProductDetailFrag.java
 * @Package com.rd.app.fragment
 * @Description: 产品详情
 */
public class ProductDetailFrag extends BasicFragment<Frag_product_details> {
	// dialog
	private Dialog dialog;
	// 产品详情id
	private String id, uuid;
	/**
	 * Kept in a field so the dialog built on the latest calculator tap can be shown.
	 */
	private Dialog calculateDialog;
	// 付款dialog

	private PayInvest paymoneyDialog;


	// 是否是新手
	private boolean tender_free = false;


	// 产品详情实体类
	private RProductDetailBean productDetailBean;

	/**
	 * Records a statistics event, sets the header title and attaches the click listeners; loading
	 * the data is left to onResume.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		StatService.onEvent(getActivity(), "E006", "ProductDetailFrag");
		setHeader(true, "产品详情", null);
		setListener();
	}

	/**
	 * 初始化fragment
	 */
	private void initFragment() {
		// Each call puts new top and bottom fragments into the two containers, so the data shown
		// always comes from the latest productDetailBean.
		FragmentManager fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ProductDetailsTopFrag productDetailsTopFrag = new ProductDetailsTopFrag(
				productDetailBean);
		ft.replace(R.id.fl_product_details_top, productDetailsTopFrag,
				"topFragment");
		ProductDetailsBottomFrag productDetailsBottomFrag = new ProductDetailsBottomFrag(
				productDetailBean);
		ft.replace(R.id.fl_product_details_bottom, productDetailsBottomFrag,
				"bottomFragment");
		// The detail response arrives asynchronously and may come after the activity has saved its
		// state; commitAllowingStateLoss does not throw IllegalStateException in that case, as
		// commit would.
		ft.commitAllowingStateLoss();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Running on every resume means the detail and the button state are fetched again after
		// returning from login, buying or account setup.
		Intent intent = getActivity().getIntent();
		if (intent != null) {
			id = intent.getStringExtra("id");
			uuid = intent.getStringExtra("uuid");
			callHttp();
		}
		// The "sp_demo" flag is false until the first successful pass through the invest checks
		// writes true (see the invest click handler).
		SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
		tender_free = sp.getBoolean("tender_free", false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void setListener() {
		// 我要出借
		getViewHolder().invest_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Logged-out users only get a hint dialog that leads to the login screen.
				if (MyApplication.getInstance().isLand) {
					// The button is made unclickable while the security-info request is out, so
					// repeated taps do not send duplicate requests; the button is also handed to
					// QuickRequest.
					getViewHolder().invest_btn.setClickable(false);
					NetUtils.send(
							"account/securityInfo.html",
							new STokenBean(),
							RRealNameBean.class,
							new QuickRequest<RRealNameBean>(getActivity(), getViewHolder().invest_btn) {
								@Override
								protected void onDataBean(RRealNameBean bean) {
									// Bank status is checked before real-name status, so an
									// account with bank_status 0 is always sent to account setup
									// whatever its real-name status.
									if (bean.getBank_status()==0) {
										dialog = dia
												.getHintDialog(
														getActivity(),
														new OnClickListener() {
															@Override
															public void onClick(View arg0) {
																ActivityUtils
																		.push(getActivity(),
																				DredgeDepositAct.class);
																dialog.dismiss();
															}
														},
														getString(R.string.account_bank_open),
														true);
										dialog.show();
									}else{
										// Real-name status 0 and -1 both lead to DredgeDepositAct
										// and differ only in the hint text. Status 2 only shows a
										// toast, and any other value, for example 1, continues to
										// buying.
										if (bean.getRealname_status() == 0) {
											// 跳转开通银行账户页面
											dialog = dia
													.getHintDialog(
															getActivity(),
															new OnClickListener() {
																@Override
																public void onClick(
																		View arg0) {
																	ActivityUtils
																			.push(getActivity(),
																					DredgeDepositAct.class);
																	dialog.dismiss();
																}
															},
															getString(R.string.account_safe_tv_realname_frist),
															true);
											dialog.show();
											
											
										} else if (bean.getRealname_status() == -1) {
											dialog = dia
													.getHintDialog(
															getActivity(),
															new OnClickListener() {
																@Override
																public void onClick(
																		View arg0) {
																	ActivityUtils
																			.push(getActivity(),
																					DredgeDepositAct.class);
																	dialog.dismiss();
																}
															},
															getString(R.string.account_safe_tv_realname_two),
															true);
											dialog.show();
										} else if (bean.getRealname_status() == 2) {
											AppTools.toast("实名认证审核中");
										} else {
											// On the first pass tender_free is false, so the flag
											// is stored as true and the payment dialog is shown.
											// After that, because onResume and the dialog buttons
											// reload the stored true, each later pass opens BuyAct
											// with the product bean.
											if (tender_free) {
												Intent intent = new Intent();
												intent.putExtra(
														"obj",
														productDetailBean);
												ActivityUtils
														.push(getActivity(),
																BuyAct.class,
																intent);
											} else {
												SharedPreferences sp = ProductDetailFrag.this.getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
												sp.edit().putBoolean("tender_free", true).commit();
												dialogpay();
											}
                                        }
                                    }
								};

							});
				} else {
					dialog = new GetDialog().getHintDialog(getActivity(),
							new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											LoginAct.class);
									dialog.dismiss();
								}
							}, getString(R.string.login_frist1), true);
					dialog.show();
				}
			}
		});
		// 计算器
		getViewHolder().calculator_iv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				boolean is_day = false;
				// is_day is true only when the server sends 1. Before the detail response sets
				// productDetailBean, a tap does nothing.
				if (productDetailBean == null) {
					return;
				}
				is_day = productDetailBean.getIs_day() == 1;
				calculateDialog = new GetDialog().getCalculateDialog(
						getActivity(), productDetailBean.getApr(),
						productDetailBean.getTime_limit(),
						productDetailBean.getStyle(), is_day);
				calculateDialog.show();
			}
		});
	}

	/**
	 * Both intent extras must be decimal strings. Integer.parseInt and Long.parseLong throw
	 * NumberFormatException on null or on non-numeric text.
	 */
	private void callHttp() {
		SProductDetailBean request = new SProductDetailBean();
		request.setId(Integer.parseInt(id));
		request.setUuid(Long.parseLong(uuid));
		NetUtils.send("invest/detail.html", request, new EasyRequset(
				getActivity()) {

			@Override
			protected void onData(JSONObject optJSONObject)
					throws JSONException {
				// A screen already left has nothing to show the answer in.
				if (!isAdded()) {
					return;
				}
				// The whole JSON object is turned back into a string and mapped onto
				// RProductDetailBean by Gson.
				Gson gson = new Gson();
				productDetailBean = gson.fromJson(optJSONObject.toString(),
						RProductDetailBean.class);
				// The top and bottom fragments show every product, whatever its button says.
				initFragment();
				// This check comes before the start-time check, so a product with category 1 and
				// can_tender 0 is always shown as newbie-only and disabled, even if it has not
				// opened yet.
				if (productDetailBean.getCategory() == 1
						&& productDetailBean.getCan_tender() == 0) {
					getViewHolder().invest_btn.setClickable(false);
					getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
					getViewHolder().invest_btn.setText("仅限新手");
				} else if (productDetailBean.getPut_start_time() > productDetailBean.getServer_now_time()) {
					// The wait is the product's start time minus the server's current time, both
					// from the same response, so the device clock has no effect. For example, a
					// start of 5000 and a server time of 2000 give 3000, which is passed to
					// Countdown.
					long levaeTime = productDetailBean.getPut_start_time() - productDetailBean.getServer_now_time();
					new Countdown(getActivity(), getViewHolder().invest_btn, levaeTime, "", true);
				} else {
					// Only status 1 with scales other than 100 leaves the button clickable with
					// the invest label. With scales at exactly 100 the product is full, and any
					// status not listed, such as 3, falls through to the withdrawn label.
					int status = productDetailBean.getStatus();
					if (status == 0) {
						getViewHolder().invest_btn.setText("等待初审");
					} else if (status == 1
							&& productDetailBean.getScales() != 100) {// 可以购买
						getViewHolder().invest_btn.setText("立即出借");
					} else if (status == 1
							&& productDetailBean.getScales() == 100) {// 可以购买的是满标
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
	 * Builds the payment prompt shown on the first invest pass. Cancel and confirm both reload
	 * tender_free from preferences, which were set to true just before this call, so later taps go
	 * straight to BuyAct. Confirm also opens NoPaymentAct.
	 */
	private void dialogpay()
	{
		paymoneyDialog = new PayInvest(getActivity(), R.style.dialog_style);
		paymoneyDialog.setDialogCanceListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				SharedPreferences sp = ProductDetailFrag.this.getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
				tender_free = sp.getBoolean("tender_free", false);
				paymoneyDialog.dismiss();
			}
		}, getString(R.string.app_cancle));
		paymoneyDialog.setDialogEnsuereListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SharedPreferences sp = ProductDetailFrag.this.getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
				tender_free = sp.getBoolean("tender_free", false);
				Intent intent = new Intent();
				ActivityUtils.push(getActivity(), NoPaymentAct.class, intent);
				paymoneyDialog.dismiss();
			}
		}, getString(R.string.app_confirm));
		paymoneyDialog.setForgetTvListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
		paymoneyDialog.show();
	}
}
