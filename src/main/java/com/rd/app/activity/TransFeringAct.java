/*
 * Declares an activity typed on TransferingTabContent through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.TransferingTabContent;

public class TransFeringAct extends BasicFragmentActivity<TransferingTabContent> {
	 
}
