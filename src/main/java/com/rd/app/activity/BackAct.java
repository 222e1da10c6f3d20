/*
 * Activity declared only by giving BasicFragmentActivity the type argument BackFrag.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BackFrag;

public class BackAct extends BasicFragmentActivity<BackFrag>{
}
