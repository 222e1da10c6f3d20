/*
 * Declares an activity typed on MyInvestRecordTabContent through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.MyInvestRecordTabContent;

public class MyInvestRecordAct extends BasicFragmentActivity<MyInvestRecordTabContent> {
	 
}
