/*
 * Empty BasicFragmentActivity subclass typed on BuyFrag; all behavior is inherited.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BuyFrag;

public class BuyAct extends BasicFragmentActivity<BuyFrag> {
}
