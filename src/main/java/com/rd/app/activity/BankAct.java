/*
 * Empty BasicFragmentActivity subclass parameterized with BankFrag; no members are added.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BankFrag;

public class BankAct extends BasicFragmentActivity<BankFrag> {
}
