/*
 * Declares an activity typed on TrecordFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.TrecordFrag;

public class TrecordAct extends BasicFragmentActivity<TrecordFrag> {
}
