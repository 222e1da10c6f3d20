/*
 * Shows the signed-in user's account summary and routes taps to the related account screens.
 * onCreateView inflates the layout and injects the views, and onActivityCreated then calls
 * bindEvent, which needs those views to be injected. bindEvent wires pull-to-refresh, the amount
 * show/hide toggle and the navigation rows. Each onResume, and each pull-down, fetches account
 * data through requestAccount. The response is kept in accountBean, which setView, the reveal
 * branch of the toggle and the recharge, withdraw and bank-card checks all read. openStatus is
 * flipped when the toggle animation starts and is read when it ends and when data arrives.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.rd.app.activity.AccountBalanceAct;
import com.rd.app.activity.AccountSafeAct;
import com.rd.app.activity.AccountSetAct;
import com.rd.app.activity.BankAct;
import com.rd.app.activity.DredgeDepositAct;
import com.rd.app.activity.FundFlowAct;
import com.rd.app.activity.HelpCenteAct;
import com.rd.app.activity.InviteAct;
import com.rd.app.activity.InviteFriendsAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.MessageAndNoticeAct;
import com.rd.app.activity.MyDiscountAct;
import com.rd.app.activity.MyTransferRecordAct;
import com.rd.app.activity.RechargeAct;
import com.rd.app.activity.TradeRecordDetailAct;
import com.rd.app.activity.WithdrawAct;
import com.rd.app.bean.r.RAccountBean;
import com.rd.app.bean.r.RRealNameBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.custom.SharedInfo;
import com.rd.app.customview.RoundImageView;
import com.rd.app.dialog.GetDialog;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.net.RefreshListener;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.ImageLoader;
import com.rd.app.utils.MathUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;

import library.PullToRefreshBase;
import library.PullToRefreshScrollView;

/**
 * @info: 我的账户
 */
@SuppressLint("InflateParams")
public class AccountFrag extends BaseFrag {

	@ViewInject(R.id.account_riv_head)
	private RoundImageView account_riv_head;// 个人头像

	@ViewInject(R.id.scrollView)
	public PullToRefreshScrollView scrollView;

	@ViewInject(R.id.account_iv_msg)
	private ImageView account_iv_msg; // 消息中心

	@ViewInject(R.id.account_iv_switch)
	private ImageView account_iv_switch; // 金额显示开关

	@ViewInject(R.id.account_tv_total)
	private TextView account_tv_total;

	@ViewInject(R.id.account_tv_user_name)
	private TextView account_tv_user_name;

	@ViewInject(R.id.earnings_tv_total)
	private TextView earnings_tv_total;

	@ViewInject(R.id.earnings_tv_today)
	private TextView earnings_tv_today;

	@ViewInject(R.id.tv_user_money)
	private TextView tv_user_money; // 可用余额

	@ViewInject(R.id.rl_switch)
	private RelativeLayout rl_switch;

	@ViewInject(R.id.rl_lottery)
	private RelativeLayout rl_lottery; // 红包

	@ViewInject(R.id.rl_record)
	private RelativeLayout rl_record; // 交易记录

	@ViewInject(R.id.rl_account_switch)
	private RelativeLayout rl_account_switch; // 账户余额

	@ViewInject(R.id.rl_recharge_money)
	private RelativeLayout rl_recharge_money; // 充值

	@ViewInject(R.id.rl_withdraw_money)
	private RelativeLayout rl_withdraw_money; // 提现

	@ViewInject(R.id.rl_credit_card)
	private RelativeLayout rl_credit_card; // 银行卡管理

	@ViewInject(R.id.rl_invite_fellow)
	private RelativeLayout rl_invite_fellow; // 邀请好友

	@ViewInject(R.id.rl_fellow_list)
	private RelativeLayout rl_fellow_list; // 好友列表

	@ViewInject(R.id.help_citic)
	private RelativeLayout help_citic; // 帮助中心

	@ViewInject(R.id.rl_account_set)
	private RelativeLayout rl_account_set; // 账户设置

	@ViewInject(R.id.ll_name_center)
	private LinearLayout ll_name_center;

	@ViewInject(R.id.rl_my_bond)
	private RelativeLayout rl_my_bond; // 我的债权

	@ViewInject(R.id.rl_fund_flow)
	private RelativeLayout rl_fund_flow; // 资金流水

	/**
	 * Cast from the activity field inherited from BaseFrag, so hosting this fragment in any
	 * activity other than MainTabAct throws ClassCastException in onActivityCreated.
	 */
	private MainTabAct mainAct;

