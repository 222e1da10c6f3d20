/*
 * Activity that passes BifostExchangeDetailsFrag as BasicFragmentActivity's type argument and adds
 * nothing.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BifostExchangeDetailsFrag;

public class BifostExchangeDetailsAct extends BasicFragmentActivity<BifostExchangeDetailsFrag>{
}
