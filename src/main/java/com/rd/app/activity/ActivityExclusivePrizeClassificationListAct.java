/*
 * Activity that passes ActivityExclusivePrizeClassificationListFrag as BasicFragmentActivity's
 * type argument and adds no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.ActivityExclusivePrizeClassificationListFrag;

public class ActivityExclusivePrizeClassificationListAct extends BasicFragmentActivity<ActivityExclusivePrizeClassificationListFrag> {
}
