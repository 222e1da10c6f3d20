/*
 * Holds the views of one soldout_list_item row as public fields, each annotated with its
 * ViewInject id, and getRId returns that row layout. All but one of the product list row's ids
 * reappear here. productitem_progress is typed MySelectiveProgressBar instead of
 * ProgressWheelSmall, and rl_tv_scales exists only in this holder. The class keeps no state beyond
 * these references.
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
 * 已售罄列表条目
 * 
 */
@SuppressWarnings("unused")
public class SoldOut_list_item extends AbstractViewHolder {

	/**
	 * 年化收益率
	 */
	@ViewInject(rid = R.id.productitem_tv_apr)
	public TextView productitem_tv_apr;

	/**
	 * 产品名字
	 */
	@ViewInject(rid = R.id.productitem_tv_name)
	public TextView productitem_tv_name;

	/**
	 * 限制类型
	 */
	@ViewInject(rid = R.id.productitem_tv_limit)
	public TextView productitem_tv_limit;

	/**
	 * 天，个月 类型
	 */
	@ViewInject(rid = R.id.productitem_tv_limittype)
	public TextView productitem_tv_limittype;

	/**
	 * 期限
	 */
	@ViewInject(rid = R.id.productitem_tv_minmoney)
	public TextView productitem_tv_minmoney;

	/**
	 * 起投金额 作为投标金额时，需要改动
	 */
	@ViewInject(rid = R.id.invest_min_label)
	public TextView invest_min_label;

	/**
	 * minmaoneylayout
	 */
	@ViewInject(rid = R.id.productitem_minmoney_layout)
	public LinearLayout productitem_minmoney_layout;

	/**
	 * 标种
	 */
	@ViewInject(rid = R.id.invest_min_unit)
	public TextView invest_min_unit;

	/**
	 * 进度值
	 */
	@ViewInject(rid = R.id.productitem_tv_progress)
	public TextView productitem_tv_progress;

	/**
	 * 红色剩余比例
	 */
	@ViewInject(rid = R.id.rl_tv_scales)
	public TextView rl_tv_scales;

	/**
	 * ll显示
	 */
	@ViewInject(rid = R.id.ll_selective)
	public TextView ll_selective;

	/**
	 * 进度条
	 */
	@ViewInject(rid = R.id.productitem_progress)
	public MySelectiveProgressBar productitem_progress;

	/**
	 * rl显示售罄Layout
	 */
	@ViewInject(rid = R.id.progress_layout)
	public RelativeLayout progress_layout;

	/**
	 * Returns soldout_list_item, so the MySelectiveProgressBar type above must match the view
	 * declared under productitem_progress in that layout.
	 */
	@Override
	public int getRId() {
		return R.layout.soldout_list_item;
	}
}
