package com.rd.app.activity;

import com.rd.app.fragment.AddBankFrag;

/**
 * 添加银行卡界面
 *
 */
public class AddBankAct extends BasicFragmentActivity<AddBankFrag> {

}
