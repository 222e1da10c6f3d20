/*
 * Base screen holder for the rate-increase coupon and red-packet pages, inflated from
 * product_detail_frag. It holds the shared action-bar and include_* header views, a
 * SimpleViewPagerIndicator, a ViewPager for the two lists and a product_two container. Connecting
 * the indicator to the pager and filling the pages happen where this holder is used.
 */
package com.rd.jkc.gen.viewholder;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.SimpleViewPagerIndicator;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 我的加息券和 我的红包的基布局
 */
public class Product_Details_discount extends AbstractViewHolder {

	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;

	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;

	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;

	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;

	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;

	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;

	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;

	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;

	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;

	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;

	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;

	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;

	/**
	 * A custom SimpleViewPagerIndicator; it does not follow list_vp_list unless the caller wires
	 * the two together.
	 */
	@ViewInject(rid = R.id.my_discount_indicator)
	public SimpleViewPagerIndicator my_discount_indicator;

	/**
	 * A support-library ViewPager holding the coupon and red-packet lists, so the layout must
	 * declare that class.
	 */
	@ViewInject(rid = R.id.list_vp_list)
	public ViewPager list_vp_list;

    /**
     * An extra container that is not part of the shared header block.
     */
    @ViewInject(rid=R.id.product_two)
    public LinearLayout product_two;
	
	/**
	 * Final, and it returns product_detail_frag, whose name differs from the class name.
	 */
	@Override
	public final int getRId() {
		return R.layout.product_detail_frag;
	}
}
