/*
 * Declares an activity typed on WebHelpFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.WebHelpFrag;

public class WebHelpkAct extends BasicFragmentActivity<WebHelpFrag>{
}
