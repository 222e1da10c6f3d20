/*
 * Shows automatic-investment records in a ListView, one RAutoRecordBean per row. Rows are built by
 * ReflectUtils.injectViewHolder with the generated Record_listview_item holder, and the holder is
 * tagged on the root view so recycled rows skip injection. Each bind fills the borrow name, the
 * formatted add time, the tender money and the remark.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RAutoRecordBean;
import com.rd.app.utils.AppTools;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Record_listview_item;

import java.util.List;

public class AutoRecordAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Must be non-null; getCount and getItem index it without checks.
     */
    private List<RAutoRecordBean> mData;

    public AutoRecordAdapter(Context context, List<RAutoRecordBean> mData) {
        inflater = LayoutInflater.from(context);
        this.mData = mData;
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * Typed return, so getView reads the bean without a cast.
     */
    @Override
    public RAutoRecordBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Record_listview_item viewHolder = null;
        if (convertView == null) {
            // 2.调用ReflectUtils.injectViewHolder(viewHolderClass, inflater,
            // null)方法注入。
            viewHolder = ReflectUtils.injectViewHolder(
                    Record_listview_item.class, inflater, null);
            // 3.getRootView()获取convertView，使用setTag()方式关联ViewHolder。
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            // 4.getTag()方式获取ViewHolder。
            viewHolder = (Record_listview_item) convertView.getTag();
        }

        RAutoRecordBean record = getItem(position);

        // 5.设置数据并显示到UI。
        viewHolder.invest_name_tv.setText(record.getBorrow_name());
        // add_time is formatted as year-month-day through AppTools.
        viewHolder.invest_time_tv.setText(AppTools.timestampTotime(record.getAdd_time(), "yyyy-MM-dd"));
        // Converted with String.valueOf, so the text is Java's default rendering of the value's
        // type.
        viewHolder.invest_money_tv.setText(String.valueOf(record.getTender_money()));
        // The remark goes into the status column unchanged.
        viewHolder.invest_status_tv.setText(record.getRemark());
        return convertView;
    }

}
