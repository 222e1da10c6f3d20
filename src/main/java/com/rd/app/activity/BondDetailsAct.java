/*
 * Activity declared only by giving BasicFragmentActivity the type argument BondDetailsFrag.
 */
package com.rd.app.activity;

import com.rd.app.fragment.BondDetailsFrag;

public class BondDetailsAct extends BasicFragmentActivity<BondDetailsFrag> {
}
