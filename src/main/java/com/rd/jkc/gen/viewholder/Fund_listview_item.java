/*
 * Binds one row of the fund-record list from fund_listview_item: getRId gives the layout, and each
 * @ViewInject field gives its id there. The row reuses the id invest_name_tv, which
 * Invite_listview_item binds too, so both layouts carry a view with that id.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 资金流水的一行: type name, type icons, amount, remark and time.
 */
public class Fund_listview_item extends AbstractViewHolder {
    @ViewInject(rid = R.id.iv_title_photo)
    public ImageView iv_title_photo;
    @ViewInject(rid = R.id.tv_fund_name)
    public TextView tv_fund_name;
    @ViewInject(rid = R.id.iv_fund_running)
    public ImageView iv_fund_running;
    @ViewInject(rid = R.id.invest_name_tv)
    public TextView invest_name_tv;
    @ViewInject(rid = R.id.tv_remark)
    public TextView tv_remark;
    @ViewInject(rid = R.id.tv_fund_time)
    public TextView tv_fund_time;

    @Override
    public final int getRId() {
        return R.layout.fund_listview_item;
    }
}
