/*
 * Empty BasicFragmentActivity subclass with BifrostProjectFrag as its type argument.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BifrostProjectFrag;

public class BifrostProjectAct extends BasicFragmentActivity<BifrostProjectFrag>{
}
