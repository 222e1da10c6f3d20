/*
 * Holder for one product row in the MoneySelective list, inflated from moneyseletivetow_list_item.
 * It declares thirteen tagged views for name, rate, term, minimum amount and progress, including a
 * MySelectiveProgressBar. The caller does all filling, because the class only pairs ids with
 * fields and names its layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.MySelectiveProgressBar;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * MoneySelective列表项
 */
public class MoneySeltetiveTwo_list_item extends AbstractViewHolder {

	@ViewInject(rid = R.id.ll_selective)
	public TextView ll_selective;

	/**
	 * A TextView here, while MoneySeltetiveThree_list_item declares this id as an ImageView, so
	 * the two layouts differ on this view.
	 */
	@ViewInject(rid = R.id.invest_min_unit)
	public TextView invest_min_unit;

	@ViewInject(rid = R.id.invest_min_label)
	public TextView invest_min_label;

	@ViewInject(rid = R.id.productitem_minmoney_layout)
	public LinearLayout productitem_minmoney_layout;

	@ViewInject(rid = R.id.productitem_tv_limittype)
	public TextView productitem_tv_limittype;

	@ViewInject(rid = R.id.productitem_tv_limit)
	public TextView productitem_tv_limit;

	@ViewInject(rid = R.id.productitem_tv_minmoney)
	public TextView productitem_tv_minmoney;

	@ViewInject(rid = R.id.productitem_tv_apr)
	public TextView productitem_tv_apr;

	/**
	 * A custom MySelectiveProgressBar, shown next to productitem_tv_progress, so the layout must
	 * declare this exact class under the id.
	 */
	@ViewInject(rid = R.id.productitem_progress)
	public MySelectiveProgressBar productitem_progress;

	@ViewInject(rid = R.id.productitem_tv_progress)
	public TextView productitem_tv_progress;

	@ViewInject(rid = R.id.productitem_tv_name)
	public TextView productitem_tv_name;

	@ViewInject(rid = R.id.rl_tv_scales)
	public TextView rl_tv_scales;

	@ViewInject(rid = R.id.progress_layout)
	public RelativeLayout progress_layout;
	/**
	 * Returns the moneyseletivetow_list_item layout, spelled as it stands in the resources.
	 */
	@Override
	public int getRId() {
		return R.layout.moneyseletivetow_list_item;
	}

}
