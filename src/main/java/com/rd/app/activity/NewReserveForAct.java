/*
 * Declares an activity typed on NewReserverFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.NewReserverFrag;

public class NewReserveForAct extends BasicFragmentActivity<NewReserverFrag> {

}
