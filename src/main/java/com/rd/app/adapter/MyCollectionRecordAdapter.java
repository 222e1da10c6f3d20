/*
 * Lists RMyCollectionRecordBean entries, writing each bean's name, dates, amounts and rate into
 * the text views of a reflection-built row holder. Rows are recycled through the view's tag.
 * Tapping a row opens ProductDetailsAct with the record's uuid and borrow id as extras.
 */
package com.rd.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.activity.ProductDetailsAct;
import com.rd.app.bean.r.RMyCollectionRecordBean;
import com.rd.framework.activity.ActivityUtils;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Record_listview_plan_item;

import java.util.List;

public class MyCollectionRecordAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<RMyCollectionRecordBean> mData;
	private Context context;

	public MyCollectionRecordAdapter(Context context,List<RMyCollectionRecordBean> mData){
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.mData = mData;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public RMyCollectionRecordBean getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Record_listview_plan_item viewHolder;
		// A new row is built only when none is recycled; a recycled row is assumed to carry its
		// holder as its tag.
		if(convertView==null){
			viewHolder=ReflectUtils.injectViewHolder(Record_listview_plan_item.class, inflater, null);
			convertView=viewHolder.getRootView();
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(Record_listview_plan_item)convertView.getTag();
		}
		final RMyCollectionRecordBean record=getItem(position);
		viewHolder.invest_name_tv.setText(record.getBorrow_name());
		viewHolder.invest_time_tv.setText(record.getAdd_time());
		viewHolder.interest_time.setText(record.getStart_date());
		viewHolder.expected_to_expire.setText(record.getRepayment_time());
		// Concatenating "" forces a String, so the CharSequence overload of setText is used.
		viewHolder.anticipated_interest.setText(record.getTotal_capital()+"");
		// The rate gets a prefix and a percent sign, e.g. 8.5 gives "年化率:8.5%".
		viewHolder.invest_status_tv.setText("年化率:"+record.getApr()+"%");
		viewHolder.invest_money_tv.setText(record.getInterest()+"");
		// The listener is replaced on every bind, so the captured position always matches the
		// row's current item.
		viewHolder.rl_record_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("uuid",getItem(position).getUuid());
				intent.putExtra("id",getItem(position).getBorrow_id());
				// The stored Context is cast to Activity here, so callers must pass an Activity.
				ActivityUtils.push((Activity)context, ProductDetailsAct.class,intent);
			}
		});
		return convertView;
	}

}
