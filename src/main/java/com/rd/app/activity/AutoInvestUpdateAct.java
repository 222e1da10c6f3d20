package com.rd.app.activity;

import com.rd.app.fragment.AutoInvestUpdateFrag;

/**
 * 修改自动投标
 *
 */
public class AutoInvestUpdateAct extends BasicFragmentActivity<AutoInvestUpdateFrag> {

}
