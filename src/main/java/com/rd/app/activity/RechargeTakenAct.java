/*
 * Declares an activity typed on RechargeTakenFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.RechargeTakenFrag;

public class RechargeTakenAct extends BasicFragmentActivity<RechargeTakenFrag> {
}
