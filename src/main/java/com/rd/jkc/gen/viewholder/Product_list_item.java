/*
 * Gives direct field access to the views of one product_list_item row. Each public field carries
 * its view id from ViewInject, getRId names the row layout, and the class has no other behaviour.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.ProgressWheelSmall;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

@SuppressWarnings("unused")
public class Product_list_item extends AbstractViewHolder {

	@ViewInject(rid = R.id.productitem_tv_apr)
	public TextView productitem_tv_apr;
	@ViewInject(rid = R.id.productitem_tv_name)
	public TextView productitem_tv_name;
	@ViewInject(rid = R.id.productitem_tv_limit)
	public TextView productitem_tv_limit;
	@ViewInject(rid = R.id.productitem_tv_limittype)
	public TextView productitem_tv_limittype;
	@ViewInject(rid = R.id.productitem_tv_minmoney)
	public TextView productitem_tv_minmoney;// 作为借款期限时的数据，借款期限在银行定期或者在别的地方会变
	@ViewInject(rid = R.id.invest_min_label)
	public TextView invest_min_label; // 作为投标最低标，在新手标等固定的时候改投标最低标
	@ViewInject(rid = R.id.productitem_minmoney_layout)
	public LinearLayout productitem_minmoney_layout;
	@ViewInject(rid = R.id.invest_min_unit)
	public TextView invest_min_unit;
	@ViewInject(rid = R.id.productitem_tv_progress)
	public TextView productitem_tv_progress;
	/**
	 * The sold-out row holder binds this same id constant to a MySelectiveProgressBar instead.
	 * Each layout must therefore declare the class its own holder expects.
	 */
	@ViewInject(rid = R.id.productitem_progress)
	public ProgressWheelSmall productitem_progress;
	@ViewInject(rid = R.id.ll_selective)
	public TextView ll_selective;
	@ViewInject(rid = R.id.progress_layout)
	public RelativeLayout progress_layout;
	@ViewInject(rid = R.id.apr_percent_tv)
	public TextView apr_percent_tv;

	/**
	 * Not final, unlike several sibling holders, so a subclass may return a different layout.
	 */
	@Override
	public int getRId() {
		return R.layout.product_list_item;
	}
}
