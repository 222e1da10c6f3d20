/*
 * Exposes one row of the recharge_listview_taken layout as public fields keyed by ViewInject ids:
 * one ImageView and five TextViews. getRId returns the layout id.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 充值页面
 * 
 */
@SuppressWarnings("unused")
public class Recharge_listview_taken extends AbstractViewHolder {

    @ViewInject(rid = R.id.iv_fund_running)
    public ImageView iv_fund_running;
    @ViewInject(rid = R.id.tv_recharge_name)
    public TextView tv_recharge_name;
    @ViewInject(rid = R.id.tv_recharge_number)
    public TextView tv_recharge_number;
    @ViewInject(rid = R.id.tv_fund_time)
    public TextView tv_fund_time;
    @ViewInject(rid = R.id.tv_recharge_status)
    public TextView tv_recharge_status;
    @ViewInject(rid = R.id.tv_recharge_faile)
    public TextView tv_recharge_faile;


    /**
     * Final, so the row layout cannot be replaced by subclassing.
     */
    @Override
    public final int getRId() {
        return R.layout.recharge_listview_taken;
    }

}
