/*
 * Binds views of R.layout.frag_product_details through @ViewInject id fields, and getRId names
 * that layout to the AbstractViewHolder base. Besides the action bar and include blocks, whose ids
 * repeat in the other holders, it exposes a top and a bottom FrameLayout, an invest_btn TextView
 * and a calculator_iv image. The fields are public and never assigned here, so each is null until
 * code outside this class sets it.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_product_details extends AbstractViewHolder {
	/**
	 * Unlike most holders here, getRId is not final, so a subclass may override it and return
	 * another layout.
	 */
	@Override
	public int getRId() {
		return R.layout.frag_product_details;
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

	@ViewInject(rid = R.id.fl_product_details_top)
	public FrameLayout fl_product_details_top;
	@ViewInject(rid = R.id.fl_product_details_bottom)
	public FrameLayout fl_product_details_bottom;
	@ViewInject(rid = R.id.invest_btn)
	public TextView invest_btn;
	@ViewInject(rid = R.id.calculator_iv)
	public ImageView calculator_iv;
}
