/*
 * Declares an activity typed on UnionBorrowHomeDetailFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.UnionBorrowHomeDetailFrag;

public class UnionBorrowHomeDetailAct extends BasicFragmentActivity<UnionBorrowHomeDetailFrag> {
}
