/*
 * Declares public view references for the frag_activity_exclusive_prize_details layout, and
 * @ViewInject ties each reference to a view id. getRId names that layout. After the action bar
 * references come a VerticalSlide from the com.lzy.widget library and two FrameLayout containers.
 * No field is assigned here, so each stays null until something outside the class sets it.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.widget.VerticalSlide;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_activity_exclusive_prize_details extends AbstractViewHolder {
    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;

    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;

    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;

    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;

    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;

    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;

    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;

    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;


    /**
     * The field name verticalSlide differs from its id dragLayout, so search by the id to find
     * this view in the layout.
     */
    @ViewInject(rid = R.id.dragLayout)
    public VerticalSlide verticalSlide;

    @ViewInject(rid = R.id.fl_prize_details_for_free_commit_top)
    public FrameLayout fl_prize_details_for_free_commit_top;

    @ViewInject(rid = R.id.fl_prize_details_for_free_commit_bottom)
    public FrameLayout fl_prize_details_for_free_commit_bottom;

    /**
     * Not final, unlike getRId in some sibling holders, so a subclass may point these same fields
     * at another layout.
     */
    @Override
    public int getRId() {
        return R.layout.frag_activity_exclusive_prize_details;
    }
}
