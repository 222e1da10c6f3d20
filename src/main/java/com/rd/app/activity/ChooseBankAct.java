package com.rd.app.activity;

import com.rd.app.fragment.ChooseBankFrag;

/**
 * 选择银行卡界面
 *
 */
public class ChooseBankAct extends BasicFragmentActivity<ChooseBankFrag> {

}
