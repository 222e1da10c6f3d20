/*
 * Lists investment records from a list of beans, with a mode flag chosen at construction. In mode
 * 0 the amount comes from getMoney formatted with pattern "0.##"; any other mode shows
 * getTender_money as returned. Each row also shows the user name, the add time and a label for how
 * the tender was made.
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
import com.rd.jkc.gen.viewholder.Record_listview_item;

import java.util.List;

public class InvestRecordAdapter extends BaseAdapter{
	
	private List<RInvestRcordBean> mData;
	private LayoutInflater inflater;
	private int from;
	
	public InvestRecordAdapter(Context context,List<RInvestRcordBean> data,int from) {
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
		Record_listview_item viewHolder = null;
		if(convertView == null){
			viewHolder = ReflectUtils.injectViewHolder(Record_listview_item.class, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (Record_listview_item) convertView.getTag();
		}
		RInvestRcordBean record = getItem(position);
		viewHolder.invest_name_tv.setText(record.getUsername());
		// addtime is parsed as a long and multiplied by 1000 before formatting, e.g. "1500000000"
		// becomes 1500000000000.
		String date = AppTools.timestampTotime(Long.parseLong(record.getAddtime())*1000, "yyyy-MM-dd HH:mm:ss");
		viewHolder.invest_time_tv.setText(date);
		if(from == 0){
			viewHolder.invest_money_tv.setText(MathUtils.getNumberString(record.getMoney(), "0.##"));
		}else{
			viewHolder.invest_money_tv.setText(record.getTender_money());
		}
		// getTender_type indexes this array directly, so it must be 0, 1 or 2; any other value
		// throws ArrayIndexOutOfBoundsException.
		String[] array = new String[]{"网站投标","自动投标","手机投标"};
		viewHolder.invest_status_tv.setText(array[record.getTender_type()]);
		return convertView;
	}
}
