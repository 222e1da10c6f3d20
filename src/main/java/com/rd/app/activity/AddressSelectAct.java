/*
 * Activity declared only by giving BasicFragmentActivity the type argument AddressSelectFrag.
 */
package com.rd.app.activity;

import com.rd.app.fragment.AddressSelectFrag;

public class AddressSelectAct extends BasicFragmentActivity<AddressSelectFrag> {
}
