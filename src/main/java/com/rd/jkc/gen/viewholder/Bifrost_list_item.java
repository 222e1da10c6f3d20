/*
 * Binds the bifrost_list_item layout to public fields by view id. The item shows a progress wheel,
 * a ProgressWheelSmall, with its percent text, plus the rate, name, minimum amount and limit
 * TextViews. Several ids use the productitem_ prefix, so they may clash with views of the same id
 * in other layouts.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.ProgressWheelSmall;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Bifrost_list_item extends AbstractViewHolder {

	@Override
	public int getRId() {
		return R.layout.bifrost_list_item;
	}


    /**
     * Typed as ProgressWheelSmall, so the view behind this id has to be that class.
     */
    @ViewInject(rid=R.id.productitem_progress)
	public ProgressWheelSmall productitem_progress;

    @ViewInject(rid=R.id.progress_layout)
	public RelativeLayout progress_layout;

    @ViewInject(rid=R.id.productitem_tv_progress)
	public TextView productitem_tv_progress;

    /**
     * The rate appears as two separate TextViews, one for the percent sign and one for the number.
     */
    @ViewInject(rid=R.id.apr_percent_tv)
	public TextView apr_percent_tv;

    @ViewInject(rid=R.id.productitem_tv_apr)
	public TextView productitem_tv_apr;

    @ViewInject(rid=R.id.productitem_tv_name)
	public TextView productitem_tv_name;

    /**
     * The minimum amount row is a LinearLayout holding its unit, value and label TextViews, each
     * bound by its own id.
     */
    @ViewInject(rid=R.id.productitem_minmoney_layout)
	public LinearLayout productitem_minmoney_layout;

    @ViewInject(rid=R.id.invest_min_unit)
	public TextView invest_min_unit;

    @ViewInject(rid=R.id.productitem_tv_minmoney)
	public TextView productitem_tv_minmoney;

    @ViewInject(rid=R.id.invest_min_label)
	public TextView invest_min_label;

    /**
     * The limit value and its type are split into two TextViews.
     */
    @ViewInject(rid=R.id.productitem_tv_limit)
	public TextView productitem_tv_limit;

    @ViewInject(rid=R.id.productitem_tv_limittype)
	public TextView productitem_tv_limittype;

}
