/*
 * Empty BasicFragmentActivity subclass parameterized with BifostPlanFrag; the body declares
 * nothing.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BifostPlanFrag;

public class BifostPlanAct extends BasicFragmentActivity<BifostPlanFrag>{
}
