/*
 * Declares an activity typed on SecurityFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.SecurityFrag;

public class SecurityAct extends BasicFragmentActivity<SecurityFrag> {
}
