/*
 * Holds typed view references for the frag_bifrost_list layout, pairing each public field with an
 * R.id through @ViewInject, while getRId names the layout. None of the fields is assigned in this
 * class.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_bifrost_list extends AbstractViewHolder
{
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid=R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid=R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid=R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid=R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid=R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid=R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid=R.id.include_ll_record)
	public LinearLayout include_ll_record;
	@ViewInject(rid=R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid=R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid=R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid=R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid=R.id.include_iv_right)
	public ImageView include_iv_right;
	/**
	 * The last five fields are all TextView, including ll_ll_tv and textView2, whose ids say
	 * nothing about their content, so what each one shows is set only by the layout and the code
	 * that fills them.
	 */
	@ViewInject(rid = R.id.ll_tv)
	public TextView	ll_tv;
	@ViewInject(rid = R.id.ll_ll_tv)
	public TextView	ll_ll_tv;
	@ViewInject(rid = R.id.ll_tv_red)
	public TextView	ll_tv_red;
	@ViewInject(rid = R.id.ll_tv_year)
	public TextView	ll_tv_year;
	@ViewInject(rid = R.id.textView2)
	public TextView	textView2;

	/**
	 * Declared final, so every subclass keeps frag_bifrost_list as its layout.
	 */
	@Override
	public final int getRId()
	{
		return R.layout.frag_bifrost_list;
	}
}
