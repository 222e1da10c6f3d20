/*
 * Fills the top summary of a bond transfer screen from the RBondDetailBean handed to the
 * one-argument constructor. onActivityCreated calls initView only when the bean is present, so an
 * instance made with the empty constructor leaves the layout unfilled. initView writes name, rate,
 * remaining term, minimum amount, progress and amounts into a header view, then sets the repay
 * method, start time, discount and tender count texts.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.rd.app.bean.r.RBondDetailBean;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_bond_details_top;

@SuppressLint("ValidFragment")
public class BondDetailsTopFrag extends BasicFragment<Frag_bond_details_top> {

	private RBondDetailBean bondDetailBean;

	public BondDetailsTopFrag() {
	}

	public BondDetailsTopFrag(RBondDetailBean bondDetailBean) {
		this.bondDetailBean = bondDetailBean;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (bondDetailBean != null) {
			initView();
		}
	}

	private void initView() {
		getViewHolder().header_view.setProductName(bondDetailBean.getName());
		getViewHolder().header_view.setApr(MathUtils.getNumberString(bondDetailBean.getApr()));
		getViewHolder().header_view.setInvest_deadline_label("剩余期限");
		getViewHolder().header_view.setInvestDeadline(bondDetailBean.getRemain_days()+"");
		getViewHolder().header_view.setInvestMinLabel("最小申购金额");
		getViewHolder().header_view.setInvestMinMoney(String.valueOf(bondDetailBean.getMin_bond_money()));
		// The bar gets an int while the label keeps the full value; if progress were 99.5, the bar
		// would show 99 and the label "99.5%".
		getViewHolder().header_view.setProgress((int) (bondDetailBean.getProgress()));
		getViewHolder().bonddetail_detail_collean.setText(bondDetailBean.getProgress() + "%");

		getViewHolder().header_view.setTotalAmountLabel("债权总价");
		getViewHolder().header_view.setTotalAmount(MathUtils.getNumberString(bondDetailBean.getBond_money(), "0.##"));
		getViewHolder().header_view.setRemainAmount(MathUtils.getNumberString(bondDetailBean.getAccount_wait(), "0.##"));

		String repay_way_str = "";
		// Borrow styles 1 to 5 each map to a repay method text; any other value leaves the text
		// empty.
		switch (bondDetailBean.getBorrow_style()) {
		case 1:
			repay_way_str = "等额本息";
			break;
		case 2:
			repay_way_str = "一次性还款";
			break;
		case 3:
			repay_way_str = "每月还息到期还本";
			break;
		case 4:
			repay_way_str = "提前付息到期还本";
			break;
		case 5:
			repay_way_str = "每月提前还息到期还本";
			break;
		}
		getViewHolder().repay_way_tv.setText(repay_way_str);

		// addtime is scaled by 1000 before formatting, and the L suffix makes the multiplication
		// use long arithmetic.
		String startdate = AppTools.timestampTotime(bondDetailBean.getAddtime() * 1000L, "yyyy-MM-dd HH:mm:ss");
		getViewHolder().invest_time_tv.setText(getString(R.string.invest_date, startdate));

		getViewHolder().invest_amount_between_tv.setText(getString(R.string.discount) + bondDetailBean.getBond_apr() + "%");

		// A tender count of 0 shows blank text rather than "0" with the unit.
		if (bondDetailBean.getTender_times() == 0) {
			getViewHolder().invest_number.setText("");
		} else {
			getViewHolder().invest_number.setText(bondDetailBean.getTender_times() + getString(R.string.unit_brushstroke));
		}

	}
}
