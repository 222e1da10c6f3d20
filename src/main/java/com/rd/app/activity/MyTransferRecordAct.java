/*
 * Declares an activity typed on MyTransferRecordFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.MyTransferRecordFrag;

public class MyTransferRecordAct extends BasicFragmentActivity<MyTransferRecordFrag> {
}
