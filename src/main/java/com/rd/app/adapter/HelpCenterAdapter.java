/*
 * Lists a fixed array of help-centre strings, one label per row, reusing a generated holder cached
 * in each row's tag.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Help_center_list_item;

public class HelpCenterAdapter extends BaseAdapter {
	private String[] mData;
	private Context  mContext;
	
	public HelpCenterAdapter(Context context,String[] data){
		this.mData = data;
		this.mContext = context;
	}
	@Override
	public int getCount() {
		// The array must be non-null; its length is the row count.
		return mData.length;
	}

	@Override
	public String getItem(int position) {
		return mData[position];
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Help_center_list_item viewHolder = null;
		if(convertView == null){
			viewHolder = ReflectUtils.injectViewHolder(Help_center_list_item.class, LayoutInflater.from(mContext), null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (Help_center_list_item) convertView.getTag();
		}
		viewHolder.help_label.setText(mData[position]);
		return convertView;
	}

}
