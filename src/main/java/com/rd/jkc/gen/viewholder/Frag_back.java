/*
 * Holds references to the frag_back layout: the action bar, a text view back_tv_num, an EditText
 * back_et_content and the shared include_ views, each tied to an R.id by @ViewInject.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_back extends AbstractViewHolder {

	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	/**
	 * back_tv_num and back_et_content are the only fields beyond the shared sets. Reading the
	 * EditText gives the entered text, which may be empty.
	 */
	@ViewInject(rid = R.id.back_tv_num)
	public TextView back_tv_num;
	@ViewInject(rid = R.id.back_et_content)
	public EditText back_et_content;
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;
	/**
	 * Private, unlike its neighbours, so only code inside this class can reach it directly.
	 */
	@ViewInject(rid = R.id.include_iv_right)
	private ImageView include_iv_right;
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	/**
	 * Final, so subclasses keep frag_back.
	 */
	@Override
	public final int getRId() {
		return R.layout.frag_back;
	}

}
