/*
 * Empty BasicFragmentActivity subclass with InvestUpRateFrag as its type argument.
 */
package com.rd.app.activity;

import com.rd.app.fragment.InvestUpRateFrag;

public class InvestUpRateAct  extends BasicFragmentActivity<InvestUpRateFrag>{
}
