/*
 * Holds references to the bank screen, each tied to an R.id by @ViewInject, with getRId naming
 * frag_bank. These are a NoScrollListView of banks, a RelativeLayout named no_bank_view, a
 * take-notes text view, the action bar and the shared include_ views.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.NoScrollListView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_bank extends AbstractViewHolder
{
    /**
     * Typed as NoScrollListView rather than ListView, so its own methods are usable without
     * casting.
     */
    @ViewInject(rid = R.id.bank_list)
    public NoScrollListView bank_list;
    @ViewInject(rid = R.id.no_bank_view)
    public RelativeLayout no_bank_view;
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    /**
     * Has an rl_ prefix yet is a TextView; the field type, not the prefix, decides what can be
     * done with it.
     */
    @ViewInject(rid = R.id.rl_tv_bifrost_take_notes)
    public TextView rl_tv_bifrost_take_notes;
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
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;
    /**
     * Final, so subclasses keep frag_bank.
     */
    @Override
    public final int getRId()
    {
	return R.layout.frag_bank;
    }

}
