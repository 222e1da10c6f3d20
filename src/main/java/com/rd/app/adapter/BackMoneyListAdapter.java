/*
 * Renders repayment records in a ListView, one RReturnContentBean per row. Rows use a
 * Back_money_record holder built by ReflectUtils.injectViewHolder and kept as the row view's tag
 * for reuse. Each row shows the bean's rmoney, per and time_back values.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RReturnContentBean;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Back_money_record;

import java.util.List;

public class BackMoneyListAdapter extends BaseAdapter {

    private List<RReturnContentBean> list;
    private Context mContext;


    /**
     * The list must be non-null, because getCount and getView read it directly.
     */
    public BackMoneyListAdapter(Context context, List<RReturnContentBean> list) {
        this.list = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Back_money_record viewHolder = null;
        if (convertView == null) {
            // New rows are inflated with an inflater obtained from the stored context each time.
            viewHolder = ReflectUtils.injectViewHolder(
                    Back_money_record.class, LayoutInflater.from(mContext), null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Back_money_record) convertView.getTag();
        }
        // The bean is read straight from the list by position rather than through getItem.
        RReturnContentBean backmoney = list.get(position);
        // rmoney is converted with String.valueOf; per and time_back are set as given.
        viewHolder.back_money_tv.setText(String.valueOf(backmoney.getRmoney()));
        viewHolder.back_per_tv.setText(backmoney.getPer());
        viewHolder.back_time_tv.setText(backmoney.getTime_back());
        return convertView;
    }
}
