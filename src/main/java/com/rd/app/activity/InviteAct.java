/*
 * Activity typed on InviteRecordFrag through BasicFragmentActivity, declaring no members of its
 * own.
 */
package com.rd.app.activity;

import com.rd.app.fragment.InviteRecordFrag;

public class InviteAct  extends BasicFragmentActivity<InviteRecordFrag> {
}
