/*
 * Binds investment tender records to list rows showing the product name, an auto-tender marker, a
 * status label, the tender date, the lent amount, the expected interest, the end date and a type
 * frame. getView reuses recycled rows through a ViewHolder in the view tag, then maps the record's
 * numeric codes to text, colors, visibility and drawables with switch statements. A code outside a
 * switch's cases leaves that view as the recycled row last had it.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.app.bean.TradeRecordDispersiveTendersListBean;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;

import java.util.List;

public class TradeRecordDispersiveTendersListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The list is held by reference. A null list counts as empty, but getItem and getView index it
	 * without a check.
	 */
	private List<TradeRecordDispersiveTendersListBean.ResDataBean.ListBeanX.ListBean> list;

	public TradeRecordDispersiveTendersListAdapter(Context context, List<TradeRecordDispersiveTendersListBean.ResDataBean.ListBeanX.ListBean> list) {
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
		// Inflates and caches child lookups only for a new row; recycled rows reuse the holder
		// stored in their tag.
		if (null == view) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.item_trade_record_dispersive_tenders_list, viewGroup, false);
			holder.tvTenderName = view.findViewById(R.id.tv_tender_name);//产品名称
			holder.tvTenderAuto = view.findViewById(R.id.tv_tender_auto);//是否自投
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

		TradeRecordDispersiveTendersListBean.ResDataBean.ListBeanX.ListBean listBean = list.get(position);
		// For a null entry, no field is set, so the row keeps the content of whatever position it
		// showed before.
		if (listBean != null) {
			holder.tvTenderName.setText(listBean.getName());
			// Show status 1 and 3 get orange text and 2 and 4 get dark text. Other values change
			// neither the text nor the color.
			switch (listBean.getShowStatus()) {
				case 1:
					holder.tvTenderStatus.setText("投资成功");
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
					holder.tvTenderStatus.setText("投资失败");
					holder.tvTenderStatus.setTextColor(context.getResources().getColor(R.color.black_3A405A));
					break;
			}
			// The auto marker is hidden for 0 and shown for 1. Other values keep its current
			// visibility.
			switch (listBean.getIsAuto()) {
				case 0:
					holder.tvTenderAuto.setVisibility(View.GONE);
					break;
				case 1:
					holder.tvTenderAuto.setVisibility(View.VISIBLE);
					break;
			}
			// The type 0, 1 or 2 selects one of three frame drawables. Any other type keeps the
			// previous image.
			switch (listBean.getType()) {
				case 0:
					holder.ivTenderType.setImageDrawable(context.getResources().getDrawable(R.drawable.list_frame_6));
					break;
				case 1:
					holder.ivTenderType.setImageDrawable(context.getResources().getDrawable(R.drawable.list_frame_3));
					break;
				case 2:
					holder.ivTenderType.setImageDrawable(context.getResources().getDrawable(R.drawable.list_frame_1));
					break;
			}
			String format = "yyyy-MM-dd";
			// The add time is formatted as a year-month-day string with dashes.
			String addressTime = AppTools.timestampTotime(listBean.getAddTime(), format);
			holder.tvTenderAddTime.setText(addressTime);
			// Amounts are shown as given by the bean, with the currency character appended.
			holder.tvLoanMoney.setText(listBean.getMoney() + "元");
			holder.tvExpectInterest.setText(listBean.getInterest() + "元");
			// The end date is already text in the bean, so it is shown without formatting.
			holder.tvExpirationDate.setText(listBean.getShowEndTime());
		}
		return view;
	}

	static class ViewHolder {
		TextView tvTenderName;//产品名称
		TextView tvTenderAuto;//是否自投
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
