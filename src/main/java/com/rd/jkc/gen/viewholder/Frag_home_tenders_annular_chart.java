/*
 * Holds the two views of one ring-chart page: a rate text and a CircleProgressBar from the
 * item_vp_home_tenders_pageradapter layout. Unlike the other holders, getRId is not final, so a
 * subclass can change the layout.
 */
package com.rd.jkc.gen.viewholder;

import am.widget.circleprogressbar.CircleProgressBar;

import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_home_tenders_annular_chart extends AbstractViewHolder {

    @Override
    public int getRId() {
        return R.layout.item_vp_home_tenders_pageradapter;
    }

    @ViewInject(rid = R.id.tv_apr)
    public TextView tv_apr;//利率

    @ViewInject(rid = R.id.circleprogressbar_cpb)
    public CircleProgressBar circleprogressbar_cpb;//环形进度条
}
