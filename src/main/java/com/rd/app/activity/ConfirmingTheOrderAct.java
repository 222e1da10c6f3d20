/*
 * Activity that passes ConfirmingTheOrderFrag as BasicFragmentActivity's type argument and adds
 * nothing.
 */
package com.rd.app.activity;

import com.rd.app.fragment.ConfirmingTheOrderFrag;

public class ConfirmingTheOrderAct extends BasicFragmentActivity<ConfirmingTheOrderFrag>{
}
