/*
 * Shows the details of one bond transfer and lets a logged-in user start buying it. Each onResume
 * reads the bond_free flag from the sp_demo preferences and the id extra from the activity intent,
 * then requests bond/detail.html. The reply stores the bean, disables the buy button at progress
 * 100 and places the top and bottom detail fragments. A buy click checks login, fetches
 * account/securityInfo.html and walks the bank and real-name statuses before showing the payment
 * password dialog or opening BondBuyAct. The bond_free field is shared by onResume, the click
 * handler and the dialog buttons.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;

import com.rd.app.activity.BondBuyAct;
import com.rd.app.activity.DredgeDepositAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.NoPaymentAct;
import com.rd.app.bean.r.RBondDetailBean;
import com.rd.app.bean.r.RRealNameBean;
import com.rd.app.bean.s.SProductDetailBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.app.dialog.PayInvest;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_bond_details;

public class BondDetailsFrag extends BasicFragment<Frag_bond_details> {
	/**
	 * Taken from the intent extra "id", or 0 when the extra is absent, and sent as the detail
	 * request id.
	 */
	private int id;

	private Dialog dialog;

	private Dialog calculateDialog;

	private RBondDetailBean bondDetailBean;
	
	/**
	 * In-memory copy of the stored "bond_free" flag. While it is false, an eligible buy click
	 * shows the payment password dialog instead of BondBuyAct.
	 */
	private boolean bond_free = false;
	
	private PayInvest paymoneyDialog;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "转让详情", null);

		getViewHolder().calculator_iv.setVisibility(View.GONE);
		getViewHolder().invest_btn.setText("立即受让");

		setListener();

	}

	private void initFragment() {
		// Uses replace on the activity's fragment manager, so each detail reply swaps out the
		// previous top and bottom fragments instead of adding more. commitAllowingStateLoss lets
		// the commit go through even if the reply arrives after the activity saved its state.
		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

		BondDetailsTopFrag topFragment = new BondDetailsTopFrag(bondDetailBean);
		transaction.replace(R.id.fl_bond_details_top, topFragment, "topFragment");

		BondDetailsBottomFrag bottomFragment = new BondDetailsBottomFrag(bondDetailBean);
		transaction.replace(R.id.fl_bond_details_bottom, bottomFragment, "bottomFragment");
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
		bond_free = sp.getBoolean("bond_free", false);
		
		Intent intent = getActivity().getIntent();
		if (intent != null) {
			// Re-read on every resume, so returning from another screen reloads the details and
			// the button state.
			id = intent.getIntExtra("id", 0);
			callHttp();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void setListener() {
		getViewHolder().invest_btn.setOnClickListener(new View.OnClickListener() { // 立即投资
			@Override
			public void onClick(View v) {
				if (MyApplication.getInstance().isLand) {
					NetUtils.send("account/securityInfo.html", new STokenBean(), RRealNameBean.class, new QuickRequest<RRealNameBean>() {
						@Override
						protected void onDataBean(RRealNameBean userInfoBean) {
							// Checks run in order: bank custody first, then real-name status 0, -1
							// and 2. Only another real-name status reaches the purchase branch,
							// and each of the three dialogs leads to DredgeDepositAct.
							if (userInfoBean.getBank_status() == 0) {// 0未开通银行存管
								dialog = dia.getHintDialog(getActivity(), new android.view.View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										ActivityUtils.push(getActivity(), DredgeDepositAct.class);
										dialog.dismiss();
									}
								}, getString(R.string.account_bank_open), true);
								dialog.show();
							} else if (userInfoBean.getRealname_status() == 0) {
								dialog = dia.getHintDialog(getActivity(), new android.view.View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										ActivityUtils.push(getActivity(), DredgeDepositAct.class);
										dialog.dismiss();
									}
								}, getString(R.string.account_safe_tv_realname_frist), true);
								dialog.show();
							} else if (userInfoBean.getRealname_status() == -1) {
								dialog = dia.getHintDialog(getActivity(), new android.view.View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										ActivityUtils.push(getActivity(), DredgeDepositAct.class);
										dialog.dismiss();
									}
								}, getString(R.string.account_safe_tv_realname_two), true);
								dialog.show();
							} else if (userInfoBean.getRealname_status() == 2) {
								AppTools.toast("实名认证审核中");
							} else {
								// On the first eligible click, true is written and committed
								// before the dialog opens. The field itself stays false until a
								// dialog button or onResume reloads it, so clicks before that show
								// the dialog again.
								if(bond_free == false){
									SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
									// 存入数据
									Editor editor = sp.edit();
									editor.putBoolean("bond_free", true);
									editor.commit();
									dialogpay();
								}else if (bondDetailBean != null) {
									Intent intent = new Intent();
									intent.putExtra("id", bondDetailBean.getId());
									intent.putExtra("type", bondDetailBean.getBorrow_style());
									intent.putExtra("bond_apr", bondDetailBean.getApr());
									intent.putExtra("bond_money", bondDetailBean.getBond_money());
									// The same bond_money value is passed as both "bond_money" and
									// "total".
									intent.putExtra("total", bondDetailBean.getBond_money());
									intent.putExtra("remain_days", bondDetailBean.getRemain_days());
									ActivityUtils.push(getActivity(), BondBuyAct.class, intent);
								}
							}
						}
					});
				} else {
					dialog = new GetDialog().getHintDialog(getActivity(), new android.view.View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							ActivityUtils.push(getActivity(), LoginAct.class);
							dialog.dismiss();
						}
					}, getString(R.string.login_frist1), true);
					dialog.show();

				}

			}
		});
		// 计算器
		getViewHolder().calculator_iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The calculator gets the rate and remaining days as strings, the repay style, and
				// true when borrow_time_type is 1.
				calculateDialog = new GetDialog().getCalculateDialog(getActivity(), bondDetailBean.getApr() + "", bondDetailBean.getRemain_days() + "",
						bondDetailBean.getBorrow_style(), bondDetailBean.getBorrow_time_type() == 1 ? true : false);
				calculateDialog.show();

			}
		});
	}

	/**
	 * 同步详情
	 */
	private void callHttp() {

		SProductDetailBean request = new SProductDetailBean();
		request.setId(id);
		NetUtils.send("bond/detail.html", request, RBondDetailBean.class, new QuickRequest<RBondDetailBean>(getActivity()) {

			@Override
			protected void onDataBean(RBondDetailBean detailBean) {
				// A screen already left has nothing to show the answer in.
				if (!isAdded()) {
					return;
				}
				// Assigned before the null check, so a null reply clears any earlier bean and
				// later buy clicks skip BondBuyAct.
				bondDetailBean = detailBean;
				if (detailBean == null) {
					AppTools.toast(getActivity().getString(R.string.failed_to_obtain_data));
				} else {
					// At 100 percent progress, the button becomes unclickable, greyed and labelled
					// as full. The fragments are placed either way.
					if (detailBean.getProgress() == 100) {
						getViewHolder().invest_btn.setClickable(false);
						getViewHolder().invest_btn.setBackgroundColor(getResources().getColor(R.color.unclicked_color));
						getViewHolder().invest_btn.setText("已满标");
					}

					initFragment();
				}
			}
		});
	}
	
	/**
	 * 显示支付密码弹框
	 */
	private void dialogpay() {
		paymoneyDialog = new PayInvest(getActivity(), R.style.dialog_style);
		paymoneyDialog.setDialogCanceListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
				// Reloading here picks up the true written before the dialog opened, so the next
				// buy click goes to BondBuyAct.
				bond_free = sp.getBoolean("bond_free", false);
				paymoneyDialog.dismiss();
			}
		}, getString(R.string.app_cancle));
		paymoneyDialog.setDialogEnsuereListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SharedPreferences sp = getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
				bond_free = sp.getBoolean("bond_free", false);
				Intent intent = new Intent();
				// Confirm reloads the flag the same way and opens NoPaymentAct with an empty
				// intent.
				ActivityUtils.push(getActivity(), NoPaymentAct.class, intent);
				paymoneyDialog.dismiss();

			}
		}, getString(R.string.app_confirm));
		paymoneyDialog.setForgetTvListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
			}
		});
		paymoneyDialog.show();
	}
}
