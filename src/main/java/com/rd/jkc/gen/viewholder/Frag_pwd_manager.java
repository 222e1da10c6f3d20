/*
 * Binds views of R.layout.frag_pwd_manager: the action bar and include blocks, whose ids repeat
 * across these holders, and one ListView. @ViewInject tags each public field with its view id, and
 * the field stays null until code outside the class assigns it. getRId, which is final, reports
 * the layout to the AbstractViewHolder base.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_pwd_manager extends AbstractViewHolder {
	@Override
	public final int getRId() {
		return R.layout.frag_pwd_manager;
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
	 * The only view specific to this layout; the class sets no adapter or data, so filling the
	 * list is left to the code that uses the holder.
	 */
	@ViewInject(rid = R.id.pwd_manager_lv)
	public ListView pwd_manager_lv;
}
