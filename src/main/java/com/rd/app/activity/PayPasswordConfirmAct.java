/*
 * Declares an activity typed on PayPasswordConfirmFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.PayPasswordConfirmFrag;

public class PayPasswordConfirmAct extends BasicFragmentActivity<PayPasswordConfirmFrag> {
}
