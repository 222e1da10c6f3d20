/*
 * Declares an activity typed on RegisterSuccessFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.RegisterSuccessFrag;

public class RegisterSuccessAct extends BasicFragmentActivity<RegisterSuccessFrag> {
}
