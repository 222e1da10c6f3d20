/*
 * Shows the gesture unlock screen and checks each drawn pattern against the one stored through
 * LockManager. onCreate loads the stored pattern, builds the shared dialog, wires the views and
 * then requests account security info to show the avatar. A match resets LockManager's timer and
 * error count and finishes with RESULT_OK. Each miss raises the persisted error count. When no
 * tries remain, or when the user confirms the forgot or other-login dialog, the pattern and user
 * info are cleared and the login screen opens. The state field tells the shared dialog which link
 * opened it.
 */
package com.rd.app.lock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.rd.app.activity.LoginAct;
import com.rd.app.bean.r.RRealNameBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.custom.SharedInfo;
import com.rd.app.customview.CircleImageView;
import com.rd.app.customview.LockImageView;
import com.rd.app.dialog.AppDialog;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.ImageLoader;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;

import java.util.List;

/**
 * 手势密码验证
 */
@SuppressLint({ "HandlerLeak", "ShowToast" })
public class LockActivity extends Activity implements
		LockPatternViewHome.OnPatternListener {

	private static final int TIME = 1000;
	private LockPatternViewHome lockPatternView;
	private TextView tv_hint;
	private TextView tv_forgot;
	private TextView tv_visitor;
	private TextView lock_vertical_ba;
	private TextView tv_name;
	private CircleImageView mineIcon;
	private LockImageView account_riv_head;
	private List<LockPatternViewHome.Cell> lockPattern;
	// Used by clickTologin when pushing the login screen; it is this activity itself.
	private Context context = LockActivity.this;
	private Handler mHandler = new Handler();
	private String mType;
	private AppDialog hintDialog;
	// 0 after the forgot link and 1 after the other-login link. Read by the dialog's confirm
	// button and by the lockout branch, and starts at 0.
	private int state = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_lock);
		ActivityUtils.registerActivityOnCreate(this);
		// With no stored pattern lockPattern stays null, so no drawing can equal it and every
		// attempt counts as an error.
		String password = LockManager.getInstance().getPassword();
		if (password != null) {
			lockPattern = LockPatternViewHome.stringToPattern(password);
		}

		mType = getIntent().getStringExtra("type");
		// initDialog runs first and initRealInfo runs last, because setView writes into
		// account_riv_head, which initView looks up.
		initDialog();
		initView();
		initRealInfo();
	}

	private void initView() {
		tv_hint = (TextView) findViewById(R.id.lock_hint);
		tv_forgot = (TextView) findViewById(R.id.lock_forgot);
		tv_visitor = (TextView) findViewById(R.id.lock_visitor);
		lock_vertical_ba = (TextView) findViewById(R.id.lock_vertical_ba);
		tv_name = (TextView) findViewById(R.id.lock_name);
		mineIcon = (CircleImageView) findViewById(R.id.mine_icon);
		account_riv_head=(LockImageView)findViewById(R.id.account_riv_head);

		String temp = SharedInfo.getInstance().getUserInfoBean().getUsername();
		if (temp != null) {
			// Masks the middle of the username. For length 11: 11/2 − 11/4 = 3 and 11/2 + 11/4 =
			// 7, so the first 3 and last 4 characters stay around "****". A one-character name
			// gives "****" followed by that character.
			String name = temp.substring(0, temp.length() / 2
					- temp.length() / 4)
					+ "****"
					+ temp.substring(
							temp.length() / 2 + temp.length() / 4,
							temp.length());
			tv_name.setText(name);
		}

		// Opened from password management, the forgot and other-login links are hidden, so the
		// dialog can't be raised from this screen.
		if ("passwordManager".equals(mType)) {
			tv_forgot.setVisibility(View.GONE);
			tv_visitor.setVisibility(View.GONE);
			lock_vertical_ba.setVisibility(View.GONE);
		} else {
			tv_forgot.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					state = 0;
					hintDialog.setDialogTitle(getString(R.string.lock_forgot_err));
					hintDialog.show();
				}
			});

			tv_visitor.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					state = 1;
					hintDialog.setDialogTitle(getString(R.string.lock_login_err));
					hintDialog.show();
				}
			});
		}

		lockPatternView = (LockPatternViewHome) findViewById(R.id.lock_pattern);
		lockPatternView.setOnPatternListener(this);
	}

	private void initDialog() {
		hintDialog = new AppDialog(LockActivity.this, R.style.dialog_style);
		hintDialog.setDialogEnsuereListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hintDialog.dismiss();
				// Forgot path: the pattern is dropped and setup is marked pending for the current
				// user. This has to happen before clickTologin, because setWaitToSetup keys on the
				// user info that clickTologin clears.
				if (state == 0) {
					LockManager.getInstance().setPassword(null);
					LockManager.getInstance().setWaitToSetup(true);
				} else {
					// Other-login path: the first-entry flag is raised again, so
					// LockManager.checkLock locks on its next qualifying check.
					LockManager.getInstance().setNewFresh(true);
				}
				clickTologin();
			}
		}, getString(R.string.lock_dialog_ensure));

		hintDialog.setDialogCanceListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hintDialog.dismiss();

			}
		}, getString(R.string.dial_cancel));
	}

	@Override
	public void onPatternStart() {
	}

	@Override
	public void onPatternCleared() {
	}

	@Override
	public void onPatternCellAdded(List<LockPatternViewHome.Cell> pattern) {
	}

	@Override
	public void onPatternDetected(List<LockPatternViewHome.Cell> pattern) {

		// A match clears the timer and error counts so the next check starts over.
		if (pattern.equals(lockPattern)) {
			LockManager.getInstance().reset();
			setResult(RESULT_OK);
			finish();
		} else {
			LockManager.getInstance().addErrInputCount();
			// Tries left after this miss. With five allowed, a persisted count of 3 becomes 4 here
			// and leaves 1.
			int orther = LockManager.getInstance().getRemainErrInputCount();
			if (orther > 0) {
				tv_hint.setText(getString(R.string.lockpattern_error1) + orther
						+ getString(R.string.lockpattern_error2));
				tv_hint.setTextColor(getResources().getColor(
						R.color.log_pay_red_two));

				Animation shakeAnimation = AnimationUtils.loadAnimation(this,
						R.anim.shake);
				tv_hint.startAnimation(shakeAnimation);

				lockPatternView
						.setDisplayMode(LockPatternViewHome.DisplayMode.Wrong);
				// After TIME (1000 ms) the red pattern is wiped and input reopens, so the wrong
				// path stays visible for a second.
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						lockPatternView.clearPattern();
						lockPatternView.enableInput();
					}
				}, TIME);
			} else {
				// Lockout path: setup is marked pending while user info still exists, for the same
				// ordering reason as the dialog.
				if (state == 0) {
					LockManager.getInstance().setPassword(null);
					LockManager.getInstance().setWaitToSetup(true);
				}
				clickTologin();
				AppTools.toast(getString(R.string.lockpattern_error3));
			}

		}
	}

	// 清除手势密码和用户信息后进入登录
	private void clickTologin() {
		// Removes the pattern and the user info. It then pushes the login screen with type
		// "overdue" before popping this one.
		LockManager.getInstance().setPassword(null);
		SharedInfo.getInstance().setUserInfoBean(null);
		Intent intent = new Intent();
		intent.putExtra("type", "overdue");
		ActivityUtils.push((Activity) context, LoginAct.class, intent);
		ActivityUtils.pop(this);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back on key down is consumed and passed to ActivityUtils.onExit, so the default back
		// handling, which would finish this screen, never runs. Other keys and actions go through
		// as usual.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				ActivityUtils.onExit();
				return true;
			default:
				return super.dispatchKeyEvent(event);
			}
		} else {
			return super.dispatchKeyEvent(event);
		}
	}
	private void initRealInfo() {
		// Posts a token bean to account/securityInfo.html. The response bean reaches setView only
		// when the request delivers data.
		NetUtils.send("account/securityInfo.html", new STokenBean(),
				RRealNameBean.class, new QuickRequest<RRealNameBean>(this) {

					@Override
					protected void onDataBean(RRealNameBean bean) {
						setView(bean);
					}
				});

	}
	private void setView(RRealNameBean bean) {
		// Loads the avatar URL from the response into the lock screen's head image.
		ImageLoader.getInstances(this).DisplayImage(bean.getAvatar(), account_riv_head);
	}
}
