/*
 * Declares an activity typed on WebViewRealNameFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.WebViewRealNameFrag;

public class WebViewRealNameAct extends BasicFragmentActivity<WebViewRealNameFrag>{
}
