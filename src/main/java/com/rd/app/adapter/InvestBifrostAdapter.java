/*
 * Shows join records held as JSON objects in a static array shared by every instance, so whatever
 * is assigned to array sets the rows of all adapters of this class at once. Each row shows the
 * hidden user name, the formatted add time, a copy count and an amount.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.utils.AppTools;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Record_listview_item;

import org.json.JSONArray;
import org.json.JSONObject;

public class InvestBifrostAdapter extends BaseAdapter{
	
	public static JSONArray array;
	
	private LayoutInflater inflater;
	private int from;
	
	public InvestBifrostAdapter(Context context) {
		super();
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return array == null?0:array.length();
	}

	@Override
	public JSONObject getItem(int position) {
		// optJSONObject gives null for an entry that is not a JSON object, and getView reads
		// fields from the result without a check.
		return array.optJSONObject(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Record_listview_item viewHolder = null;
		if(convertView == null){
			viewHolder = ReflectUtils.injectViewHolder(Record_listview_item.class, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (Record_listview_item) convertView.getTag();
		}
		JSONObject record = getItem(position);
		viewHolder.invest_name_tv.setText(record.optString("hideUserName"));
		// addTime must be a numeric string; it is parsed and passed to the formatter without
		// scaling, unlike InvestRecordAdapter and InviteRecordAdapter, which multiply their times
		// by 1000.
		String date = AppTools.timestampTotime(Long.parseLong(String.valueOf(record.optString("addTime"))), "yyyy-MM-dd HH:mm:ss");
		viewHolder.invest_time_tv.setText(date);
		viewHolder.invest_money_tv.setText(record.optString("joinCopies")+"份");
		viewHolder.invest_status_tv.setText(record.optString("joinMoney")+"元");
		return convertView;
	}
}
