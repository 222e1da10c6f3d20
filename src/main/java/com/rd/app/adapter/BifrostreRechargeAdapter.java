/*
 * Shows coin records in a timeline list. Each row shows the add time down to the second, the
 * record type name and the coin amount, and the first row hides its top connector line.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.BifrosteConsumptionBean;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Bifrostr_Charge_item;

import java.text.SimpleDateFormat;
import java.util.List;

public class BifrostreRechargeAdapter extends BaseAdapter {
	private Context context;
	private List<BifrosteConsumptionBean> list;
	public BifrostreRechargeAdapter(Context context,List<BifrosteConsumptionBean> list){
		this.list = list;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are built.
		return list == null?0:list.size();
	}

	@Override
	public BifrosteConsumptionBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Bifrostr_Charge_item viewHolder;
		// The holder comes from the generated class through ReflectUtils and is tagged on its root
		// view so later binds can reuse it.
		if (convertView == null) {
			Class viewHolderClass = Bifrostr_Charge_item.class;
			LayoutInflater inflater = LayoutInflater.from(context);
			viewHolder = (Bifrostr_Charge_item) ReflectUtils
					.injectViewHolder(viewHolderClass, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (Bifrostr_Charge_item) convertView.getTag();
		}
		// INVISIBLE keeps the line's space, so the first row lines up with the rest. Every other
		// row sets it back to VISIBLE, because recycled views may have come from position 0.
		if(position ==0){
			viewHolder.top_line.setVisibility(View.INVISIBLE);
		}else{
			viewHolder.top_line.setVisibility(View.VISIBLE);
		}
		  BifrosteConsumptionBean record=getItem(position);
		  
		  // The add time is taken as milliseconds and printed with seconds, so each record shows
		  // its full time of day.
		  SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	       long addTime = record.getAddTime();
	       Long add_endTime = new Long(addTime);
	        String present_addTime = format.format(add_endTime);
	        viewHolder.listitem_tv_time1.setText(present_addTime);
	        viewHolder.recharge_status.setText(record.getCoinsTypeName());
	        // The empty-string concatenation turns the coin value into text for setText.
	        viewHolder.listitem_tv_money.setText(""+record. getCoins());
		  
		return convertView;
	}

}
