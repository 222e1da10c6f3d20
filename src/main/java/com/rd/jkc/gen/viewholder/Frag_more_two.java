/*
 * Holds the views of a second, scrolling screen, which uses the frag_more_two layout. A
 * pull-to-refresh scroll view wraps a wave graphic, two RecyclerViews and several pairs of a
 * LinearLayout with its image and text. After those come the shared action bar and include block,
 * and then a few extra text views. Each field holds the view with the id in its annotation.
 * Adapters, layout managers and the wave animation are all set up by the caller.
 */
package com.rd.jkc.gen.viewholder;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gelitenight.waveview.library.WaveView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshScrollView;

public class Frag_more_two extends AbstractViewHolder {

    @Override
    public final int getRId() {
        return R.layout.frag_more_two;
    }

    /**
     * Outer refresh container; the RecyclerViews below sit inside it, so their own scrolling
     * interacts with the scroll view.
     */
    @ViewInject(rid = R.id.scrollView)
    public PullToRefreshScrollView scrollView;

    /**
     * First of two RecyclerViews; each one needs its own adapter and layout manager before it
     * shows anything.
     */
    @ViewInject(rid = R.id.shop_recyclerview)
    public RecyclerView shop_recyclerview;

    /**
     * Animated wave graphic from the gelitenight WaveView library.
     */
    @ViewInject(rid = R.id.waveView)
    public WaveView waveView;

    @ViewInject(rid = R.id.tv_delicacy)
    public TextView tv_delicacy;

    @ViewInject(rid = R.id.tv_my_order)
    public TextView tv_my_order;

    @ViewInject(rid = R.id.tv_make_coin)
    public TextView tv_make_coin;

    /**
     * Each ll_my_ container pairs with the ImageView and TextView declared right after it.
     */
    @ViewInject(rid = R.id.ll_my_goods)
    public LinearLayout ll_my_goods;

    @ViewInject(rid = R.id.iv_my_goods)
    public ImageView iv_my_goods;

    @ViewInject(rid = R.id.tv_goods_name)
    public TextView tv_goods_name;

    @ViewInject(rid = R.id.rl_hot_treasure)
    public RelativeLayout rl_hot_treasure;

    /**
     * Second RecyclerView, set up apart from the first.
     */
    @ViewInject(rid = R.id.hor_recyclerview)
    public RecyclerView hor_recyclerview;

    @ViewInject(rid = R.id.ll_my_towel)
    public LinearLayout ll_my_towel;

    @ViewInject(rid = R.id.iv_my_towel)
    public ImageView iv_my_towel;

    @ViewInject(rid = R.id.tv_rainbow_coin)
    public TextView tv_rainbow_coin;

    /**
     * Action bar and include block with the same ids as in the other holders.
     */
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;//返回按钮

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;//标题

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;//操作栏 右侧文字描述

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;//右侧按钮

    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;

    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;

    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;

    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;

    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;

    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;

    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    /**
     * Despite the ll_ prefix, this field is declared as a TextView.
     */
    @ViewInject(rid = R.id.ll_tv_bifrost_money)
    public TextView ll_tv_bifrost_money;

    /**
     * Each _to text view is declared as a companion of the text view with the same name without
     * the suffix.
     */
    @ViewInject(rid = R.id.tv_delicacy_to)
    public TextView tv_delicacy_to;

    @ViewInject(rid = R.id.tv_goods_name_to)
    public TextView tv_goods_name_to;

    @ViewInject(rid = R.id.tv_rainbow_coin_to)
    public TextView tv_rainbow_coin_to;

    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
}
