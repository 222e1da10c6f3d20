/*
 * Activity declared only by giving BasicFragmentActivity the type argument DredgeDepositFrag.
 */
package com.rd.app.activity;

import com.rd.app.fragment.DredgeDepositFrag;

public class DredgeDepositAct extends BasicFragmentActivity<DredgeDepositFrag> {
}
