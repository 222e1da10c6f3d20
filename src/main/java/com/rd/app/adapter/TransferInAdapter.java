/*
 * Shows transfer records as list rows with a bond name, a start time, an amount and a status
 * label. Rows are created by ReflectUtils.injectViewHolder from the Record_listview_item holder
 * class and reused through the view tag. Each bind reads the bean through getItem.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RTransferInBean;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Record_listview_item;

import java.util.List;

public class TransferInAdapter extends BaseAdapter {
	/**
	 * The data list is held by reference and must be non-null, because getCount calls size on it.
	 */
	private List<RTransferInBean> mData;
	private LayoutInflater inflater;

	public TransferInAdapter(Context context, List<RTransferInBean> data) {
		inflater = LayoutInflater.from(context);
		mData = data;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public RTransferInBean getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Record_listview_item holder;
		if (convertView == null) {
			// The holder is built by reflection with the inflater taken from the constructor's
			// context. Its root view is the row that gets tagged and returned.
			holder = (Record_listview_item) ReflectUtils.injectViewHolder(
					Record_listview_item.class,
					inflater,
					null);
			convertView = holder.getRootView();
			convertView.setTag(holder);
		} else {
			holder = (Record_listview_item) convertView.getTag();
		}
		RTransferInBean rollOutBean = getItem(position);
		holder.invest_name_tv.setText(rollOutBean.getBond_name());
		holder.invest_time_tv.setText(rollOutBean.getStart_time());
		// Concatenating with an empty string turns the amount into text before it reaches setText.
		holder.invest_money_tv.setText(rollOutBean.getMoney() + "");
		// Statuses 0, 1 and 2 map to the pending, success and failure labels. Any other value
		// leaves the recycled row's label unchanged.
		switch (rollOutBean.getStatus()) {
			case 0:
				holder.invest_status_tv.setText("投标待处理");
				break;
			case 1:
				holder.invest_status_tv.setText("成功");
				break;
			case 2:
				holder.invest_status_tv.setText("失败");
				break;
		}

		return convertView;
	}
}