	/**
	 * One field shared by every hint dialog below; each dialog's button listener dismisses
	 * whatever this field holds when it is clicked, which is the most recently created dialog.
	 */
	private Dialog dialog;
	private Animation operatingAnim; // 开关旋转动画
	private boolean openStatus = false; // 金额是否已隐藏
	/**
	 * Counts hides since the last wrap; onAnimationEnd steps it from 1 to 6 to pick the masking
	 * phrase, then resets it to 0.
	 */
	private int number = 0;
	private Context context;
	/**
	 * Null until the first successful account response; the recharge, withdraw and bank-card
	 * handlers and the reveal branch check it before use.
	 */
	private RAccountBean accountBean;
	private RRealNameBean bean;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mainAct = (MainTabAct) this.activity;
		context = activity;
		// Listeners are bound here rather than in onCreateView because bindEvent needs the hosting
		// activity as context for loading the animation.
		bindEvent();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_account, container, false);
		// Fills every @ViewInject field from the inflated view; bindEvent dereferences these
		// fields, so it must run after this.
		ViewUtils.inject(this, view);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Writes the four amount fields, the message icon, the masked user name and the avatar from
	 * one response. Only the data callback calls it, and only while the amounts are not hidden.
	 */
	private void setView(RAccountBean accountBean) {
		this.accountBean = accountBean;
		account_tv_total.setText(MathUtils.getNumberString(accountBean
				.getTotal().doubleValue())); // 总资产(元)
		earnings_tv_total.setText(MathUtils.getNumberString(accountBean
				.getEarn_amount().doubleValue())); // 累计收益
		earnings_tv_today.setText(MathUtils.getNumberString(accountBean
				.getToday_earn_amount().doubleValue())); // 今日收益
		tv_user_money.setText(MathUtils.getNumberString(accountBean
				.getUse_money().doubleValue())); // 可用余额

		accountBean.getUnread_message_count(); // 获取未读消息数

		// Zero unread messages shows the plain icon; any other count, including a negative one,
		// shows the red one.
		if (accountBean.getUnread_message_count() == 0) {
			account_iv_msg.setImageResource(R.drawable.message_two);
		} else {
			account_iv_msg.setImageResource(R.drawable.message_red_two);
		}

		// Keeps roughly the first and last quarters of the string and puts four asterisks in place
		// of the middle. With n = 11, n/2 = 5 and n/4 = 2, so chars 0–2 and 7–10 stay and the text
		// is "abc****hijk". An empty string gives just "****", and a null value throws a
		// NullPointerException here.
		String userName = accountBean.getHideMobilePhone();
		account_tv_user_name.setText(userName.substring(0, userName.length() / 2
				- userName.length() / 4)
				+ "****"
				+ userName.substring(userName.length() / 2
						+ userName.length() / 4, userName.length()));

		// stub_id is set on the shared loader instance before DisplayImage runs, so it is already
		// in place when the avatar URL is handed over.
		ImageLoader.getInstances(context).stub_id = R.drawable.default_tx;
		ImageLoader.getInstances(context).DisplayImage(accountBean.getAvatar(),
				account_riv_head);
	}

	/**
	 * 获取账户信息
	 */
	private void requestAccount(final boolean isShow) {
		// QuickRequest receives this listener. When QuickRequest invokes it, the same request is
		// sent again with the same isShow value.
		RefreshListener listener = new RefreshListener() {

			@Override
			public void refreshListener() {
				requestAccount(isShow);
			}
		};
		// Posts an STokenBean to account/basic.html and parses the reply as RAccountBean.
		// onDataBean runs only when QuickRequest delivers a parsed bean.
		NetUtils.send("account/basic.html", new STokenBean(),
				RAccountBean.class, new QuickRequest<RAccountBean>(
						getActivity(), listener) {

					@Override
					protected void onDataBean(RAccountBean bean) {
						// Publishes the latest account data app-wide through SharedInfo, as well
						// as to this fragment's field.
						SharedInfo.getInstance().setAccountBean(bean);
						// openStatus true means the amounts are hidden. The response is then
						// stored in SharedInfo and the accountBean field, but the text views do
						// not change, so the masked text stays. Revealing later shows the stored
						// accountBean.
						AccountFrag.this.accountBean = bean;
						if (!openStatus) {
							setView(bean);
						}
					}
				});
	}

	/**
	 * 绑定事件、开启动画效果
	 */
	private void bindEvent() {
		// Only pulling down from the top triggers a refresh, so onPullUpToRefresh below is never
		// reached in this mode.
		scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		scrollView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						requestAccount(true);
						// Called right after requestAccount returns, not from the response
						// callback, so the pull indicator closes without waiting for the data.
						scrollView.onRefreshComplete();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {

					}
				});

		// The first tap plays rotation_left. After that, onAnimationStart replaces operatingAnim
		// so each tap alternates between the left and right rotations.
		operatingAnim = AnimationUtils.loadAnimation(context,
				R.anim.rotation_left);
		LinearInterpolator lin = new LinearInterpolator();
		operatingAnim.setInterpolator(lin);
		// fillAfter keeps the icon at its rotated end position instead of snapping back when the
		// animation finishes.
		operatingAnim.setFillAfter(true);
		// 设置动画监听
		operatingAnim.setAnimationListener(new RotateAnimation());

		// 开关
		rl_switch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Clears any animation still attached to the icon when the current operatingAnim
				// has already been started, so the next startAnimation begins from its first
				// frame.
				if (account_iv_switch != null && operatingAnim.hasStarted()) {
					account_iv_switch.clearAnimation();
				}
				// Starting the animation is what toggles the amounts: the listener flips
				// openStatus on start and updates the text on end.
				account_iv_switch.startAnimation(operatingAnim);
			}
		});

		// 账户余额
		rl_account_switch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), AccountBalanceAct.class);
			}
		});

		// 我的红包
		rl_lottery.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 我的红包
				ActivityUtils.push(getActivity(), MyDiscountAct.class);
			}
		});

		// 交易记录
		rl_record.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.putExtra("item_id", 1);
				ActivityUtils
						.push(getActivity(), TradeRecordDetailAct.class, intent);

			}
		});

		// 快速充值
		rl_recharge_money.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 账户信息尚未加载
				if (accountBean == null) {
					return;
				}
				// 待开通银行存管
				if (accountBean.getBank_status() == 0) {
					// The checks run in a fixed order: bank deposit account, then real-name status
					// 0, -1 and 2, then bound cards, then status 1. For example, bank_status 1
					// with realname_status 1 and bank_num 0 reaches the bind-card dialog. The same
					// status 1 with bank_num 2 opens RechargeAct.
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
				} else if (accountBean.getRealname_status() == 0) { // 未填写实名认证信息
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											DredgeDepositAct.class);
									dialog.dismiss();
								}
							},
							getString(R.string.account_safe_tv_realname_frist),
							true);
					dialog.show();
				} else if (-1 == accountBean.getRealname_status()) { // 实名认证失败
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											DredgeDepositAct.class);
									dialog.dismiss();
								}
							},
							getString(R.string.account_safe_tv_realname_two),
							true);
					dialog.show();
				} else if (2 == accountBean.getRealname_status()) {
					AppTools.toast("实名认证审核中");
				} else if (accountBean.getBank_num() <= 0) { // 已实名认证，但未绑定银行卡，请先绑定银行卡
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											BankAct.class);
									dialog.dismiss();
								}
							},
							getString(R.string.account_safe_tv_realname_second),
							true);
					dialog.show();
				} else if (1 == accountBean.getRealname_status()) { // 已实名认证并绑定银行卡，直接跳转到充值界面
					ActivityUtils.push(getActivity(), RechargeAct.class);
				}
			}
		});

		// 提现
		rl_withdraw_money.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// 账户信息尚未加载
				if (accountBean == null) {
					return;
				}
				// 待开通银行存管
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
				} else if (accountBean.getRealname_status() == 0) { // 未填写实名认证信息
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											DredgeDepositAct.class);
									dialog.dismiss();
								}
							},
							getString(R.string.account_safe_tv_realname_frist),
							true);
					dialog.show();
				} else if (-1 == accountBean.getRealname_status()) { // 实名认证失败
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											DredgeDepositAct.class);
									dialog.dismiss();
								}
							},
							getString(R.string.account_safe_tv_realname_two),
							true);
					dialog.show();
				} else if (2 == accountBean.getRealname_status()) {
					AppTools.toast("实名认证审核中");
				} else if (accountBean.getBank_num() <= 0) { // 已实名认证，但未绑定银行卡，请先绑定银行卡
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),
											BankAct.class);
									dialog.dismiss();
								}
							},
							getString(R.string.account_safe_tv_realname_second),
							true);
					dialog.show();
				} else if (1 == accountBean.getRealname_status()) { // 已实名认证并绑定银行卡，直接跳转到提现页面
					ActivityUtils.push(getActivity(), WithdrawAct.class);
				}
			}
		});

		// 银行卡管理
		rl_credit_card.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A null accountBean makes the tap do nothing. Unlike recharge and withdraw, this
				// chain never checks bank_num, so realname_status 1 opens BankAct whatever the
				// card count.
				if (accountBean != null) {
					// 待开通银行存管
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
					} else if (accountBean.getRealname_status() == 0) { // 未实名认证
						dialog = new GetDialog().getHintDialog(getActivity(),
								new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										ActivityUtils.push(getActivity(),
												DredgeDepositAct.class);
										dialog.dismiss();
									}
								},
								getString(R.string.account_safe_tv_realname_frist),
								true);
						dialog.show();
					} else if (-1 == accountBean.getRealname_status()) { // 实名认证失败
						dialog = new GetDialog().getHintDialog(getActivity(),
								new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										ActivityUtils.push(getActivity(),
												DredgeDepositAct.class);
										dialog.dismiss();
									}
								},
								getString(R.string.account_safe_tv_realname_two),
								true);
						dialog.show();
					} else if (2 == accountBean.getRealname_status()) {
						AppTools.toast("实名认证审核中");
					} else if (1 == accountBean.getRealname_status()) { // 已实名认证，跳转至银行卡页面
						ActivityUtils.push(getActivity(), BankAct.class);
					}
				}
			}
		});

		// 邀请好友
		rl_invite_fellow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// isLand is the app-wide flag that onResume also checks before fetching. When it
				// is false, a hint dialog offers LoginAct instead of the invite screen.
				if (MyApplication.getInstance().isLand) {
					Intent intent = new Intent();
					ActivityUtils.push(getActivity(), InviteFriendsAct.class,
							intent);
				} else {
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {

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

		// 好友列表
		rl_fellow_list.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same login gate as the invite row, leading to InviteAct.
				if (MyApplication.getInstance().isLand) {
					ActivityUtils.push(getActivity(), InviteAct.class);
				} else {
					dialog = new GetDialog().getHintDialog(getActivity(),
							new View.OnClickListener() {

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

		// 帮助中心
		help_citic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), HelpCenteAct.class);
			}
		});

		// 账户设置
		rl_account_set.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), AccountSetAct.class);

			}
		});

		// 安全中心
		ll_name_center.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), AccountSafeAct.class);
			}
		});

		// 消息中心
		account_iv_msg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), MessageAndNoticeAct.class);
			}
		});
		// 我的债权
		rl_my_bond.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), MyTransferRecordAct.class);

			}
		});
		// 资金流水
		rl_fund_flow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), FundFlowAct.class);

			}
		});

	}

	/**
	 * 开关旋转动画监听器，切换金额的显示与隐藏
	 * 
	 */
	class RotateAnimation implements Animation.AnimationListener {

		/**
		 * Runs when a tap starts the animation. It flips openStatus first and then builds the
		 * animation for the next tap: after a hide, rotation_right to reveal, and after a reveal,
		 * rotation_left to hide. The running animation keeps this listener, so onAnimationEnd sees
		 * the flipped value.
		 */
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
			// Each replacement animation is set up like the initial one, linear with fillAfter,
			// and gets a fresh listener so the cycle continues on every tap.
			operatingAnim.setFillAfter(true);
			// 设置动画监听
			operatingAnim.setAnimationListener(new RotateAnimation());
		}

		@Override
		public void onAnimationRepeat(Animation arg0) {

		}

		@Override
		public void onAnimationEnd(Animation arg0) {

			// openStatus true means this tap hid the amounts: the closed-eye icon is shown, the
			// total is replaced by a phrase and the other three amounts by asterisks.
			if (openStatus) {
				account_iv_switch.setBackgroundResource(R.drawable.eye_close);

				// Picks one of six phrases in turn. After the sixth, number resets to 0, so the
				// seventh hide shows the first phrase again.
				number++;
				if (number == 1) {
					account_tv_total.setText("恭喜发财");
				} else if (number == 2) {
					account_tv_total.setText("积少成多");
				} else if (number == 3) {
					account_tv_total.setText("堆金积玉");
				} else if (number == 4) {
					account_tv_total.setText("滴水石穿");
				} else if (number == 5) {
					account_tv_total.setText("金衣玉食");
				} else if (number == 6) {
					account_tv_total.setText("腰缠万贯");
					number = 0;
				}

				earnings_tv_total.setText("*****");
				earnings_tv_today.setText("*****");
				tv_user_money.setText("*****");
			} else {
				// Reveal shows accountBean rather than fetching, so it shows the most recent data
				// stored by requestAccount, including data that arrived while the amounts were
				// hidden.
				account_iv_switch.setBackgroundResource(R.drawable.open_eye);
				// 账户信息尚未加载时不显示金额
				if (accountBean != null) {
					account_tv_total.setText(MathUtils.getNumberString(accountBean
							.getTotal().doubleValue())); // 总资产(元)
					earnings_tv_total.setText(MathUtils.getNumberString(accountBean
							.getEarn_amount().doubleValue())); // 累计收益
					earnings_tv_today.setText(MathUtils
							.getNumberString(accountBean.getToday_earn_amount()
									.doubleValue())); // 今日收益
					tv_user_money.setText(MathUtils.getNumberString(accountBean
							.getUse_money().doubleValue())); // 可用余额
				}
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// The account is fetched only when isLand is set. Otherwise the views keep their layout
		// defaults or the last loaded values, and accountBean stays null until a fetch succeeds.
		if (MyApplication.getInstance().isLand) {// 登录了
			requestAccount(true);
		}
	}

}
