/*
 * Turns a list of completed transfer records into rows showing the bond name, the add time as a
 * yyyy-MM-dd date, and the bond amount. Each new row gets a reflection-injected view holder that
 * is kept as the row tag, so recycled rows reuse it.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RTransferedBean;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Transfering_list_item_two;

import java.util.List;

public class TransferedAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<RTransferedBean> mData;

	public TransferedAdapter(Context context, List<RTransferedBean> data) {
		inflater = LayoutInflater.from(context);
		mData = data;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public RTransferedBean getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Transfering_list_item_two viewHolder;
		if (convertView == null) {
			viewHolder = ReflectUtils.injectViewHolder(
					Transfering_list_item_two.class, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (Transfering_list_item_two) convertView.getTag();
		}



		RTransferedBean record = getItem(position);
		viewHolder.product_name.setText(record.getBond_name());
		// Addtime arrives as a string of seconds. The value "0" shows a placeholder; any other
		// value must parse as a long, or parseLong throws NumberFormatException.
		if(record.getAddtime().equals("0")){
			viewHolder.remain_days.setText("--");
		}else{
			// Seconds are multiplied by 1000 into milliseconds before formatting, so 1500000000
			// becomes 1500000000000.
			String date = AppTools.timestampTotime(Long.parseLong(record.getAddtime())* 1000, "yyyy-MM-dd");
			viewHolder.remain_days.setText(date);
		}
		viewHolder.can_tranfer_money.setText(MathUtils.getNumberString(record.getBond_money()));

		return convertView;
	}
}
