package com.rd.app.activity;

import com.rd.app.fragment.FlowDetailFrag;

/**
 * 资金流向详情
 *
 */
public class FlowDetailAct extends BasicFragmentActivity<FlowDetailFrag> {

}
