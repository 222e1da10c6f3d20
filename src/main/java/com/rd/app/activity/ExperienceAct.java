package com.rd.app.activity;

import com.rd.app.fragment.ExperienceFrag;

/**
 * 体验金界面
 *
 */
public class ExperienceAct extends BasicFragmentActivity<ExperienceFrag>{
}
