/*
 * Empty BasicFragmentActivity subclass typed on AddressManagementFrag; it adds no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.AddressManagementFrag;

public class AddressManagementAct extends BasicFragmentActivity<AddressManagementFrag> {
}
