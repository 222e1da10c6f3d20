/*
 * Declares an activity typed on WebViewMarkFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.WebViewMarkFrag;

public class WebViewMarkAct extends BasicFragmentActivity<WebViewMarkFrag> {
}
