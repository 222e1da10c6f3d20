/*
 * Holds the views of a list screen, which uses the frag_more layout: a pull-to-refresh list plus
 * the shared action bar and include block. Each field holds the view whose id is in its
 * annotation. Refreshing, loading and item handling are set up by the caller.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

public class Frag_more extends AbstractViewHolder {

    @Override
    public final int getRId() {
        return R.layout.frag_more;
    }

    /**
     * Pull-to-refresh list that fills the screen; the caller sets its adapter and refresh
     * listener.
     */
    @ViewInject(rid = R.id.pl_nodivider_listview)
    public PullToRefreshListView pl_nodivider_listview;

    /**
     * Action bar group with the same ids as in the other holders.
     */
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;//返回按钮

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;//标题

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;//操作栏 右侧文字描述

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;//右侧按钮

    /**
     * Include block fields are declared here in a different order from the other holders, but they
     * use the same ids.
     */
    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;//左侧tab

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

    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
}
