/*
 * Declares an activity typed on RealnameFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.RealnameFrag;

public class RealnameAct extends BasicFragmentActivity<RealnameFrag> {
}
