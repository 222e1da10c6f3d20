/*
 * Declares an activity typed on UnionBorrowDetailsFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.UnionBorrowDetailsFrag;

public class UnionBorrowDetailsAct extends BasicFragmentActivity<UnionBorrowDetailsFrag> {
}
