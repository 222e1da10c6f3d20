package com.rd.jkc.gen.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * Holder for one row of MoreAdapter: icon, title, right text and arrow, with the gaps that open and
 * close a group of rows.
 */
public class Item_more extends AbstractViewHolder {

    @Override
    public final int getRId() {
        return R.layout.item_more;
    }

    @ViewInject(rid = R.id.more_v_top)
    public View more_v_top;//组前间隔

    @ViewInject(rid = R.id.more_iv_icon)
    public ImageView more_iv_icon;

    @ViewInject(rid = R.id.more_tv_title)
    public TextView more_tv_title;

    @ViewInject(rid = R.id.more_tv_right)
    public TextView more_tv_right;

    @ViewInject(rid = R.id.more_iv_arrow)
    public ImageView more_iv_arrow;

    @ViewInject(rid = R.id.more_v_bottom)
    public View more_v_bottom;//组后间隔
}
