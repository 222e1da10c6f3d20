package com.rd.app.fragment;

import com.rd.jkc.gen.viewholder.Product_Details_discount;

/**
 * 我只是一个二级fragment 专心做内容
 */
public class ProductDetailTwoFrag extends BasicFragment<Product_Details_discount> {

}
