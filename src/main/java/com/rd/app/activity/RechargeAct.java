/*
 * Declares an activity typed on RechargeFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.RechargeFrag;

public class RechargeAct extends BasicFragmentActivity<RechargeFrag> {

}
