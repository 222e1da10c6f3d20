/*
 * Pairs the AddBanSubkFrag type with BasicFragmentActivity; the class body is empty.
 */
package com.rd.app.activity;

import com.rd.app.fragment.AddBanSubkFrag;

public class AddBankSubAct extends BasicFragmentActivity<AddBanSubkFrag> {

}
