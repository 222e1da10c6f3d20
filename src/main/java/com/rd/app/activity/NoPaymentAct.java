/*
 * Declares an activity typed on NoPaymentFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.NoPaymentFrag;

public class NoPaymentAct extends BasicFragmentActivity<NoPaymentFrag> {
}
