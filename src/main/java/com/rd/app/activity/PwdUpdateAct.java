/*
 * Declares an activity typed on PwdUpdateFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.PwdUpdateFrag;

public class PwdUpdateAct extends BasicFragmentActivity<PwdUpdateFrag> {
}
