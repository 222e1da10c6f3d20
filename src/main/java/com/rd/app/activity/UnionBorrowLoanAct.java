/*
 * Declares an activity typed on UnionBorrowLoanFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.UnionBorrowLoanFrag;

public class UnionBorrowLoanAct extends BasicFragmentActivity<UnionBorrowLoanFrag> {
}
