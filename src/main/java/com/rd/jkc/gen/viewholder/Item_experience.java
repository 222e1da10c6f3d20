package com.rd.jkc.gen.viewholder;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 体验金Item: amount, name and expiry on a background that tells the status, with a checkbox
 * when choosing.
 */
public class Item_experience extends AbstractViewHolder {
    @Override
    public final int getRId() {
        return R.layout.item_experience;
    }

    @ViewInject(rid = R.id.red_all)
    public RelativeLayout red_all;
    @ViewInject(rid = R.id.redpacket_tv_amount)
    public TextView redpacket_tv_amount;
    @ViewInject(rid = R.id.redpacket_tv_title)
    public TextView redpacket_tv_title;
    @ViewInject(rid = R.id.redpacket_tv_time)
    public TextView redpacket_tv_time;
    /**
     * Not focusable in the layout, so a click on the row still reaches the list's item listener.
     */
    @ViewInject(rid = R.id.redpacket_ck_select)
    public CheckBox redpacket_ck_select;
}
