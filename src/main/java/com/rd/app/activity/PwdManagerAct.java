/*
 * Declares an activity typed on PwdManagerFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.PwdManagerFrag;

public class PwdManagerAct extends BasicFragmentActivity<PwdManagerFrag> {
}
