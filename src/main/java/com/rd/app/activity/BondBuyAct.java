/*
 * Empty BasicFragmentActivity subclass parameterized with BondBuyFrag; nothing is overridden.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BondBuyFrag;

public class BondBuyAct extends BasicFragmentActivity<BondBuyFrag> {
}
