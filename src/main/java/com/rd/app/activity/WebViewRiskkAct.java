/*
 * Declares an activity typed on WebViewRiskFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.WebViewRiskFrag;

public class WebViewRiskkAct extends BasicFragmentActivity<WebViewRiskFrag>{
}
