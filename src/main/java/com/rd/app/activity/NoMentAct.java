/*
 * Declares an activity typed on NoMentFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.NoMentFrag;

public class NoMentAct extends BasicFragmentActivity<NoMentFrag> {
}
