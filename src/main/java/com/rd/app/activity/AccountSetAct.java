package com.rd.app.activity;

import com.rd.app.fragment.AccountSetFrag;

/**
 * 账户设置界面
 *
 */
public class AccountSetAct extends BasicFragmentActivity<AccountSetFrag> {

}
