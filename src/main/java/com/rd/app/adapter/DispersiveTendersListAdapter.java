/*
 * Renders the dispersive tender list using a hand-written ViewHolder. Each row shows the name, the
 * id with a period suffix, the rate, the term and its unit, a funding progress bar, a type badge
 * and a status line. Completion, taken as the integer part of getScales(), drives the styling. A
 * value of 100 switches the badge, the progress drawable and the number colors to the grey
 * finished look. Any lower value picks a badge from type and category and restores the active
 * colors. The status code string then chooses the balance text, and the type together with the
 * borrow time type chooses day or month as the unit.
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

import com.rd.app.bean.DispersiveTendersListBean;
import com.rd.app.utils.MathUtils;
import com.rd.jkc.R;

import java.text.DecimalFormat;
import java.util.List;

public class DispersiveTendersListAdapter extends BaseAdapter {
	private Context context;
	private List<DispersiveTendersListBean.ResDataBean.DataListBean> list;//分散理财标列表

	public DispersiveTendersListAdapter(Context context, List<DispersiveTendersListBean.ResDataBean.DataListBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Passing the parent with attachToRoot false gives the row layout parameters made for
			// the list, while leaving the attaching to the ListView.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_dispersive_tenders_list, parent, false);
			holder.tvTenderName = (TextView) convertView.findViewById(R.id.tv_tender_name);
			holder.tvTenderNum = (TextView) convertView.findViewById(R.id.tv_tender_num);

			holder.tvTenderApr = (TextView) convertView.findViewById(R.id.tv_tender_apr);//在售利率
			holder.tv_tender_apr_per_cent = (TextView) convertView.findViewById(R.id.tv_tender_apr_per_cent);
			holder.tvTenderLimit = (TextView) convertView.findViewById(R.id.tv_tender_time_limit);//借款期限

			holder.tvTenderLimitUnit = (TextView) convertView.findViewById(R.id.tv_tender_time_limit_unit);//借款期限单位
			holder.tvDescriptionTenderApr = (TextView) convertView.findViewById(R.id.tv_description_tender_apr);
			holder.tvDescriptionTenderLimite = (TextView) convertView.findViewById(R.id.tv_description_tender_time_limit);
			holder.tvDescriptionTenderBalance = (TextView) convertView.findViewById(R.id.tv_description_tender_balance);
			holder.rlTenderLimit = (RelativeLayout) convertView.findViewById(R.id.rl_tender_time_limit);
			holder.ivTenderType = (ImageView) convertView.findViewById(R.id.iv_tender_type);
			holder.pbTenderProgressBar = (ProgressBar) convertView.findViewById(R.id.pb_tender_progress_bar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		DispersiveTendersListBean.ResDataBean.DataListBean listBean = list.get(position);
		if (listBean != null) {
			holder.tvTenderName.setText(listBean.getName());
			holder.tvTenderNum.setText(listBean.getId() + "期");

			holder.tvTenderApr.setText(MathUtils.getNumberString(listBean.getApr()));
			holder.tvTenderLimit.setText(String.valueOf(listBean.getTimeLimit()));
			holder.tvDescriptionTenderLimite.setText("出借期限");

			// The cast truncates instead of rounding: 99.9 becomes 99. A tender therefore counts
			// as full only when scales is at least 100 and below 101.
			int scales = (int) listBean.getScales();
			holder.pbTenderProgressBar.setProgress(scales);
			//当前的数字是整型的  ,当等于100时   将该文本框颜色设置成灰色即可
			if (scales == 100) {
				holder.ivTenderType.setImageResource(R.drawable.list_frame_4);
				holder.pbTenderProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.shape_progressbar_complete));
				holder.tvTenderApr.setTextColor(context.getResources().getColor(R.color.gray_97A5B6));
				holder.tv_tender_apr_per_cent.setTextColor(context.getResources().getColor(R.color.gray_97A5B6));
				holder.tvTenderLimit.setTextColor(context.getResources().getColor(R.color.gray_97A5B6));
				holder.tvTenderLimitUnit.setTextColor(context.getResources().getColor(R.color.gray_97A5B6));
			} else {
				// The colors and progress drawable are also reset in this branch, because a
				// recycled row may still carry the grey styling of a full tender.
				if (listBean.getType() == 1) {
					if (listBean.getCategory() == 0) {
						holder.ivTenderType.setImageResource(R.drawable.list_frame_6);
					} else if (listBean.getCategory() == 1) {
						holder.ivTenderType.setImageResource(R.drawable.list_frame_3);
					}
				} else if (listBean.getType() == 3) {
					holder.ivTenderType.setImageResource(R.drawable.list_frame_1);
				}
				holder.pbTenderProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.shape_progressbar));
				holder.tvTenderApr.setTextColor(context.getResources().getColor(R.color.black_3A405A));
				holder.tv_tender_apr_per_cent.setTextColor(context.getResources().getColor(R.color.black_3A405A));
				holder.tvTenderLimit.setTextColor(context.getResources().getColor(R.color.black_3A405A));
				holder.tvTenderLimitUnit.setTextColor(context.getResources().getColor(R.color.black_3A405A));
			}
			// The pattern groups thousands and keeps no decimals, so an account wait of 12345.6
			// prints as "12,346".
			DecimalFormat df = new DecimalFormat(",##0");
			// An unlisted status clears the balance text. A null status throws
			// NullPointerException.
			switch (listBean.getStatus()) {
				case "1":
					if (scales == 100) {//已满标不在显示剩余金额
						holder.tvDescriptionTenderBalance.setText("已满标状态");
					} else {
						holder.tvDescriptionTenderBalance.setText("剩余" + df.format(listBean.getAccountWait()) + "元");
					}
					break;
				// Codes 3, 6 and 7 share the repaying label, and codes 4, 5, 8, 49 and 59 share
				// the finished label. Matching is on exact strings, so "03" falls through to
				// default.
				case "3":
				case "6":
				case "7":
					holder.tvDescriptionTenderBalance.setText("还款中状态");
					break;
				case "4":
				case "5":
				case "8":
				case "49":
				case "59":
					holder.tvDescriptionTenderBalance.setText("已结束状态");
					break;
				default:
					holder.tvDescriptionTenderBalance.setText("");
					break;
			}
			//期限单位：天或月
			if (listBean.getType() == 1 && listBean.getBorrowTimeType() == 1) {
				holder.tvTenderLimitUnit.setText(context.getString(R.string.unit_day));
			} else {
				holder.tvTenderLimitUnit.setText(context.getString(R.string.unit_month));
			}

		}
		return convertView;
	}

	/**
	 * Holds the child views looked up once per inflated row and is stored as the row's tag, so
	 * recycled rows skip findViewById.
	 */
	static class ViewHolder {
		ImageView ivTenderType;//标类型
		ProgressBar pbTenderProgressBar;//进度条
		TextView tvTenderName;//标名
		TextView tvTenderNum;//标号
		TextView tvTenderApr;//利率数字
		TextView tv_tender_apr_per_cent;//利率百分号
		RelativeLayout rlTenderLimit;//借款期限
		TextView tvTenderLimit;//借款期限数字
		TextView tvTenderLimitUnit;//借款期限单位（天、月）
		TextView tvDescriptionTenderApr;//在售利率描述
		TextView tvDescriptionTenderLimite;//借款期限描述
		/**
		 * Holds the status line: remaining balance, repaying, finished or empty, as chosen by the
		 * switch in getView.
		 */
		TextView tvDescriptionTenderBalance;
	}
}
