/*
 * Builds and drives an account screen: a pull-to-zoom scroll view holding a wave background, a
 * header of balances and user info, a panel of actions, and a product panel that starts hidden.
 * onCreateView injects the scroll view, and only then can onActivityCreated run init and
 * bindEvent, which fill it with the parts and wire the clicks. Account data comes from
 * "account/basic.html" on resume (when the application's isLand flag is set), on pull-down refresh
 * and after each switch-icon rotation. The openStatus flag, flipped by the rotation listener,
 * picks which header setter renders the data. Recharge, withdraw and bank-card clicks are gated by
 * the account's bank and real-name status.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.rd.app.activity.AccountBalanceAct;
import com.rd.app.activity.AccountSafeAct;
import com.rd.app.activity.BankAct;
import com.rd.app.activity.BifostJoggleAct;
import com.rd.app.activity.DredgeDepositAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.MessageAndNoticeAct;
import com.rd.app.activity.MyDiscountAct;
import com.rd.app.activity.MyOrderAct;
import com.rd.app.activity.MyTransferRecordAct;
import com.rd.app.activity.RechargeAct;
import com.rd.app.activity.TradeRecordDetailAct;
import com.rd.app.activity.WithdrawAct;
import com.rd.app.bean.r.RAccountBean;
import com.rd.app.bean.r.RRealNameBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.custom.SharedInfo;
import com.rd.app.customview.AccountBottomView;
import com.rd.app.customview.AccountProductView;
import com.rd.app.customview.AccountTopView;
import com.rd.app.customview.WaveView;
import com.rd.app.customview.three.PullToZoomScrollViewEx;
import com.rd.app.dialog.GetDialog;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.net.RefreshListener;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class AccountTwoFrag extends BaseFrag {
	/**
	 * The hosting activity, set in onActivityCreated; used to build the views and to load every
	 * animation.
	 */
	private Context context;
	private WaveView zoomView;
	/**
	 * Holds the hint dialog shown most recently, so that its button listener can dismiss it; each
	 * gated click replaces it.
	 */
	private Dialog dialog;
	private AccountTopView accountView;
	private AccountProductView productView;
	@ViewInject(R.id.account_psl_detail)
	private PullToZoomScrollViewEx llDetail;
	private RRealNameBean bean;
	private AccountBottomView contentView;
	/**
	 * Last account fetched; null until the first response arrives, and the gated click handlers do
	 * nothing while it is null.
	 */
	private RAccountBean accountBean;
	/**
	 * Rotation for the switch icon; RotateAnimation replaces it with the opposite direction each
	 * time one starts, so the next tap turns the other way.
	 */
	private Animation operatingAnim;
	private MainTabAct mainAct;
	/**
	 * Built in initAnimation; showProduct and hideProduct each start one show set and one hide set
	 * at the same time.
	 */
	private AnimationSet productShowAnimSet, contentShowAnimSet,
			productHideAnimSet, contentHideAnimSet;
	/**
	 * Flipped at the start of each switch rotation; true selects setView_two and the eye_close
	 * icon, false selects setView and the open_eye icon.
	 */
	private boolean openStatus = false;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mainAct = (MainTabAct) activity;
		context = activity;
		init();
		bindEvent();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view itself;
		// ViewUtils.inject then fills the @ViewInject fields such as llDetail from this view.
		View view = inflater.inflate(
				R.layout.frag_account_two, container, false);
		ViewUtils.inject(this, view);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	private void init() {
		// Creates the four parts and hands them to llDetail, then sizes the header and prepares
		// the product/content swap animations.
		productView = new AccountProductView(context);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				-1, -1);
		productView.setLayoutParams(lp);
		// Starts hidden; only the animation listeners in initAnimation make it visible.
		productView.setVisibility(View.GONE);

		accountView = new AccountTopView(context);

		zoomView = (WaveView) LayoutInflater.from(context).inflate(
				R.layout.view_zoom_bg, null);
		contentView = new AccountBottomView(context);
		contentView.setLayoutParams(lp);

		llDetail.setZoomView(zoomView);
		llDetail.setHeaderView(accountView);
		llDetail.setContentView(contentView);
		llDetail.setProductView(productView);
		initHeight();
		initAnimation();
	}

	/**
	 * 设置各部分View高度
	 */
	private void initHeight() {
		// Makes the header 12/16 (3:4) of the screen width, using float division to avoid
		// truncation; for example, a width of 1080 gives 1080 / 16 = 67.5, and 67.5 * 12 = 810 px.
		DisplayMetrics localDisplayMetrics = new DisplayMetrics();
		mainAct.getWindowManager().getDefaultDisplay()
				.getMetrics(localDisplayMetrics);
		int mScreenWidth = localDisplayMetrics.widthPixels;
		LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
				mScreenWidth,
				(int) (12.0F * (mScreenWidth / 16.0F)));
		llDetail.setHeaderLayoutParams(headerParams);
	}

	/**
	 * 设置总额、收益、今日收益、用户头像、用户名、未读消息、银行卡数
	 */
	private void setView(RAccountBean accountBean) {
		// Fills three value lists that the views read by position, so the order of the adds must
		// match each view. The total, earnings and today's earnings must be non-null, since
		// doubleValue is called on them directly.
		this.accountBean = accountBean;
		List<String> topValue = new ArrayList<String>();
		topValue.add(MathUtils.getNumberString(accountBean.getTotal()
				.doubleValue()));
		topValue.add(MathUtils.getNumberString(accountBean
				.getEarn_amount().doubleValue()));
		topValue.add(MathUtils.getNumberString(accountBean
				.getToday_earn_amount().doubleValue()));
		topValue.add(accountBean.getAvatar());
		String userName = SharedInfo.getInstance().getUserInfoBean()
				.getUsername();
		// Masks the middle of the username: it keeps the first len/2 - len/4 characters and
		// everything from index len/2 + len/4 on. For "13812345678" (length 11) that keeps 5 - 2 =
		// 3 characters, then from index 7, giving "138****5678". A one-character name gives "****"
		// followed by that character.
		topValue.add(userName.substring(0, userName.length() / 2
				- userName.length() / 4)
				+ "****"
				+ userName.substring(userName.length() / 2
						+ userName.length() / 4, userName.length()));
		topValue.add(String.valueOf(accountBean.getUnread_message_count()));
		accountView.setValueList(topValue);

		List<String> bottomValue = new ArrayList<String>();
		// The first bottom value is always the fixed string "0"; the second is the bank card
		// count.
		bottomValue.add("0");
		bottomValue.add(accountBean.getBank_num().toString());
		contentView.setValueList(bottomValue);

		List<String> productValue = new ArrayList<String>();
		// Investing amount and collection go through AppTools.scienceTurnNum; the empty-string
		// concatenation turns the result into a String.
		productValue
				.add(""
						+ AppTools.scienceTurnNum(accountBean
								.getInvesting_amount()));
		productValue.add("" + AppTools.scienceTurnNum(accountBean.getCollection()));
		productView.setValueList(productValue);
	}
	
	
	/**
	 * 设置总额、收益、今日收益、用户头像、用户名、未读消息、银行卡数
	 */
	private void setView_two(RAccountBean accountBean) {
		// Same as setView, except that the header is filled through setValueList_One; chosen when
		// openStatus is true.
		this.accountBean = accountBean;
		List<String> topValue = new ArrayList<String>();
		topValue.add(MathUtils.getNumberString(accountBean.getTotal()
				.doubleValue()));
		topValue.add(MathUtils.getNumberString(accountBean
				.getEarn_amount().doubleValue()));
		topValue.add(MathUtils.getNumberString(accountBean
				.getToday_earn_amount().doubleValue()));
		topValue.add(accountBean.getAvatar());
		String userName = SharedInfo.getInstance().getUserInfoBean()
				.getUsername();
		topValue.add(userName.substring(0, userName.length() / 2
				- userName.length() / 4)
				+ "****"
				+ userName.substring(userName.length() / 2
						+ userName.length() / 4, userName.length()));
		topValue.add(String.valueOf(accountBean.getUnread_message_count()));
		accountView.setValueList_One(topValue);

		List<String> bottomValue = new ArrayList<String>();
		bottomValue.add("0");
		bottomValue.add(accountBean.getBank_num().toString());
		contentView.setValueList(bottomValue);

		List<String> productValue = new ArrayList<String>();
		productValue
				.add(""
						+ AppTools.scienceTurnNum(accountBean
								.getInvesting_amount()));
		productValue.add("" + AppTools.scienceTurnNum(accountBean.getCollection()));
		productView.setValueList(productValue);
	}

	private void requestAccount(final boolean isShow) {
		// On retry, QuickRequest's refresh listener calls this method again with the same isShow,
		// which is only carried into that retry here.
		RefreshListener listener = new RefreshListener() {
			@Override
			public void refreshListener() {
				requestAccount(isShow);
			}
		};
		NetUtils.send("account/basic.html", new STokenBean(),
				RAccountBean.class, new QuickRequest<RAccountBean>(
						getActivity(), listener) {
					@Override
					protected void onDataBean(RAccountBean bean) {
						// The bean is stored in SharedInfo before the views update, so other
						// screens can read the latest account.
						SharedInfo.getInstance().setAccountBean(bean);
						// openStatus is read when the response arrives, not when the request is
						// sent, so a rotation that finishes in between changes which setter runs.
						if (openStatus) {
							setView_two(bean);
						} else {
							setView(bean);
						}
					}
				}
				
				);
	}

	private void bindEvent() {
		// Linear interpolation and fill-after keep the icon resting at its final angle after the
		// first rotation.
		operatingAnim = AnimationUtils.loadAnimation(context,
				R.anim.rotation_left);
		LinearInterpolator lin = new LinearInterpolator();
		operatingAnim.setInterpolator(lin);
		operatingAnim.setFillAfter(true);
		operatingAnim.setAnimationListener(new RotateAnimation());
		
		// 总资产名称处点击星星、眼睛的切换
		accountView.getIvSwitch().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// hasStarted refers to whichever rotation is current at the time of the tap, which
				// the previous onAnimationStart prepared.
				if (accountView.getLlSwitch() != null
						&& operatingAnim.hasStarted()) {
					accountView.getLlSwitch().clearAnimation();
				}
				accountView.getIvSwitch().startAnimation(operatingAnim);
			}
		});

		// 可用余额
		accountView.getLlSwitch().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(),
						AccountBalanceAct.class);
			}
		});

		accountView.setRivHeadClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ActivityUtils.push(getActivity(),
						AccountSafeAct.class);
			}
		});

		accountView.setIvMsg(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ActivityUtils.push(getActivity(),
						MessageAndNoticeAct.class);
			}
		});

		// 充值点击事件
		contentView.setRechargeClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (accountBean == null) {
					return;
				}
				// Checks run in order and the first match wins: bank not opened, real name 0, real
				// name -1, real name 2 (under review), no bank card, then real name 1 opens
				// RechargeAct. The card count is checked only once the real-name status is none of
				// 0, -1 or 2, and any other status does nothing.
				if (accountBean.getBank_status() == 0) {
					// The dialog's button opens DredgeDepositAct and then dismisses itself through
					// the dialog field.
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											DredgeDepositAct.class);
									dialog.dismiss();
								}
							}, getString(R.string.account_bank_open), true);
					dialog.show();
				} else if (accountBean.getRealname_status().intValue() == 0) {
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											DredgeDepositAct.class);
									dialog.dismiss();
								}
							}, getString(R.string.account_safe_tv_realname_frist), true);
					dialog.show();
				} else if (-1 == accountBean.getRealname_status().intValue()) {
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											DredgeDepositAct.class);
									dialog.dismiss();
								}
							}, getString(R.string.account_safe_tv_realname_two), true);
					dialog.show();
				} else if (2 == accountBean.getRealname_status().intValue()) {
					AppTools.toast("实名认证审核中");
				} else if (accountBean.getBank_num().intValue() <= 0) {
					// A missing bank card leads to BankAct instead of DredgeDepositAct.
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											BankAct.class);
									dialog.dismiss();
								}
							}, getString(R.string.account_safe_tv_realname_second), true);
					dialog.show();
				} else if (1 == accountBean.getRealname_status().intValue()) {
					ActivityUtils.push(getActivity(),
							RechargeAct.class);
				}
			}
		});

		// 提现点击事件
		contentView.setWithdrawClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (accountBean == null) {
					return;
				}
				// Same gating chain as recharge; only the final match opens WithdrawAct.
				if (accountBean.getBank_status() == 0) {
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											DredgeDepositAct.class);
									dialog.dismiss();
								}
							}, getString(R.string.account_bank_open), true);
					dialog.show();
				} else if (accountBean.getRealname_status().intValue() == 0) {
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											DredgeDepositAct.class);
									dialog.dismiss();
								}
							}, getString(R.string.account_safe_tv_realname_frist), true);
					dialog.show();
				} else if (-1 == accountBean.getRealname_status().intValue()) {
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											DredgeDepositAct.class);
									dialog.dismiss();
								}
							}, getString(R.string.account_safe_tv_realname_two), true);
					dialog.show();
				} else if (2 == accountBean.getRealname_status().intValue()) {
					AppTools.toast("实名认证审核中");
				} else if (accountBean.getBank_num().intValue() <= 0) {
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											BankAct.class);
									dialog.dismiss();
								}
							}, getString(R.string.account_safe_tv_realname_second), true);
					dialog.show();
				} else if (1 == accountBean.getRealname_status().intValue()) {
					ActivityUtils.push(getActivity(),
							WithdrawAct.class);
				}
			}
		
		});

		// 兑付
		contentView.setBifrostClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				ActivityUtils.push(getActivity(),
						BifostJoggleAct.class, intent);
			}
		});

		// 点击账号余额
		contentView.setBlanceClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				// Passes the current account under "bean"; before the first response this is null.
				intent.putExtra("bean", accountBean);
				ActivityUtils.push(getActivity(),
						AccountBalanceAct.class, intent);
			}
		});
		
		//点击我的红包
		contentView.setMyRedPacketClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				ActivityUtils.push(getActivity(), MyDiscountAct.class);
			}
		});
		
		//点击回款记录
		contentView.setReturnMonneyListClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				// Opens TradeRecordDetailAct with item_id set to 1.
				intent.putExtra("item_id", 1);
				ActivityUtils.push(getActivity(), TradeRecordDetailAct.class, intent);
			}
		});
		
		//点击兑付订单
		contentView.setAccounttvbifrost(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				ActivityUtils.push(getActivity(), MyOrderAct.class, intent);
			}
		});
		

		// 点击我的银行卡
		contentView.setMyBankCardClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (accountBean != null) {
					// Same gating as recharge but without the card-count step; real name 1 opens
					// BankAct directly.
					if (accountBean.getBank_status() == 0) {
						dialog = new GetDialog().getHintDialog(getActivity(),
								new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										ActivityUtils.push(getActivity(),
												DredgeDepositAct.class);
										dialog.dismiss();
									}
								}, getString(R.string.account_bank_open), true);
						dialog.show();
					} else if (accountBean.getRealname_status().intValue() == 0) {
						dialog = new GetDialog().getHintDialog(getActivity(),
								new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										ActivityUtils.push(getActivity(),
												DredgeDepositAct.class);
										dialog.dismiss();
									}
								}, getString(R.string.account_safe_tv_realname_frist), true);
						dialog.show();
					} else if (-1 == accountBean.getRealname_status()
							.intValue()) {
						dialog = new GetDialog().getHintDialog(getActivity(),
								new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										ActivityUtils.push(getActivity(),
												DredgeDepositAct.class);
										dialog.dismiss();
									}
								}, getString(R.string.account_safe_tv_realname_two), true);
						dialog.show();
					} else if (2 == accountBean.getRealname_status()
							.intValue()) {
						AppTools.toast("实名认证审核中");
					} else if (1 == accountBean.getRealname_status()
							.intValue()) {
						ActivityUtils.push(getActivity(),
								BankAct.class);
					}
				}
			}
		});

		// 点击转让
		contentView.setTransferClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Uses mainAct rather than getActivity(); after onActivityCreated both refer to
				// the same activity.
				ActivityUtils.push(mainAct,
						MyTransferRecordAct.class);
			}
		});
		// Pull-down refresh reloads the account with isShow false.
		llDetail.setPullDownToRefresh(new PullToZoomScrollViewEx.PullDownToRefresh() {

			@Override
			public void onPullDownToRefresh() {
				requestAccount(false);
			}
		});
	}
	

	/**
	 * Listener attached to each switch rotation. onAnimationStart flips openStatus and prepares
	 * the opposite rotation, with a fresh listener of this class, for the next tap; the rotation
	 * already running is not affected.
	 */
	class RotateAnimation implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation arg0) {
			if (openStatus) {
				openStatus = false;
				operatingAnim = AnimationUtils.loadAnimation(context,
						R.anim.rotation_left);
			} else {
				openStatus = true;
				operatingAnim = AnimationUtils.loadAnimation(context,
						R.anim.rotation_right);
			}
			LinearInterpolator lin = new LinearInterpolator();
			operatingAnim.setInterpolator(lin);
			operatingAnim.setFillAfter(true);
			operatingAnim.setAnimationListener(new RotateAnimation());
		}

		@Override
		public void onAnimationRepeat(Animation arg0) {
		}

		@Override
		public void onAnimationEnd(Animation arg0) {
			// openStatus has already been flipped at the start, so the icon shows the new state,
			// and the reload renders through the setter that matches it.
			if (openStatus) {
				accountView.getIvSwitch().setBackgroundResource(
						R.drawable.eye_close);
				requestAccount(true);
			} else {
				accountView.getIvSwitch().setBackgroundResource(
						R.drawable.open_eye);
				requestAccount(true);
			}
		}
	}

	/**
	 * 产品视图与内容视图之间的切换动画
	 */
	private void initAnimation() {
		// openAnimTop and openAnimBottom share one 600 ms fade from 0.1 to 1.0 alpha. The hide
		// sets share a fade from 1.0 to 0.1.
		Animation openAnimTop = AnimationUtils.loadAnimation(context,
				R.anim.openanimtop);
		openAnimTop.setFillAfter(true);
		AlphaAnimation alphaShowAnim = new AlphaAnimation(0.1F, 1.0F);
		alphaShowAnim.setDuration(600L);
		productShowAnimSet = new AnimationSet(true);
		productShowAnimSet.addAnimation(openAnimTop);
		productShowAnimSet.addAnimation(alphaShowAnim);

		Animation openAnimBottom = AnimationUtils.loadAnimation(context,
				R.anim.openanimbottom);
		openAnimBottom.setFillAfter(true);
		contentShowAnimSet = new AnimationSet(true);
		contentShowAnimSet.addAnimation(openAnimBottom);
		contentShowAnimSet.addAnimation(alphaShowAnim);

		Animation closeAnimTop = AnimationUtils.loadAnimation(context,
				R.anim.closeanimtop);
		closeAnimTop.setFillAfter(true);
		AlphaAnimation alphaHideAnim = new AlphaAnimation(1.0F, 0.1F);
		productHideAnimSet = new AnimationSet(true);
		productHideAnimSet.addAnimation(alphaHideAnim);
		productHideAnimSet.addAnimation(closeAnimTop);

		Animation closeAnimBottom = AnimationUtils.loadAnimation(context,
				R.anim.closeanimbottom);
		closeAnimBottom.setFillAfter(true);
		contentHideAnimSet = new AnimationSet(true);
		contentHideAnimSet.addAnimation(alphaHideAnim);
		contentHideAnimSet.addAnimation(closeAnimBottom);
		// When content hides, the product panel becomes visible at the start and the content is
		// removed at the end, so during the swap both panels are on screen.
		contentHideAnimSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
				AccountTwoFrag.this.productView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				AccountTwoFrag.this.contentView.setVisibility(View.GONE);
			}
		});
		// Mirror of the listener above: the content reappears when the product starts hiding, and
		// the product is removed once its hide animation ends.
		productHideAnimSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
				AccountTwoFrag.this.contentView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				AccountTwoFrag.this.productView.setVisibility(View.GONE);
			}
		});
	}

	private void showProduct() {
		// The content-hide listener makes productView visible, so the product fade-in can be seen.
		productView.startAnimation(productShowAnimSet);
		contentView.startAnimation(contentHideAnimSet);
	}

	private void hideProduct() {
		// The product-hide listener makes contentView visible again before the content fade-in
		// plays.
		productView.startAnimation(productHideAnimSet);
		contentView.startAnimation(contentShowAnimSet);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume while the isLand flag is set, so the figures stay current after
		// returning from the pushed screens.
		if (MyApplication.getInstance().isLand)
			requestAccount(true);
	}
}
