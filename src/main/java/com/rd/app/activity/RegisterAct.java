/*
 * Activity typed on RegisterFrag that lets a registered fragment decide back presses.
 */
package com.rd.app.activity;

import com.rd.app.Interface.BackHandledFragment;
import com.rd.app.Interface.BackHandledInterface;
import com.rd.app.fragment.RegisterFrag;

public class RegisterAct extends BasicFragmentActivity<RegisterFrag> implements BackHandledInterface{
	/**
	 * Set through setSelectedFragment; must be set before the first back press.
	 */
	BackHandledFragment<?> selectedFragment;
	@Override
	public void setSelectedFragment(BackHandledFragment selectedFragment) {
		this.selectedFragment = selectedFragment;
	}
	@Override
	public void onBackPressed() {
		// Default back handling runs only when the fragment returns true.
		if (selectedFragment.onBackPressed()) {
			super.onBackPressed();
		}
	}
}
