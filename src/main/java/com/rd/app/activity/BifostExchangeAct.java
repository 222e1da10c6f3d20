/*
 * Empty BasicFragmentActivity subclass typed on BifostExchangeFrag; all behavior is inherited.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BifostExchangeFrag;

public class BifostExchangeAct extends BasicFragmentActivity<BifostExchangeFrag>{
}
