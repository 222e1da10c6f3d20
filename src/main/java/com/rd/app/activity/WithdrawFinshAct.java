/*
 * Activity typed on WithdrawFinshFrag that swallows the back key.
 */
package com.rd.app.activity;

import android.view.KeyEvent;

import com.rd.app.fragment.WithdrawFinshFrag;

public class WithdrawFinshAct extends BasicFragmentActivity<WithdrawFinshFrag> {
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// True only for back, and super is never called, so back is consumed here.
		return keyCode==KeyEvent.KEYCODE_BACK;
	}
}
