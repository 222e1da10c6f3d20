/*
 * Declares an activity typed on ProductDetailFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.ProductDetailFrag;

public class ProductDetailAct extends
		BasicFragmentActivity<ProductDetailFrag> {
}
