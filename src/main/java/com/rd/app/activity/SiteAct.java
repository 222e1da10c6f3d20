/*
 * Declares an activity typed on SiteFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.SiteFrag;

public class SiteAct extends BasicFragmentActivity<SiteFrag> {
}
