/*
 * Declares an activity typed on MyMsgFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.MyMsgFrag;

public class MyMsgAct extends BasicFragmentActivity<MyMsgFrag> {
}
