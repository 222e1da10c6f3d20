/*
 * Declares an activity typed on NewActivityFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.NewActivityFrag;

public class NewActivityAct extends BasicFragmentActivity<NewActivityFrag> {

}
