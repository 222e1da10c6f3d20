/*
 * Binds the frag_transfer_prefecture_list layout: a default label, three groups named rate,
 * balance and limit, each made of a RelativeLayout, a TextView and up and down ImageViews, and the
 * pull-to-refresh list. Every field is tied to its id by @ViewInject, and getRId returns the
 * layout. No action-bar fields are declared.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

public class Frag_transfer_prefecture_list extends AbstractViewHolder {
    @ViewInject(rid = R.id.tv_default_transfer_prefecture)
    public TextView tv_default_transfer_prefecture;
    @ViewInject(rid = R.id.tv_rate_transfer_prefecture)
    public TextView tv_rate_transfer_prefecture;
    /**
     * Each group's ids follow one pattern, a type prefix, then rate, balance or limit, then
     * _transfer_prefecture, and the fields run in the same order per group, which makes a missing
     * member easy to spot.
     */
    @ViewInject(rid = R.id.iv_rate_up_transfer_prefecture)
    public ImageView iv_rate_up_transfer_prefecture;
    @ViewInject(rid = R.id.iv_rate_down_transfer_prefecture)
    public ImageView iv_rate_down_transfer_prefecture;
    @ViewInject(rid = R.id.tv_balance_transfer_prefecture)
    public TextView tv_balance_transfer_prefecture;
    @ViewInject(rid = R.id.iv_balance_up_transfer_prefecture)
    public ImageView iv_balance_up_transfer_prefecture;
    @ViewInject(rid = R.id.iv_balance_down_transfer_prefecture)
    public ImageView iv_balance_down_transfer_prefecture;
    @ViewInject(rid = R.id.tv_limit_transfer_prefecture)
    public TextView tv_limit_transfer_prefecture;
    @ViewInject(rid = R.id.iv_limit_up_transfer_prefecture)
    public ImageView iv_limit_up_transfer_prefecture;
    @ViewInject(rid = R.id.iv_limit_down_transfer_prefecture)
    public ImageView iv_limit_down_transfer_prefecture;
    @ViewInject(rid = R.id.rl_rate_transfer_prefecture)
    public RelativeLayout rl_rate_transfer_prefecture;
    @ViewInject(rid = R.id.rl_balance_transfer_prefecture)
    public RelativeLayout rl_balance_transfer_prefecture;
    @ViewInject(rid = R.id.rl_limit_transfer_prefecture)
    public RelativeLayout rl_limit_transfer_prefecture;
    /**
     * The list is the library PullToRefreshListView, the same type the trade record list holders
     * use.
     */
    @ViewInject(rid = R.id.ptrlvl_transfer_prefecture)
    public PullToRefreshListView ptrlvl_transfer_prefecture;

    @Override
    public final int getRId() {
        return R.layout.frag_transfer_prefecture_list;
    }
}
