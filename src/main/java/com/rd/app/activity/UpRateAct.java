/*
 * Declares an activity typed on UpRateFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.UpRateFrag;

public class UpRateAct extends BasicFragmentActivity<UpRateFrag> {
}
