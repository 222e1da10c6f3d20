package com.rd.app.activity;

import com.rd.app.fragment.AccountBalanceFrag;

/**
 * 账户余额
 *
 */
public class AccountBalanceAct extends BasicFragmentActivity<AccountBalanceFrag> {


}
