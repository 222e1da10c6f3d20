/*
 * Activity typed on RechargeFinshFrag that swallows the back key.
 */
package com.rd.app.activity;

import android.view.KeyEvent;

import com.rd.app.fragment.RechargeFinshFrag;

public class RechargeFinshAct extends BasicFragmentActivity<RechargeFinshFrag> {
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// True only for back, and super is never called, so back is consumed here.
		return keyCode==KeyEvent.KEYCODE_BACK;
	}
}
