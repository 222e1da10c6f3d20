/*
 * Lists union-borrow investment records held in an org.json JSONArray whose elements are
 * JSONObjects. ReflectUtils.injectViewHolder builds the generated Record_listview_assem_item
 * holder together with its root view, which is tagged with the holder and reused when recycled.
 * Each bind reads the name, money, status and add time from the object and shows the status as
 * success or failure.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.utils.MathUtils;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Record_listview_assem_item;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssembleAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Must be non-null; getCount returns its length().
     */
    private JSONArray list;

    public AssembleAdapter(Context context, JSONArray list) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.length();
    }

    @Override
    public Object getItem(int position) {
        // optJSONObject yields null instead of throwing when the element is missing or not an
        // object.
        return list.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Record_listview_assem_item viewHolder = null;
        if (convertView == null) {
            // 2.调用ReflectUtils.injectViewHolder(viewHolderClass, inflater,
            // null)方法注入。
            viewHolder = ReflectUtils.injectViewHolder(
                    Record_listview_assem_item.class, inflater, null);
            // 3.getRootView()获取convertView，使用setTag()方式关联ViewHolder。
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            // 4.getTag()方式获取ViewHolder。
            viewHolder = (Record_listview_assem_item) convertView.getTag();
        }

        // optString returns an empty string for missing keys, so absent fields show blank text
        // rather than throwing.
        JSONObject jsonObject = list.optJSONObject(position);
        String invest_name = jsonObject.optString("unionBorrowName");
        String invest_money = jsonObject.optString("money");
        String invest_status = jsonObject.optString("status");

        viewHolder.invest_name_tv.setText(invest_name);
        viewHolder.tv_invest_money.setText(invest_money);
        // Only the exact string "1" counts as success. Any other value, including a missing
        // status, shows failure.
        if (invest_status.equals("1")) {
            viewHolder.tv_invest_status.setText("成功");
        } else {
            viewHolder.tv_invest_status.setText("失败");
        }
        // A missing addTime falls back to 0 through optLong before formatting as year-month-day.
        viewHolder.tv_invest_time.setText(MathUtils.timestampTotime(jsonObject.optLong("addTime"), "yyyy-MM-dd"));
        return convertView;
    }
}
