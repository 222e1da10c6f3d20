/*
 * Holds typed view references for the frag_bifrost_joggle layout, each tied to an R.id by
 * @ViewInject, and returns that layout from getRId. The class sets none of the fields, so they
 * stay null until filled from outside.
 */
package com.rd.jkc.gen.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_bifrost_joggle extends AbstractViewHolder {
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    /**
     * include_actionbar is typed as plain View, so only View methods are available on it without a
     * cast. It is the only field in this holder not tied to a specific widget class.
     */
    @ViewInject(rid = R.id.include_actionbar)
    public View include_actionbar;
    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;
    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;
    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;
    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    /**
     * ll_tv_bifrost_money and rl_tv_bifrost_take_notes are both TextView despite their ll_ and rl_
     * prefixes, so the prefix does not show the widget type here.
     */
    @ViewInject(rid = R.id.ll_tv_bifrost_money)
    public TextView ll_tv_bifrost_money;

    @ViewInject(rid = R.id.rl_tv_bifrost_take_notes)
    public TextView rl_tv_bifrost_take_notes;

    @ViewInject(rid = R.id.tv_bifost_given)
    public TextView tv_bifost_given;

    @Override
    public final int getRId() {
        return R.layout.frag_bifrost_joggle;
    }
}
