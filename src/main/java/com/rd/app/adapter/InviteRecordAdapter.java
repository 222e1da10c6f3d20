/*
 * Lists invite records from the same bean type as InvestRecordAdapter, reusing a generated holder
 * from each row's tag. Each row shows the user name, the invite date and the invested amount
 * formatted with pattern "0.##".
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RInvestRcordBean;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Invite_listview_item;

import java.util.List;

public class InviteRecordAdapter extends BaseAdapter{
	
	private List<RInvestRcordBean> mData;
	private LayoutInflater inflater;
	private int from;
	
	public InviteRecordAdapter(Context context,List<RInvestRcordBean> data,int from) {
		super();
		this.inflater = LayoutInflater.from(context);
		this.mData = data;
		this.from = from;
	}
	
	@Override
	public int getCount() {
		// The list must be non-null.
		return mData.size();
	}

	@Override
	public RInvestRcordBean getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Invite_listview_item viewHolder = null;
		if(convertView == null){
			viewHolder = ReflectUtils.injectViewHolder(Invite_listview_item.class, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (Invite_listview_item) convertView.getTag();
		}
		RInvestRcordBean record = getItem(position);
		viewHolder.invest_name_tv.setText(record.getUsername());
		// invite_time is parsed and multiplied by 1000 like addtime in InvestRecordAdapter, but
		// this pattern keeps only year, month and day.
		String date = AppTools.timestampTotime(Long.parseLong(record.getInvite_time())*1000, "yyyy-MM-dd");
		viewHolder.invest_time_tv.setText(date);
		viewHolder.invest_money_tv.setText(MathUtils.getNumberString(record.getInvestAmount(), "0.##"));
		return convertView;
	}
}
