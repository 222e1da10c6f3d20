package com.rd.app.activity;

import com.rd.app.fragment.KnowProjectFrag;

/**
 * 了解更多项目
 *
 */
public class KnowProjectAct extends BasicFragmentActivity<KnowProjectFrag>{
}
