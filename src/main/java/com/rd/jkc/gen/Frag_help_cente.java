/*
 * Binds the frag_help_cente layout's header views and two row containers to public fields through
 * @ViewInject ids. getRId supplies the layout resource. The remaining members are view references
 * that stay null until assigned. The header fields use the same ids as the header fields in
 * Frag_dredge_deposit.
 */
package com.rd.jkc.gen;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_help_cente extends AbstractViewHolder {

	/**
	 * Declared final, so no subclass can swap the layout these bindings refer to.
	 */
	@Override
	public final int getRId() {
		return R.layout.frag_help_cente;
	}


    @ViewInject(rid=R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;

    @ViewInject(rid=R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;

    @ViewInject(rid=R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;

    @ViewInject(rid=R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

    @ViewInject(rid=R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;

    @ViewInject(rid=R.id.include_iv_left)
	public ImageView include_iv_left;

    @ViewInject(rid=R.id.include_ll_top)
	public LinearLayout include_ll_top;

    @ViewInject(rid=R.id.include_tv_tab1)
	public TextView include_tv_tab1;

    @ViewInject(rid=R.id.include_tv_tab2)
	public TextView include_tv_tab2;

    @ViewInject(rid=R.id.include_ll_record)
	public LinearLayout include_ll_record;

    @ViewInject(rid=R.id.include_tv_cancel)
	public TextView include_tv_cancel;

    @ViewInject(rid=R.id.include_iv_btn)
	public ImageView include_iv_btn;

    @ViewInject(rid=R.id.include_iv_right)
	public ImageView include_iv_right;

    /**
     * The two rows are held only as RelativeLayout containers; no text or image view inside them
     * is bound here.
     */
    @ViewInject(rid=R.id.rl_frequently_asked)
	public RelativeLayout rl_frequently_asked;

    @ViewInject(rid=R.id.rl_contacts_we)
	public RelativeLayout rl_contacts_we;

}
