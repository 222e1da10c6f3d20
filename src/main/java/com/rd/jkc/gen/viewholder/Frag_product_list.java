/*
 * Binds views of R.layout.frag_product_list: the shared action bar and include blocks, a
 * support-library ViewPager and a SimpleViewPagerIndicator. Each public field carries one id
 * through @ViewInject and stays null until code outside this class assigns it. getRId supplies the
 * layout to the AbstractViewHolder base.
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

public class Frag_product_list extends AbstractViewHolder {
	/**
	 * Final, so every instance reports this same layout.
	 */
	@Override
	public final int getRId() {
		return R.layout.frag_product_list;
	}

	/** head---------- */
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	/** first---------- */
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	/** bar---------- */
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;

	/**
	 * The pager and the indicator are separate fields, and nothing in this class links them, so
	 * any pairing of the two happens in the code that uses the holder.
	 */
	@ViewInject(rid = R.id.list_vp_list)
	public ViewPager list_vp_list;
	@ViewInject(rid = R.id.indicator)
	public SimpleViewPagerIndicator indicator;
}
