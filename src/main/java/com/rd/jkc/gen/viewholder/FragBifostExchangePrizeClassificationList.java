/*
 * Binds the views of the R.layout.frag_bifost_exchange_classification_list layout to public
 * fields. getRId returns that layout, and each field carries @ViewInject with one R.id. The fields
 * stay null until they are assigned. Besides the shared actionbar_ and include_ set, it holds an
 * XRefreshView from the andview refreshview library and a support-library RecyclerView.
 */
package com.rd.jkc.gen.viewholder;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class FragBifostExchangePrizeClassificationList extends AbstractViewHolder {
    @Override
    public int getRId() {
        // getRId is not final, so a subclass may override the layout.
        return R.layout.frag_bifost_exchange_classification_list;
    }

    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;

    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;

    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;
    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;

    /**
     * include上面的linearlayout布局；
     */
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;

    /**
     * The field names xRefreshView and rvHotGoods are camelCase, while the ids they bind
     * (xrefreshview, rv_hot_goods) are not. Searching the code for an id string will not find
     * these fields by name.
     */
    @ViewInject(rid = R.id.xrefreshview)
    public XRefreshView xRefreshView;
    /**
     * The RecyclerView needs a LayoutManager and an Adapter before it shows items, and this holder
     * sets neither.
     */
    @ViewInject(rid = R.id.rv_hot_goods)
    public RecyclerView rvHotGoods;
}
