/*
 * Holds the views of the frag_my_transfer_record layout for fragments that use this screen. getRId
 * names the layout, and each public field is marked with ViewInject and the id of the view it
 * stands for. The fields fall into three groups: the action bar, a MagicIndicator with a
 * ViewPager, and the include_ bar with its tabs and arrow icons.
 */
package com.rd.app.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Frag_my_transfer_record extends AbstractViewHolder {

    /**
     * Declared final, so every subclass uses this same layout.
     */
    @Override
    public final int getRId() {
        return R.layout.frag_my_transfer_record;
    }

    //actionbar

    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;

    /**
     * The indicator comes from the MagicIndicator library and sits next to the pager in the
     * layout.
     */
    @ViewInject(rid = R.id.magic_indicator_my_transfer_record)
    public MagicIndicator magic_indicator_my_transfer_record;

    @ViewInject(rid = R.id.vp_my_transfer_record)
    public ViewPager vp_my_transfer_record;

    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;

    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;

    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;

    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;

    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;

    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    /**
     * The two tab labels belong to the include_ bar and are separate from the indicator above.
     */
    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;

    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;

}
