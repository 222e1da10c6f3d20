/*
 * Binds bond beans to the same generated product row used by product lists. Each bind changes the
 * row for bonds: it shows the days remaining and a discount rate in smaller text, and hides the
 * unit and term-type views. A progress of 100 marks the bond as sold out, and any other value
 * shows the progress percentage.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RBondBena;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Product_list_item;

import java.util.List;

public class BondListAdapter extends BaseAdapter {
	private List<RBondBena> list;
	private Context mContext;
	public BondListAdapter(Context context, List<RBondBena> list) {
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
		Product_list_item viewHolder;
		// ReflectUtils builds the generated holder and its layout. The holder rides on the root
		// view's tag so recycled rows skip the lookup.
		if (convertView == null) {
			Class viewHolderClass = Product_list_item.class;
			LayoutInflater inflater = LayoutInflater.from(mContext);
			viewHolder = (Product_list_item) ReflectUtils
					.injectViewHolder(viewHolderClass, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (Product_list_item) convertView.getTag();
		}
		
		
			RBondBena product = (RBondBena) list.get(position);
			viewHolder.productitem_tv_name.setText(product.getName());
			viewHolder.productitem_tv_apr.setText(String.valueOf(product.getApr()));
			// setTextSize with a bare float uses scaled pixels. The size is set on every bind, so
			// both text views always show at 12.
			viewHolder.productitem_tv_limit.setTextSize(12);
			// The bond_remain_days resource is a format string, and the remaining days are filled
			// into it.
			viewHolder.productitem_tv_limit.setText(String.format(mContext.getString(R.string.bond_remain_days),product.getRemain_days()));
			viewHolder.productitem_tv_minmoney.setTextSize(12);
			// The discount label joins the bond_discount string, the bond rate and a percent sign.
			viewHolder.productitem_tv_minmoney.setText(mContext.getString(R.string.bond_discount)+ product.getBond_apr()+"%");
			// These two views are hidden on each bind because the bond row has no investment unit
			// or term type to show.
			viewHolder.invest_min_unit.setVisibility(View.GONE);
			viewHolder.productitem_tv_limittype.setVisibility(View.GONE);
			// At 100 the bar is cleared and the sold-out string replaces the percentage. Below 100
			// the int cast drops any fraction from the bar and the label.
			if(product.getProgress() == 100){
				viewHolder.productitem_progress.setProgress(0);
				viewHolder.productitem_tv_progress.setTextColor(mContext.getResources().getColor(R.color.app_tv_black3));
				viewHolder.productitem_tv_progress.setText(mContext.getString(R.string.sell_finish));
				viewHolder.productitem_tv_apr.setTextColor(mContext.getResources().getColor(R.color.app_tv_black3));
				viewHolder.apr_percent_tv.setTextColor(mContext.getResources().getColor(R.color.app_tv_black3));
			}else{
				viewHolder.productitem_progress.setProgress((int)product.getProgress());
				viewHolder.productitem_tv_progress.setText((int)product.getProgress()+"%");
				viewHolder.productitem_tv_progress.setTextColor(mContext.getResources().getColor(R.color.app_tv_organge));
				viewHolder.productitem_tv_apr.setTextColor(mContext.getResources().getColor(R.color.app_tv_organge));
				viewHolder.apr_percent_tv.setTextColor(mContext.getResources().getColor(R.color.app_tv_organge));
			}
		return convertView;
	}
}
