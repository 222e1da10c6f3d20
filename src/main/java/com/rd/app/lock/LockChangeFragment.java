/*
 * Asks for the current gesture before the user may change it or the caller may proceed. The stored
 * pattern is loaded from LockManager and each drawing is compared with it. On a match, the screen
 * returns RESULT_OK when the intent's from extra is 1, and otherwise swaps this activity for
 * LockSetupActivity. A miss counts against LockManager's error limit. Reaching the limit, or
 * confirming the forgot dialog, clears the user info and closes the screen.
 */
package com.rd.app.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.AppDialog;
import com.rd.app.fragment.BasicFragment;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Act_lockchange;

import java.util.List;

/**
 * 手势密码验证
 */
public class LockChangeFragment extends
		BasicFragment<Act_lockchange> implements LockPatternView.OnPatternListener {
	private LockPatternView lockPatternView;
	private TextView tv_hint;
	private TextView tv_forget_hint;
	private List<LockPatternView.Cell> lockPattern;
	private AppDialog hintDialog;
	/**
	 * Read from the host activity's intent. It is 0 when the extra or the intent is absent, and
	 * then a match leads to the setup screen.
	 */
	private int from;

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		String password = LockManager.getInstance().getPassword();
		Intent intent = getActivity().getIntent();
		if (intent != null) {
			from = intent.getIntExtra("from", 0);
		}
		if (password != null) {
			lockPattern = LockPatternView.stringToPattern(password);
		}
		initView();
		// initDialog can follow initView because the forgot link reads hintDialog only when
		// clicked.
		initDialog();
	}

	private void initView() {
		lockPatternView = getViewHolder().lock_change_pattern;
		tv_hint = getViewHolder().lock_change_hint;
		tv_forget_hint = getViewHolder().lock_forget_hint;
		setHeader(true,getString(R.string.act_lock_setup),null);
		lockPatternView.setOnPatternListener(this);

		tv_forget_hint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hintDialog.setDialogTitle(getString(R.string.lock_forgot_err));
				hintDialog.show();
			}
		});
	}

	private void initDialog() {
		hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
		hintDialog.setDialogEnsuereListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hintDialog.dismiss();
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
	public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
	}

	@Override
	public void onPatternDetected(List<LockPatternView.Cell> pattern) {

		// lockPattern is null when no pattern is stored, so then no drawing matches.
		if (pattern.equals(lockPattern)) {
			if (from == 1) {
				getActivity().setResult(Activity.RESULT_OK);
				ActivityUtils.pop(getActivity());
			} else {
				ActivityUtils.replace(getActivity(), LockSetupActivity.class);
			}
		} else {
			// The wrong path is cleared at once here, with no delay before input resets.
			lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
			lockPatternView.clearPattern();
			LockManager.getInstance().addErrInputCount();
			// Tries left: five minus the persisted count. The fifth miss leaves 0 and takes the
			// lockout branch.
			int orther = LockManager.getInstance().getRemainErrInputCount();
			if (orther > 0) {
				tv_hint.setText(getString(R.string.lockpattern_error1) + orther
						+ getString(R.string.lockpattern_error2));
				tv_hint.setTextColor(getResources().getColor(
						R.color.log_pay_red));
			} else {
				// The pattern is removed and setup marked pending before clickTologin clears the
				// user info that setWaitToSetup reads.
				LockManager.getInstance().setPassword(null);
				LockManager.getInstance().setWaitToSetup(true);
				clickTologin();
				AppTools.toast(getString(R.string.lockpattern_error3));
			}
		}
	}

	// 清除当前登录用户信息
	private void clickTologin() {
		// This clears the user info and closes this screen. The stored pattern is removed by the
		// caller in the lockout branch, not on the forgot-dialog path.
		SharedInfo.getInstance().setUserInfoBean(null);
		ActivityUtils.pop(getActivity());
	}
}
