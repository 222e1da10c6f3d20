/*
 * Declares an activity typed on SafeFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.SafeFrag;

public class SafeAct extends BasicFragmentActivity<SafeFrag> {
}
