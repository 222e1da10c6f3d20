/*
 * Binds the views of the R.layout.frag_activity_exclusiveprize_classification_list layout to
 * public fields. getRId returns that layout, and each field carries @ViewInject with one R.id. No
 * field is initialised here, so each is null until it is assigned. The holder adds a TextView, an
 * ImageView and a support-library RecyclerView to the actionbar_ and include_ set shared by the
 * other holders.
 */
package com.rd.jkc.gen.viewholder;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class FragActivityExclusivePrizeClassificationList extends AbstractViewHolder {
    @Override
    public int getRId() {
        // getRId is not final here, so a subclass may return a different layout.
        return R.layout.frag_activity_exclusiveprize_classification_list;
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
     * This TextView and the ImageView below are bound to separate ids that share the
     * prize_classification_list prefix.
     */
    @ViewInject(rid = R.id.prize_classification_list_tv)
    public TextView prize_classification_list_tv;
    @ViewInject(rid = R.id.prize_classification_list_iv)
    public ImageView prize_classification_list_iv;
    /**
     * This is the support-library RecyclerView. It shows nothing until a LayoutManager and an
     * Adapter have been set on it, and this holder sets neither.
     */
    @ViewInject(rid = R.id.recycler_view_prize_classification_list)
    public RecyclerView recycler_view_prize_classification_list;
}
