/*
 * Declares an activity typed on TradeRecordFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.TradeRecordFrag;

public class TradeRecordAct extends BasicFragmentActivity<TradeRecordFrag> {
}
