package com.rd.app.activity;

import com.rd.app.fragment.ActivityExclusiveFrag;

/**
 * 专属活动页
 *
 */
public class ActivityExclusiveAct extends BasicFragmentActivity<ActivityExclusiveFrag> {
}
