/*
 * Activity that uses BifrostHomeDetailsFrag as BasicFragmentActivity's type argument, with an
 * empty body.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BifrostHomeDetailsFrag;

public class BifrostHomeDetailAct extends BasicFragmentActivity<BifrostHomeDetailsFrag>{
}
