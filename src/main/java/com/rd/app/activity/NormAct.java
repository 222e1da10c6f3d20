/*
 * Declares an activity typed on NormFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.NormFrag;

public class NormAct extends BasicFragmentActivity<NormFrag> {
}
