/*
 * Declares an activity typed on ProductDetailsFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.ProductDetailsFrag;

public class ProductDetailsAct extends BasicFragmentActivity<ProductDetailsFrag> {
}
