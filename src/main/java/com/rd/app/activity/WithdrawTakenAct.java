/*
 * Declares an activity typed on WithdrawTakenFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.WithdrawTakenFrag;

public class WithdrawTakenAct extends BasicFragmentActivity<WithdrawTakenFrag> {
}
