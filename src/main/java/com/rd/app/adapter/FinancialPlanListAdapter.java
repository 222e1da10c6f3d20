/*
 * Binds a list of financial plan beans to rows of item_financial_plan_list. getView inflates a row
 * only when no recycled view is offered, caches its child views in a ViewHolder stored as the view
 * tag, and on reuse reads that holder back instead of searching again. Each bind writes the name,
 * issue number, rate and term, and picks a balance text from the string status code. It then
 * switches the icon, progress drawable and text colours on whether the integer progress equals
 * 100.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.bean.FinancialPlanListBean;
import com.rd.app.utils.MathUtils;
import com.rd.jkc.R;

import java.text.DecimalFormat;
import java.util.List;

public class FinancialPlanListAdapter extends BaseAdapter {
	
	private Context context;
	/**
	 * The list passed to the constructor is held by reference, so the adapter reads whatever the
	 * caller later puts in it.
	 */
	private List<FinancialPlanListBean.ResDataBean.DataListBean> list;
	
	public FinancialPlanListAdapter(Context context, List<FinancialPlanListBean.ResDataBean.DataListBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so the container has no position to ask getItem or getView
		// for.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so an id follows the slot rather than the bean when the
		// list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder	holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating against the parent with attachToRoot false gives the row the parent's
			// layout params without adding it to the parent here; the container adds it itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_financial_plan_list, parent,false);
			holder.tvTenderName = (TextView) convertView.findViewById(R.id.tv_tender_name);
			holder.tvTenderNum = (TextView) convertView.findViewById(R.id.tv_tender_num);
			holder.tvTenderApr = (TextView) convertView.findViewById(R.id.tv_tender_apr);
			holder.tv_tender_apr_per_cent = (TextView) convertView.findViewById(R.id.tv_tender_apr_per_cent);
			holder.tvTenderLimit = (TextView) convertView.findViewById(R.id.tv_tender_time_limit);
			holder.tvTenderLimitUnit = (TextView) convertView.findViewById(R.id.tv_tender_time_limit_unit);
			holder.tvDescriptionTenderApr = (TextView) convertView.findViewById(R.id.tv_description_tender_apr);
			holder.tvDescriptionTenderLimite = (TextView) convertView.findViewById(R.id.tv_description_tender_time_limit);
			holder.tvDescriptionTenderBalance = (TextView) convertView.findViewById(R.id.tv_description_tender_balance);
			holder.rlTenderLimit = (RelativeLayout) convertView.findViewById(R.id.rl_tender_time_limit);
			holder.ivTenderType = (ImageView) convertView.findViewById(R.id.iv_tender_type);
			holder.pbTenderProgressBar = (ProgressBar) convertView.findViewById(R.id.pb_tender_progress_bar);
			// Storing the holder in the tag lets the else branch skip all twelve findViewById
			// lookups when a row is recycled.
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder)convertView.getTag();
		}
		FinancialPlanListBean.ResDataBean.DataListBean listBean = list.get(position);
		// A null entry skips all binding, so a recycled row keeps the texts and styling of the
		// entry it showed before.
		if (listBean != null) {
			holder.tvTenderName.setText(listBean.getName());
			holder.tvTenderNum.setText(listBean.getId()+"期");
			holder.tvTenderApr.setText(MathUtils.getNumberString(listBean.getApr()));
			holder.tvTenderLimit.setText(String.valueOf(listBean.getTimeLimit()));
			holder.tvDescriptionTenderLimite.setText("计划期限");
			// The pattern groups thousands and drops decimals, e.g. a waiting amount of 1234567.8
			// is shown as "1,234,568" inside the remaining-balance text.
			DecimalFormat	df = new DecimalFormat(",##0");
			
			// Status is compared as a string. A code not listed here clears the balance text.
			switch (listBean.getStatus()) {
			case "4":
				holder.tvDescriptionTenderBalance.setText("已满额状态");
				break;
			case "1":
				holder.tvDescriptionTenderBalance.setText("剩余"+df.format(listBean.getAccountWait())+"元");
				break;
			case "3":
			case "6":
				holder.tvDescriptionTenderBalance.setText("还款中状态");
				break;	
			case "5":
			case "7":
				holder.tvDescriptionTenderBalance.setText("已结束状态");
				break;
			default:
				holder.tvDescriptionTenderBalance.setText("");
				break;
			}
			
			// The cast truncates, e.g. scales 99.6 becomes 99, which sets the bar to 99 and takes
			// the not-complete styling below.
			int scales = (int)listBean.getScales();
			holder.pbTenderProgressBar.setProgress(scales);
			// Both branches set the icon, the progress drawable and all four text colours because
			// rows are recycled; leaving any of them out of one branch would let a previous row's
			// styling stay visible.
			if (scales == 100) {
				holder.ivTenderType.setImageResource(R.drawable.list_frame_4);
				holder.pbTenderProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.shape_progressbar_complete));
				holder.tvTenderApr.setTextColor(context.getResources().getColor(R.color.gray_97A5B6));
				holder.tv_tender_apr_per_cent.setTextColor(context.getResources().getColor(R.color.gray_97A5B6));
				holder.tvTenderLimit.setTextColor(context.getResources().getColor(R.color.gray_97A5B6));
				holder.tvTenderLimitUnit.setTextColor(context.getResources().getColor(R.color.gray_97A5B6));
				
			}else {
				holder.ivTenderType.setImageResource(R.drawable.list_frame_2);
				holder.pbTenderProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.shape_progressbar));
				holder.tvTenderApr.setTextColor(context.getResources().getColor(R.color.black_3A405A));
				holder.tv_tender_apr_per_cent.setTextColor(context.getResources().getColor(R.color.black_3A405A));
				holder.tvTenderLimit.setTextColor(context.getResources().getColor(R.color.black_3A405A));
				holder.tvTenderLimitUnit.setTextColor(context.getResources().getColor(R.color.black_3A405A));
			}
		}
		return convertView;
	}

	/**
	 * Holds one row's child views; it is created once per inflated row and reached again through
	 * the view tag.
	 */
	static class ViewHolder{
		TextView tvTenderName;
		TextView tvTenderNum;
		TextView tvTenderApr;
		TextView tv_tender_apr_per_cent;
		TextView tvTenderLimit;
		TextView tvTenderLimitUnit;
		TextView tvDescriptionTenderApr;
		TextView tvDescriptionTenderLimite;
		TextView tvDescriptionTenderBalance;
		RelativeLayout rlTenderLimit;
		ImageView ivTenderType;
		ProgressBar pbTenderProgressBar;
	}
}
