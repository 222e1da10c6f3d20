/*
 * Activity declared only by giving BasicFragmentActivity the type argument BifostJoggleFrag.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BifostJoggleFrag;

public class BifostJoggleAct extends BasicFragmentActivity<BifostJoggleFrag>{
}
