/*
 * Describes the layout R.layout.frag_union_borrow_details as one public field per view, each tied
 * to its view id by ViewInject. The screen has a header bar and a tab row, two FrameLayout
 * containers, a calculator image and an invest control. Fields start null because nothing here
 * assigns them. getRId gives the layout that the ids belong to.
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

public class Frag_union_borrow_details extends AbstractViewHolder {

	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	
	/**
	 * Plain FrameLayout containers with no child views bound here, so whatever they show is added
	 * to them at run time.
	 */
	@ViewInject(rid = R.id.fl_union_borrow_details_top)
	public FrameLayout fl_union_borrow_details_top;
	@ViewInject(rid = R.id.fl_union_borrow_details_bottom)
	public FrameLayout fl_union_borrow_details_bottom;
	
	@ViewInject(rid = R.id.calculator_iv)
	public ImageView   calculator_iv;
	/**
	 * Typed as TextView rather than Button, so callers set its click handling and look on a
	 * TextView.
	 */
	@ViewInject(rid = R.id.invest_btn)
	public TextView invest_btn;
	
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;
	
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;

	/**
	 * Not final, unlike most holders in this package, so a subclass may return another layout for
	 * the same fields.
	 */
	@Override
	public int getRId() {
		return R.layout.frag_union_borrow_details;
	}
}
