/*
 * Binds a PullToRefreshListView together with a separate empty_view RelativeLayout and its icon
 * and text, all from R.layout.include_pull_listview.
 */
package com.rd.jkc.viewholder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

public class Include_pull_listview extends AbstractViewHolder {
    @ViewInject(rid = R.id.pl_listview)
    public PullToRefreshListView pl_listview;

    /**
     * The empty_view fields are siblings of the list rather than part of it, so the code using
     * this holder decides when to show or hide them relative to pl_listview.
     */
    @ViewInject(rid = R.id.empty_view)
    public RelativeLayout empty_view;

    @ViewInject(rid = R.id.empty_view_icon)
    public ImageView empty_view_icon;

    @ViewInject(rid = R.id.empty_tv)
    public TextView empty_tv;

    @Override
    public int getRId() {
        return R.layout.include_pull_listview;
    }

}
