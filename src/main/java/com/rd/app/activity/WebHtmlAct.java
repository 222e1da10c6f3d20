/*
 * Declares an activity typed on WebHtmlFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.WebHtmlFrag;

public class WebHtmlAct extends BasicFragmentActivity<WebHtmlFrag>{
}
