/*
 * Binds notice beans into Item_notice rows, inflating a holder once per new row and keeping it as
 * the row's tag; getItem returns the bean itself, typed as RNewsBean.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RNewsBean;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Item_notice;

import java.util.List;

/**
 * 公告 rows: title, time, content and the unread dot (Item_notice.setData).
 */
public class NewsAdapter extends BaseAdapter {

	private List<RNewsBean> list;
	private Context context;

	public NewsAdapter(List<RNewsBean> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be set before the notices load.
		return list == null ? 0 : list.size();
	}

	@Override
	public RNewsBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item_notice viewHolder;
		if (convertView == null) {
			// Inflated with a null parent; recycled rows reuse the tagged holder.
			viewHolder = ReflectUtils.injectViewHolder(Item_notice.class, LayoutInflater.from(context), null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (Item_notice) convertView.getTag();
		}
		viewHolder.setData(list.get(position));
		return convertView;
	}
}
