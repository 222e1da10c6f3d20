/*
 * Declares an activity typed on ProductDetailTwoFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.ProductDetailTwoFrag;

public class ProductDetailTwoAct extends
        BasicFragmentActivity<ProductDetailTwoFrag> {
}
