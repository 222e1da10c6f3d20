/*
 * Activity that passes InvestRedPacketFrag as BasicFragmentActivity's type argument and adds
 * nothing.
 */
package com.rd.app.activity;

import com.rd.app.fragment.InvestRedPacketFrag;

public class InvestRedPacketAct  extends BasicFragmentActivity<InvestRedPacketFrag>{
}
