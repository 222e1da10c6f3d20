/*
 * Binds one row of the bank list from item_bank: getRId names the layout, and the icon and name
 * fields each name the id they are bound to there.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 银行列表Item: the bank's icon and name.
 */
public class Item_bank extends AbstractViewHolder {
    @Override
    public final int getRId() {
        return R.layout.item_bank;
    }

    @ViewInject(rid = R.id.bankitem_iv_icon)
    public ImageView bankitem_iv_icon;
    @ViewInject(rid = R.id.bankitem_tv_name)
    public TextView bankitem_tv_name;
}
