/*
 * Binds a list of product beans to rows built from a generated view-holder class. Each row shows
 * name, rate, term, minimum amount and a progress bar. A product counts as sold out when its scale
 * is 100 or its status is 3; it then shows the sold-out string in black, and otherwise it shows
 * the percentage in orange.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RInformaitonBean;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Bifrost_list_item;

import java.util.List;

public class BifrostListAdapter extends BaseAdapter {
	private List<RInformaitonBean> list;
	private Context mContext;
	public BifrostListAdapter(Context context, List<RInformaitonBean> list) {
		this.list = list;
		this.mContext = context;
	}


	@Override
	public int getCount() {
		return list.size();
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
		Bifrost_list_item viewHolder;
		// ReflectUtils builds the holder from the generated class and inflates its layout. The
		// holder's root view becomes the row, and the holder is kept as its tag for reuse.
		if (convertView == null) {
			Class viewHolderClass = Bifrost_list_item.class;
			LayoutInflater inflater = LayoutInflater.from(mContext);
			viewHolder = (Bifrost_list_item) ReflectUtils
					.injectViewHolder(viewHolderClass, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (Bifrost_list_item) convertView.getTag();
		}

		RInformaitonBean product = list.get(position);
		viewHolder.productitem_tv_name.setText(product.getName());
		viewHolder.productitem_tv_apr.setText(String.valueOf(product.getApr()));
		viewHolder.productitem_tv_limit.setText(product.getTime_limit());
		// Concatenating with an empty string turns the numeric value into text for setText.
		viewHolder.productitem_tv_minmoney.setText(""+product.getTrans_number_sub());
		
		// Sold-out rows clear the progress bar and replace the percentage with the sell_finish
		// string. Both branches set all three colors, so a recycled row never keeps the other
		// state's color.
		if(product.getScales() == 100 || product.getStatus() == 3){ //售罄
			viewHolder.productitem_progress.setProgress(0);
			viewHolder.productitem_tv_progress.setTextColor(mContext.getResources().getColor(R.color.app_tv_black3));
			viewHolder.productitem_tv_progress.setText(mContext.getString(R.string.sell_finish));
			viewHolder.productitem_tv_apr.setTextColor(mContext.getResources().getColor(R.color.app_tv_black3));
			viewHolder.apr_percent_tv.setTextColor(mContext.getResources().getColor(R.color.app_tv_black3));
		}else{
			// The int cast drops any fractional part for both the bar and the label, so 42.9 shows
			// as 42%.
			viewHolder.productitem_progress.setProgress((int)product.getScales());
			viewHolder.productitem_tv_progress.setText((int)product.getScales()+"%");
			viewHolder.productitem_tv_progress.setTextColor(mContext.getResources().getColor(R.color.app_tv_organge));
			viewHolder.productitem_tv_apr.setTextColor(mContext.getResources().getColor(R.color.app_tv_organge));
			viewHolder.apr_percent_tv.setTextColor(mContext.getResources().getColor(R.color.app_tv_organge));
		}
		return convertView;
	}
}
