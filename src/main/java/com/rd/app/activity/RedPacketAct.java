/*
 * Declares an activity typed on RedPacketFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.RedPacketFrag;

public class RedPacketAct extends BasicFragmentActivity<RedPacketFrag> {

}
