package com.rd.app.activity;

import com.rd.app.fragment.HelpFrag;

/**
 * 帮助中心页面
 *
 */
public class HelpAct extends BasicFragmentActivity<HelpFrag> {
	
}
