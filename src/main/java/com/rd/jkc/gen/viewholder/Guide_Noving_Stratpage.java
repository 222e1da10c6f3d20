package com.rd.jkc.gen.viewholder;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * Holder for guide_noving_stratpage: the pager of guide images and, over its last page, the enter
 * button with its pressed look. Both buttons start hidden.
 */
public class Guide_Noving_Stratpage extends AbstractViewHolder {

    @Override
    public final int getRId() {
        return R.layout.guide_noving_stratpage;
    }

    @ViewInject(rid = R.id.index_tabPager)
    public ViewPager index_tabPager;

    @ViewInject(rid = R.id.index_tabiv)
    public TextView index_tabiv;//进入按钮

    @ViewInject(rid = R.id.index_tabiv_slpan)
    public TextView index_tabiv_slpan;//进入按钮按下
}
