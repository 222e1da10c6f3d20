/*
 * Declares the same eight fields as Frag_transfered_in and Frag_transfered_out, while getRId
 * returns R.layout.frag_transfere_record, a name unlike the class name, so that is the layout file
 * that must hold these ids.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

public class Frag_transfered_out_record extends AbstractViewHolder {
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
    @ViewInject(rid = R.id.empty_view)
    public RelativeLayout empty_view;
    @ViewInject(rid = R.id.empty_view_icon)
    public ImageView empty_view_icon;
    @ViewInject(rid = R.id.empty_tv)
    public TextView empty_tv;
    /**
     * Final, so subclasses keep this layout paired with the eight ids above.
     */
    @Override
    public final int getRId() {
        return R.layout.frag_transfere_record;
    }
}
