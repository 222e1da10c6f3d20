/*
 * Holds the views of frag_transfered_in: a title bar with three invest_ text views, a
 * pull-to-refresh list, and an empty_view block with its icon and text. Fields are matched by
 * their @ViewInject ids, and getRId returns the layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

public class Frag_transfered_in extends AbstractViewHolder {
    @ViewInject(rid = R.id.title_bar_rl)
    public RelativeLayout title_bar_rl;
    @ViewInject(rid = R.id.invest_project_tv)
    public TextView invest_project_tv;
    @ViewInject(rid = R.id.invest_amount_tv)
    public TextView invest_amount_tv;
    @ViewInject(rid = R.id.invest_listview)
    public PullToRefreshListView invest_listview;
    @ViewInject(rid = R.id.invest_time_tv)
    public TextView invest_time_tv;
    /**
     * The empty_view trio sits next to invest_listview, so both the list and its placeholder are
     * reachable from this one holder.
     */
    @ViewInject(rid = R.id.empty_view)
    public RelativeLayout empty_view;
    @ViewInject(rid = R.id.empty_view_icon)
    public ImageView empty_view_icon;
    @ViewInject(rid = R.id.empty_tv)
    public TextView empty_tv;
    @Override
    public final int getRId() {
        return R.layout.frag_transfered_in;
    }
}
