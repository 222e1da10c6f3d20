/*
 * Shows JSON product records as list rows with a minimum amount, a progress bar, a name, an annual
 * rate and a term. Rows come from ReflectUtils.injectViewHolder using the SoldOut_list_item holder
 * class and are reused through the view tag. Each bind reads fields with the JSONObject opt
 * methods, which return empty strings or zero for missing keys instead of throwing.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.SoldOut_list_item;

import org.json.JSONArray;
import org.json.JSONObject;

public class SoldOutAdapter extends BaseAdapter {
    private JSONArray list;

    private Context mContext;

    public SoldOutAdapter(Context context, JSONArray list) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The array must be non-null; its length is the row count.
        return list.length();
    }

    @Override
    public Object getItem(int position) {
        return list.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SoldOut_list_item holder;
        if (null == convertView) {
            // The holder is built from the holder class with the shared inflater and no parent.
            // Its getRootView is the row that is returned and tagged for reuse.
            holder = (SoldOut_list_item) ReflectUtils.injectViewHolder(
                    SoldOut_list_item.class,
                    LayoutInflater.from(mContext),
                    null);
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (SoldOut_list_item) convertView.getTag();
        }
        JSONObject object = list.optJSONObject(position);
        // The type chooses which amount fills the minimum-amount view: 1 uses lowestAccount, and
        // any other value uses eachMoney.
        int type = object.optInt("type");

        holder.productitem_tv_minmoney.setText(object.optString("lowestAccount"));
        // The scales value goes straight to the progress bar, and a missing key gives 0.
        holder.productitem_progress.setProgress(object.optInt("scales"));
        if (1 == type) {
            holder.productitem_tv_minmoney.setText(object.optString("lowestAccount"));
            holder.productitem_tv_name.setText(object.optString("name"));
        } else {
            holder.productitem_tv_minmoney.setText(object.optString("eachMoney"));
            holder.productitem_tv_name.setText(object.optString("name"));
        }

        // The rate text gets a percent sign appended, e.g. "8.5" becomes "8.5%".
        holder.productitem_tv_apr.setText(object.optString("apr") + "%");

        holder.productitem_tv_limit.setText(object.optString("timeLimit"));

        // A borrowTimeType of 1 labels the term in days, and any other value, including a missing
        // key, labels it in months.
        if (1 == object.optInt("borrowTimeType")) {
            holder.productitem_tv_limittype.setText("理财期限(" + mContext.getString(R.string.app_day) + ")");
        } else {
            holder.productitem_tv_limittype.setText("理财期限("
                    + mContext.getString(R.string.app_months) + ")");
        }

        return convertView;
    }
}
