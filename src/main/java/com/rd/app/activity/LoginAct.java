package com.rd.app.activity;

import com.rd.app.fragment.LoginFrag;
import com.rd.framework.activity.ActivityUtils;

/**
 * 登录 (first step, the phone number). Opened with type "overdue" when the session ended (the
 * stored user is already gone), back leads to the main screen rather than to the screen that
 * needed the session.
 */
public class LoginAct extends BasicFragmentActivity<LoginFrag> {

	@Override
	public void onBackPressed() {
		if ("overdue".equals(getIntent().getStringExtra("type"))) {
			ActivityUtils.push(this, MainTabAct.class);
			ActivityUtils.pop(this);
		} else {
			super.onBackPressed();
		}
	}
}
