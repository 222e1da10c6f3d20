/*
 * Declares an activity typed on TradeBifrostJoggleFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.TradeBifrostJoggleFrag;

public class TradeBifrostJoggleAct extends BasicFragmentActivity<TradeBifrostJoggleFrag> {
}
