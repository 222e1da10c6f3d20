/*
 * Activity declared only by giving BasicFragmentActivity the type argument HelpCenterFrag.
 */
package com.rd.app.activity;

import com.rd.app.fragment.HelpCenterFrag;

public class HelpCenterAct extends BasicFragmentActivity<HelpCenterFrag>{
}
