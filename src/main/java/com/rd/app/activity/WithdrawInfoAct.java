/*
 * Declares an activity typed on WithdrawInfoFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.WithdrawInfoFrag;

public class WithdrawInfoAct extends BasicFragmentActivity<WithdrawInfoFrag> {
}
