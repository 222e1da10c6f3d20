/*
 * Activity that passes GuideMovingStartFrag as BasicFragmentActivity's type argument and adds
 * nothing.
 */
package com.rd.app.activity;

import com.rd.app.fragment.GuideMovingStartFrag;

public class GuideMovingStartAct extends BasicFragmentActivity<GuideMovingStartFrag> {
}
