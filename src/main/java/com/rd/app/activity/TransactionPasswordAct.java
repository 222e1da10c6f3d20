/*
 * Declares an activity typed on TransactionPasswordFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.TransactionPasswordFrag;

public class TransactionPasswordAct extends BasicFragmentActivity<TransactionPasswordFrag>{
}
