/*
 * Empty BasicFragmentActivity subclass parameterized with FBuyFrag; it adds no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.FBuyFrag;

public class FBuyAct extends BasicFragmentActivity<FBuyFrag> {
}
