/*
 * Declares an activity typed on SoldOutctive through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.SoldOutctive;

public class SoldOutDetailAct extends BasicFragmentActivity<SoldOutctive> {
}
