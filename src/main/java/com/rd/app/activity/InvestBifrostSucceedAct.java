/*
 * Hosts InvestBifrostSucceedFrag and swallows the back key by returning true; every other key
 * returns false, reporting it unhandled.
 */
package com.rd.app.activity;

import android.view.KeyEvent;

import com.rd.app.fragment.InvestBifrostSucceedFrag;

public class InvestBifrostSucceedAct  extends BasicFragmentActivity<InvestBifrostSucceedFrag>{
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 屏蔽返回键，其余按键不处理
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return false;
		}
	}
}
