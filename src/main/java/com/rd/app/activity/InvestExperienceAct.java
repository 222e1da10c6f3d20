package com.rd.app.activity;

import com.rd.app.fragment.InvestExperienceFrag;

/**
 * 体验金列表
 */
public class InvestExperienceAct extends BasicFragmentActivity<InvestExperienceFrag>{
}
