/*
 * Empty BasicFragmentActivity subclass parameterized with ActivityExclusivePrizeDetailsFrag; all
 * behavior is inherited.
 */
package com.rd.app.activity;

import com.rd.app.fragment.ActivityExclusivePrizeDetailsFrag;

public class ActivityExclusivePrizeDetailsAct extends BasicFragmentActivity<ActivityExclusivePrizeDetailsFrag> {
}
