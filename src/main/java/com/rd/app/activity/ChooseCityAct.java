package com.rd.app.activity;

import com.rd.app.fragment.ChooseCityFrag;

/**
 * 选择城市界面
 *
 */
public class ChooseCityAct extends BasicFragmentActivity<ChooseCityFrag> {

}
