/*
 * Holder for one product row in the MoneySelective list, inflated from
 * moneyseletivethree_list_item. It declares nineteen tagged views covering name, rate, term,
 * minimum amount, progress text, account figures and several image badges, and it sets none of
 * them itself. Several ids are also used by MoneySeltetiveTwo_list_item, but some are declared
 * with different view types here.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.LoadingImgView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * MoneySelective列表项
 */
public class MoneySeltetiveThree_list_item extends AbstractViewHolder {

	/**
	 * A LoadingImgView rather than a plain ImageView, so the layout must declare that custom class
	 * under this id.
	 */
	@ViewInject(rid = R.id.iv)
	public LoadingImgView iv;

	@ViewInject(rid = R.id.iv_chest)
	public ImageView iv_chest;

	@ViewInject(rid = R.id.iv_three_three)
	public ImageView iv_three_three;

	@ViewInject(rid = R.id.ll_iv_lavbel_type)
	public ImageView ll_iv_lavbel_type;

	@ViewInject(rid = R.id.productitem_tv_limit)
	public TextView productitem_tv_limit;

	@ViewInject(rid = R.id.ll_selective)
	public TextView ll_selective;

	/**
	 * Declared as ImageView here, but as TextView under the same id in
	 * MoneySeltetiveTwo_list_item, so each layout must use the view type its own holder expects.
	 */
	@ViewInject(rid = R.id.invest_min_unit)
	public ImageView invest_min_unit;

	@ViewInject(rid = R.id.invest_min_label)
	public TextView invest_min_label;

	@ViewInject(rid = R.id.productitem_minmoney_layout)
	public LinearLayout productitem_minmoney_layout;

	@ViewInject(rid = R.id.productitem_tv_limittype)
	public TextView productitem_tv_limittype;

	@ViewInject(rid = R.id.productitem_tv_minmoney)
	public TextView productitem_tv_minmoney;

	@ViewInject(rid = R.id.productitem_tv_apr)
	public TextView productitem_tv_apr;

	/**
	 * This row has progress text but no progress-bar field, unlike the Two variant.
	 */
	@ViewInject(rid = R.id.productitem_tv_progress)
	public TextView productitem_tv_progress;

	@ViewInject(rid = R.id.productitem_tv_name)
	public TextView productitem_tv_name;

	@ViewInject(rid = R.id.productitem_tv_apr_collagen)
	public TextView productitem_tv_apr_collagen;

	@ViewInject(rid = R.id.rl_tv_scales)
	public TextView rl_tv_scales;

	@ViewInject(rid = R.id.progress_layout)
	public RelativeLayout progress_layout;
	
	@ViewInject(rid = R.id.rl_ll_tv_account)
	public TextView rl_ll_tv_account;
	
	@ViewInject(rid = R.id.rl_ll_tv_investment_money)
	public TextView rl_ll_tv_investment_money;
	/**
	 * Not final, unlike several sibling holders, so a subclass may return another layout.
	 */
	@Override
	public int getRId() {
		return R.layout.moneyseletivethree_list_item;
	}

}
