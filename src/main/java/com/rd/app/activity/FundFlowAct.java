package com.rd.app.activity;

import com.rd.app.fragment.FundFlowFrag;

/**
 * 资金流向
 *
 */
public class FundFlowAct extends BasicFragmentActivity<FundFlowFrag> {

}
