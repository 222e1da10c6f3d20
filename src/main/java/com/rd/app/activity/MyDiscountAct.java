/*
 * Declares an activity typed on MyDiscountFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.MyDiscountFrag;

public class MyDiscountAct extends BasicFragmentActivity<MyDiscountFrag> {
}
