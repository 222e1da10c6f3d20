/*
 * Empty BasicFragmentActivity subclass parameterized with HelpCenterDetailFrag; the body is empty.
 */
package com.rd.app.activity;

import com.rd.app.fragment.HelpCenterDetailFrag;

public class HelpCenterDetailAct  extends BasicFragmentActivity<HelpCenterDetailFrag>{
}
