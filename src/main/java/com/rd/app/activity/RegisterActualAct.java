/*
 * Declares an activity typed on RegisterActualFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.RegisterActualFrag;

public class RegisterActualAct extends BasicFragmentActivity<RegisterActualFrag> {
}
