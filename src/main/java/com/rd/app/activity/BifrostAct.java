/*
 * Pairs BifrostsFrag with BasicFragmentActivity; the class itself has no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BifrostsFrag;

public class BifrostAct extends BasicFragmentActivity<BifrostsFrag>{
}
