/*
 * Holds the text views for three product slots shown side by side, told apart by the field
 * suffixes one, two and three. Each slot has four views (a name, a limit, an rl_ll_tv view and a
 * money amount), all bound through @ViewInject ids.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Viewpager_bifrost extends AbstractViewHolder {

    /**
     * The fields are grouped by kind rather than by slot, so code filling slot two must take the
     * _two field from each of the four groups.
     */
    @ViewInject(rid = R.id.product_one)
    public TextView product_one;

    @ViewInject(rid = R.id.product_two)
    public TextView product_two;

    @ViewInject(rid = R.id.product_three)
    public TextView product_three;

    @ViewInject(rid = R.id.product_tv_limit_one)
    public TextView product_tv_limit_one;

    @ViewInject(rid = R.id.product_tv_limit_two)
    public TextView product_tv_limit_two;

    @ViewInject(rid = R.id.product_tv_limit_three)
    public TextView product_tv_limit_three;

    @ViewInject(rid = R.id.rl_ll_tv_one)
    public TextView rl_ll_tv_one;

    @ViewInject(rid = R.id.rl_ll_tv_two)
    public TextView rl_ll_tv_two;

    @ViewInject(rid = R.id.rl_ll_tv_three)
    public TextView rl_ll_tv_three;

    @ViewInject(rid = R.id.product_money_one)
    public TextView product_money_one;

    @ViewInject(rid = R.id.product_money_two)
    public TextView product_money_two;

    @ViewInject(rid = R.id.product_money_three)
    public TextView product_money_three;

    @Override
    public int getRId() {
        return R.layout.viewpager_bifrost;
    }

}
