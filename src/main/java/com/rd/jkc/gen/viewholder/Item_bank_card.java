package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 银行卡Item: the bank's logo, then its name with the card's last four digits.
 */
public class Item_bank_card extends AbstractViewHolder {
    @Override
    public final int getRId() {
        return R.layout.item_bank_card;
    }

    @ViewInject(rid = R.id.iv_add_photo)
    public ImageView iv_add_photo;
    @ViewInject(rid = R.id.bank_name)
    public TextView bank_name;
}
