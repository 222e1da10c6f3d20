/*
 * Lists RMyInvestRecordBean entries, showing each bean's name, start time and amount in a
 * recycled, reflection-built row holder. A numeric status code is turned into a short Chinese
 * label.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RMyInvestRecordBean;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Record_listview_item;

import java.util.List;

public class MyInvestRecordAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<RMyInvestRecordBean> mData;
	/**
	 * Set by the constructor; getView reads each record's own status instead.
	 */
	private int status;
	private Context context;

	public MyInvestRecordAdapter(Context context,List<RMyInvestRecordBean> mData,int status){
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.mData = mData;
		this.status = status;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public RMyInvestRecordBean getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Record_listview_item viewHolder;
		// A holder is built only for a fresh row; recycled rows bring theirs in the tag.
		if(convertView==null){
			viewHolder=ReflectUtils.injectViewHolder(Record_listview_item.class, inflater, null);
			convertView=viewHolder.getRootView();
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(Record_listview_item)convertView.getTag();
		}
		RMyInvestRecordBean record=getItem(position);
		viewHolder.invest_name_tv.setText(record.getBorrow_name());
		viewHolder.invest_time_tv.setText(record.getStart_time());
		// String.valueOf avoids the setText(int) overload, which would treat the number as a
		// resource id.
		viewHolder.invest_money_tv.setText(String.valueOf(record.getMoney()));
		// Codes 0, 1 and 2 map to bidding, success and failure; any other code leaves
		// invest_status_tv unchanged.
		switch (record.getStatus()){
			case 0:
				viewHolder.invest_status_tv.setText("投标中");
				break;
			case 1:
				viewHolder.invest_status_tv.setText("成功");
				break;
			case 2:
				viewHolder.invest_status_tv.setText("失败");
				break;
		}
		return convertView;
	}

}
