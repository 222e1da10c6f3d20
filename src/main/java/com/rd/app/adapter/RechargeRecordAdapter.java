/*
 * Shows recharge records as rows with a plus-signed amount, a status and the add time split across
 * two labels, recycling rows through a view holder kept in each row's tag.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RRechargeRecord;
import com.rd.app.utils.AppTools;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Recharge_list_item;

import java.util.List;

public class RechargeRecordAdapter extends BaseAdapter {
    private List<RRechargeRecord> list;
    private Context context;

    public RechargeRecordAdapter(Context context, List<RRechargeRecord> list) {
        this.list = list;
        this.context = context;
    }

    public int getCount() {
        // A null list gives zero rows, so getView is never asked to bind one.
        return list == null ? 0 : list.size();
    }

    public RRechargeRecord getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Recharge_list_item mHolder;
        if (convertView == null) {
            mHolder = ReflectUtils.injectViewHolder(Recharge_list_item.class, LayoutInflater.from(context), null);
            convertView = mHolder.getRootView();
            convertView.setTag(mHolder);
        } else
            mHolder = (Recharge_list_item) convertView.getTag();
        // The top line is hidden on the first row and shown on every other row, which also undoes
        // the hiding when the first row's view is recycled further down.
        if (position == 0)
            mHolder.top_line.setVisibility(View.INVISIBLE);
        else
            mHolder.top_line.setVisibility(View.VISIBLE);
        RRechargeRecord record = getItem(position);
        mHolder.listitem_tv_money.setText("+" + AppTools.scienceTurnNum(Double.valueOf(record.getMoney())));
        mHolder.recharge_status.setText(record.getStatus());
        // Addtime must contain a space: a value like "day time" splits into "day" and "time",
        // while a value with no space leaves date[1] out of range.
        String[] date = record.getAddtime().split(" ");
        mHolder.listitem_tv_time1.setText(date[0]);
        mHolder.listitem_tv_time2.setText(date[1]);
        return convertView;
    }
}
