/*
 * Declares an activity typed on PasswordManagerFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.PasswordManagerFrag;

public class PasswordManagerAct extends BasicFragmentActivity<PasswordManagerFrag>{
}
