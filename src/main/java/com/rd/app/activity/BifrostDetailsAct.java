/*
 * Empty BasicFragmentActivity subclass typed on BifrostDetailsFrag; all behavior is inherited.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BifrostDetailsFrag;

public class BifrostDetailsAct extends BasicFragmentActivity<BifrostDetailsFrag>{
}
