/*
 * Declares an activity typed on WebViewJSCallBackFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.WebViewJSCallBackFrag;

public class WebViewJSCallBackAct extends BasicFragmentActivity<WebViewJSCallBackFrag>{
}
