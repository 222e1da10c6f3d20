package com.rd.app.activity;

import com.rd.app.fragment.ChestActivityRuleFrag;

/**
 * 宝箱活动规则页
 *
 */
public class ChestActivityRuleAct extends BasicFragmentActivity<ChestActivityRuleFrag> {
}
