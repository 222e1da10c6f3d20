/*
 * Empty BasicFragmentActivity subclass with AutoInvestShowFrag as its type argument.
 */
package com.rd.app.activity;

import com.rd.app.fragment.AutoInvestShowFrag;

public class AutoInvestShowAct extends BasicFragmentActivity<AutoInvestShowFrag> {
}
