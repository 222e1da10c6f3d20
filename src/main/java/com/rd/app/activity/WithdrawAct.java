/*
 * Declares an activity typed on WithdrawFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.WithdrawFrag;

public class WithdrawAct extends BasicFragmentActivity<WithdrawFrag> {

}
