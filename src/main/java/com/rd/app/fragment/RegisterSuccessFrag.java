/*
 * Shown after registration succeeds. On creation it at once pushes LockSetupActivity with type
 * "set", which opens above this screen. One button pops back; the other opens DredgeDepositAct
 * with source "RegisterSuccess" and pops this screen.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.DredgeDepositAct;
import com.rd.app.lock.LockSetupActivity;
import com.rd.app.utils.NoDoubleClickUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.gen.Frag_register_success;

/**
 * 注册成功
 */

public class RegisterSuccessFrag extends BasicFragment<Frag_register_success> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Intent intent = new Intent();
		intent.putExtra("type", "set");
		// This runs on every creation of the fragment, so each time the screen is built the lock
		// setup opens above it.
		ActivityUtils.push(getActivity(), LockSetupActivity.class,intent);

		bindEvent();

	}

	private void bindEvent() {
		viewHolder.register_btn_back_to_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (!NoDoubleClickUtils.isDoubleClick()) {
					ActivityUtils.pop(getActivity());
				}

			}
		});

		viewHolder.register_btn_dredge_deposit_continue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The double-click guard keeps repeated taps from opening the deposit screen more
				// than once.
				if (!NoDoubleClickUtils.isDoubleClick()) {
					Intent intent = new Intent();
					intent.putExtra("source", "RegisterSuccess");
					ActivityUtils.push(getActivity(), DredgeDepositAct.class, intent);
					ActivityUtils.pop(getActivity());
				}

			}
		});

	}

}
