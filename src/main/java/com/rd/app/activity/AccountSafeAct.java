package com.rd.app.activity;

import com.rd.app.fragment.AccountSafeFrag;

/**
 * 账户安全界面
 *
 */
public class AccountSafeAct extends BasicFragmentActivity<AccountSafeFrag> {

}
