/*
 * Holds the views of the investment-record screen, which uses the frag_invest_record layout. It
 * has the shared action bar, column headers for project, type, amount and time, a VerticalListView
 * of records, and the shared include block. That block holds two tabs, all and frozen, that switch
 * between record sets. Each field holds the view with the id in its annotation.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.widget.vertical.VerticalListView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_invest_record extends AbstractViewHolder {

    @Override
    public final int getRId() {
        return R.layout.frag_invest_record;
    }

    /**
     * Action bar group with the same ids as in the other holders.
     */
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;//返回按钮

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;//标题

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;//操作栏 右侧文字描述

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;//右侧按钮

    /**
     * Column headers above the list rather than per-row values.
     */
    @ViewInject(rid = R.id.invest_project_tv)
    public TextView invest_project_tv;//投资项目

    @ViewInject(rid = R.id.invest_type_tv)
    public TextView invest_type_tv;//类型

    @ViewInject(rid = R.id.invest_amount_tv)
    public TextView invest_amount_tv;//投资本金

    @ViewInject(rid = R.id.invest_time_tv)
    public TextView invest_time_tv;//投资时间

    /**
     * Record list from the com.lzy vertical widget library; its adapter is set by the caller.
     */
    @ViewInject(rid = R.id.invest_listview)
    public VerticalListView invest_listview;//标记线的listview

    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;//全部

    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;//冻结中

    /**
     * Rest of the shared include block. Only the two tabs above carry labels, and the remaining
     * views follow the same ids as in the other holders.
     */
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;

    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;

    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;

    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;

    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
}
