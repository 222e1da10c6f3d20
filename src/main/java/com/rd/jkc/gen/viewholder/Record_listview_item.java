/*
 * Holds the views of a record_listview_item_two row as public fields bound by ViewInject ids, and
 * getRId names that layout. It has no behaviour of its own.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 交易和充值里条目
 * 
 */
@SuppressWarnings("unused")
public class Record_listview_item extends AbstractViewHolder {

    /**
     * These six fields match the first six of the plan row holder, id for id and type for type.
     */
    @ViewInject(rid = R.id.biao_type)
    public ImageView biao_type;
    @ViewInject(rid = R.id.name_ll)
    public LinearLayout name_ll;
    @ViewInject(rid = R.id.invest_name_tv)
    public TextView invest_name_tv;
    @ViewInject(rid = R.id.invest_money_tv)
    public TextView invest_money_tv;
    @ViewInject(rid = R.id.invest_status_tv)
    public TextView invest_status_tv;
    @ViewInject(rid = R.id.invest_time_tv)
    public TextView invest_time_tv;

    @Override
    public final int getRId() {
        return R.layout.record_listview_item_two;
    }
}
