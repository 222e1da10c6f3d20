/*
 * Activity typed on InvestBifrostFrag through BasicFragmentActivity; it declares no members of its
 * own.
 */
package com.rd.app.activity;

import com.rd.app.fragment.InvestBifrostFrag;

public class BifrostRecordAct extends BasicFragmentActivity<InvestBifrostFrag> {
}
