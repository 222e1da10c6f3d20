/*
 * Binds financial plan join records to list rows showing the plan name, a status label, the join
 * date, the joined amount, the expected interest and the end date. getView reuses recycled rows
 * through a ViewHolder kept in the view tag and maps the numeric status to text and color. Amounts
 * pass through MathUtils.getNumberString, and both timestamps go through AppTools.timestampTotime
 * with one shared pattern.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.app.bean.TradeRecordFinancialPlanListBean;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.jkc.R;

import java.util.List;

public class TradeRecordFinancialPlanListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Held by reference. A null list yields zero rows, while getItem and getView index it
	 * directly.
	 */
	private List<TradeRecordFinancialPlanListBean.ResDataBean.ListBean> list;

	public TradeRecordFinancialPlanListAdapter(Context context, List<TradeRecordFinancialPlanListBean.ResDataBean.ListBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		// A new row is inflated against the parent without attaching, and its child lookups are
		// cached in the tag for later reuse.
		if (null == view) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.item_trade_record_financial_plan_list, viewGroup, false);
			holder.tvTenderName = view.findViewById(R.id.tv_tender_name);//产品名称
			holder.tvTenderStatus = view.findViewById(R.id.tv_tender_status);//状态
			holder.tvTenderAddTime = view.findViewById(R.id.tv_tender_add_time);//投标时间
			holder.tvDescriptionLoanMoney = view.findViewById(R.id.tv_description_loan_money);
			holder.tvDescriptionExpectInterest = view.findViewById(R.id.tv_description_expect_interest);
			holder.tvDescriptionExpirationDate = view.findViewById(R.id.tv_description_expiration_date);
			holder.tvLoanMoney = view.findViewById(R.id.tv_loan_money);//借出金额
			holder.tvExpectInterest = view.findViewById(R.id.tv_expect_interest);//预期利息
			holder.tvExpirationDate = view.findViewById(R.id.tv_expiration_date);//到期时间
			holder.ivTenderType = view.findViewById(R.id.iv_tender_type);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		TradeRecordFinancialPlanListBean.ResDataBean.ListBean listBean = list.get(position);
		// A null entry skips all binding, so a recycled row shows its previous content.
		if (listBean != null) {
			holder.tvTenderName.setText(listBean.getPlanName());
			// Statuses 1 and 3 use orange and statuses 2 and 4 use dark text. Any other status
			// leaves the recycled label and color unchanged.
			switch (listBean.getStatus()) {
				case 1:
					holder.tvTenderStatus.setText("加入成功");
					holder.tvTenderStatus.setTextColor(context.getResources().getColor(R.color.orange_ff7142));
					break;
				case 2:
					holder.tvTenderStatus.setText("还款中");
					holder.tvTenderStatus.setTextColor(context.getResources().getColor(R.color.black_3A405A));
					break;
				case 3:
					holder.tvTenderStatus.setText("还款成功");
					holder.tvTenderStatus.setTextColor(context.getResources().getColor(R.color.orange_ff7142));
					break;
				case 4:
					holder.tvTenderStatus.setText("加入失败");
					holder.tvTenderStatus.setTextColor(context.getResources().getColor(R.color.black_3A405A));
					break;


			}
			// One year-month-day pattern serves both the join date and the end date, so the two
			// columns match.
			String format = "yyyy-MM-dd";
			String addressTime = AppTools.timestampTotime(listBean.getAddTime(), format);
			holder.tvTenderAddTime.setText(addressTime);
			// Amounts are formatted by MathUtils.getNumberString before the currency character is
			// appended.
			holder.tvLoanMoney.setText(MathUtils.getNumberString(listBean.getJoinMoney()) + "元");
			holder.tvExpectInterest.setText(MathUtils.getNumberString(listBean.getExpectInterest()) + "元");
			holder.tvExpirationDate.setText(AppTools.timestampTotime(listBean.getEndTime(), format));
		}
		return view;
	}

	static class ViewHolder {

		TextView tvTenderName;//产品名称
		TextView tvTenderStatus;//状态
		TextView tvTenderAddTime;//投标时间
		TextView tvDescriptionLoanMoney;
		TextView tvDescriptionExpectInterest;
		TextView tvDescriptionExpirationDate;
		TextView tvLoanMoney;//借出金额
		TextView tvExpectInterest;//预期利息
		TextView tvExpirationDate;//到期时间
		ImageView ivTenderType;
	}

}
