/*
 * Declares an activity typed on TradeRecordDetailFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.TradeRecordDetailFrag;

public class TradeRecordDetailAct extends BasicFragmentActivity<TradeRecordDetailFrag>{
}
