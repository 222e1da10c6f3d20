/*
 * Binds withdrawal records (RCashRecordBean) to rows built by reflection, showing the amount,
 * status, date, time and fee.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RCashRecordBean;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Cash_list_item;

import java.util.List;

public class CashRecordAdapter extends BaseAdapter {
	private Context context;
	private List<RCashRecordBean> list;

	public CashRecordAdapter(Context context, List<RCashRecordBean> list) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public RCashRecordBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Cash_list_item viewHolder;

		if (convertView == null) {
			Class viewHolderClass = Cash_list_item.class;
			LayoutInflater inflater = LayoutInflater.from(context);
			viewHolder = (Cash_list_item) ReflectUtils.injectViewHolder(
					viewHolderClass, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (Cash_list_item) convertView.getTag();
		}
		// Rows are recycled, so the top divider is set both ways: it is hidden for the first row
		// and shown for every other row.
		if(position==0){
			viewHolder.top_line.setVisibility(View.INVISIBLE);
		}else{
			viewHolder.top_line.setVisibility(View.VISIBLE);
		}

		RCashRecordBean record = getItem(position);
		// The amount always gets a leading minus sign added in front of its string form.
		viewHolder.listitem_tv_money.setText("-"+String.valueOf(record.getMoney()));
		viewHolder.cash_status.setText(record.getStatus());
		// addtime must hold a date and a time separated by a space. Part 0 goes to the first time
		// label and part 1 to the second, and a value with no space throws
		// ArrayIndexOutOfBoundsException.
		String []date=(record.getAddtime()).split(" ");
		viewHolder.listitem_tv_time1.setText(date[0]);
		viewHolder.listitem_tv_time2.setText(date[1]);
		// The fee is joined to the yuan unit string as it stands, with no number formatting.
		viewHolder.fee.setText(record.getFee()+context.getString(R.string.unit_yuan));
		
		return convertView;
	}

}
