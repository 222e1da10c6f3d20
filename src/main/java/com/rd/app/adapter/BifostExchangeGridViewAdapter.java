/*
 * Fills a grid with prize categories, inflating item_prize_type for each new cell and rebinding
 * name, icon and click on every call. A tap starts the category list screen through
 * ActivityUtils.push with the category's id and name. The list is held as given and must not be
 * null, since getCount reads its size directly.
 */
package com.rd.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.app.activity.BifostExchangePrizeClassificationListAct;
import com.rd.app.bean.BifostExchangePrizeTypeBean;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 彩虹币兑换 商品分类
 * One icon and name per category; a tap opens that category's prize list.
 */
public class BifostExchangeGridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<BifostExchangePrizeTypeBean.ResDataBean.ListBean> mTypeList;

    public BifostExchangeGridViewAdapter(Context mContext, List<BifostExchangePrizeTypeBean.ResDataBean.ListBean> mTypeList) {
        this.mContext = mContext;
        this.mTypeList = mTypeList;
    }

    @Override
    public int getCount() {
        return mTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return mTypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // No holder is kept, so both views are found by id again on every bind.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_prize_type, parent, false);
        }
        final BifostExchangePrizeTypeBean.ResDataBean.ListBean bean = mTypeList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_prize_type_name)).setText(bean.getName());
        // When the icon fails to load, the default ad image shows instead.
        Picasso.with(mContext)
                .load(bean.getIconCls())
                .error(R.drawable.ic_default_adimage)
                .into((ImageView) convertView.findViewById(R.id.iv_prize_type_pic));
        // The list screen reads categoryId as a long and prizeTypeName as its title.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each bind and captures this position's bean, so a
                // recycled cell opens the category it now shows.
                Intent intent = new Intent();
                intent.putExtra("categoryId", bean.getId());
                intent.putExtra("prizeTypeName", bean.getName());
                // mContext must be an Activity, or the cast fails when the cell is tapped.
                ActivityUtils.push((Activity) mContext, BifostExchangePrizeClassificationListAct.class, intent);
            }
        });
        return convertView;
    }
}
