/*
 * Fills the top half of a union-borrow detail screen from an RUnionBorrowBean: name, rate, term in
 * months, minimum amount, funding progress, total and remaining amounts, repayment way, start time
 * and allowed amount range. The views are filled once, from onActivityCreated, and the bean is
 * never re-read afterwards, so showing newer data takes a new fragment instance built with the new
 * bean.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.rd.app.bean.r.RUnionBorrowBean;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_union_borrow_details_top;

/**
 * The bean arrives only through the one-argument constructor; initView shows nothing without it.
 */
@SuppressLint("ValidFragment")
public class UnionBorrowDetailsTopFrag extends BasicFragment<Frag_union_borrow_details_top> {
	private RUnionBorrowBean unionBorrowDetailBean;

	public UnionBorrowDetailsTopFrag() {
	}

	public UnionBorrowDetailsTopFrag(RUnionBorrowBean unionBorrowDetailBean) {
		this.unionBorrowDetailBean = unionBorrowDetailBean;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
	}

	private void initView() {
		if (unionBorrowDetailBean == null) {
			return;
		}
		this.getViewHolder().header_view.setProductName(unionBorrowDetailBean.getName());
		this.getViewHolder().header_view.setApr(String.valueOf(unionBorrowDetailBean.getApr()));//年利率

		this.getViewHolder().header_view.setInvestDeadline(String.valueOf(unionBorrowDetailBean.getTime_limit()));

		this.getViewHolder().header_view.setTimeLimitUnit(getString(R.string.unit_month));
		this.getViewHolder().header_view.setInvestMinMoney(String.valueOf(unionBorrowDetailBean.getLowest_account()));

		// The progress bar takes an int, so the cast drops the fraction: scales of 66.7 put the
		// bar at 66 while the text below still shows "66.7%".
		this.getViewHolder().header_view.setProgress((int) unionBorrowDetailBean.getScales());
		this.getViewHolder().product_detail_collean.setText(unionBorrowDetailBean.getScales() + "%");

		// In decimal-format notation "0.##" allows at most two fractional digits and hides
		// trailing zeros, so 12000.50 shows as "12000.5" and 12000.00 as "12000".
		this.getViewHolder().header_view.setTotalAmount(MathUtils.getNumberString(unionBorrowDetailBean.getAccount(), "0.##"));// 借款总额

		this.getViewHolder().header_view.setRemainAmount(MathUtils.getNumberString(unionBorrowDetailBean.getAccount_wait(), "0.##"));

		String repay_way_str = "";
		// Style codes 1 to 5 each pick a repayment-way label; any other code leaves the label as
		// an empty string.
		switch (unionBorrowDetailBean.getStyle()) {
			case 1:
				repay_way_str = "按月分期还款";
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

		this.getViewHolder().repay_way_tv.setText(repay_way_str);//  还款方式

		// addtime is in seconds, and appending "000" as text turns it into milliseconds before
		// parsing, e.g. 1500000000 becomes 1500000000000; Long.parseLong throws if the joined text
		// is not a whole number.
		String startDate = AppTools.timestampTotime(Long.parseLong(unionBorrowDetailBean.getAddtime() + "000"), "yyyy-MM-dd HH:mm:ss");
		this.getViewHolder().invest_time_tv.setText(getString(R.string.invest_date, startDate));//出借时间

		// A most_account of 0.0 is treated as no upper limit, so the range ends at the full
		// account instead; both bounds are cast to int, which truncates, e.g. 100.9 shows as 100.
		if (unionBorrowDetailBean.getMost_account() == 0.0) {
			this.getViewHolder().invest_amount_between_tv.setText(String.format(getString(R.string.invest_between), (int) unionBorrowDetailBean.getLowest_account(), (int) unionBorrowDetailBean.getAccount()));
		} else {
			this.getViewHolder().invest_amount_between_tv.setText(String.format(getString(R.string.invest_between), (int) unionBorrowDetailBean.getLowest_account(), (int) unionBorrowDetailBean.getMost_account()));
		}

	}
}
