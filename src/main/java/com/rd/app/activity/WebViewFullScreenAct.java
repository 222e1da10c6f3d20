/*
 * Declares an activity typed on WebViewFullScreenFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.WebViewFullScreenFrag;

public class WebViewFullScreenAct extends BasicFragmentActivity<WebViewFullScreenFrag>{
}
