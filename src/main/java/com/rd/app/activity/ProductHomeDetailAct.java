/*
 * Declares an activity typed on ProductHomeDetailFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.ProductHomeDetailFrag;

public class ProductHomeDetailAct extends BasicFragmentActivity<ProductHomeDetailFrag> {
}
