/*
 * Empty BasicFragmentActivity subclass with BifostExchangePrizeClassificationListFrag as its type
 * argument.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BifostExchangePrizeClassificationListFrag;

public class BifostExchangePrizeClassificationListAct extends BasicFragmentActivity<BifostExchangePrizeClassificationListFrag>{
}
