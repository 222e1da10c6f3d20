/*
 * Binds each JSON object of a recharge list to a row showing the formatted amount, serial number,
 * add time and a status drawn in a success or a failure style. The list view calls getCount and
 * getView, and getView recycles rows through a view holder kept in each row's tag.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.utils.MathUtils;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Recharge_listview_taken;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecharTakenAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private JSONArray list;

    public RecharTakenAdapter(Context context, JSONArray list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        return list.length();
    }

    public Object getItem(int position) {
        return list.optJSONObject(position);
    }


    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Recharge_listview_taken mHolder;
        // A new row inflates its views once and stores the holder as its tag; a recycled row gets
        // the holder back from the tag, so the view lookups are not repeated.
        if (convertView == null) {
            mHolder = ReflectUtils.injectViewHolder(Recharge_listview_taken.class, inflater, null);
            convertView = mHolder.getRootView();
            convertView.setTag(mHolder);
        } else {
            mHolder = (Recharge_listview_taken) convertView.getTag();
        }
        JSONObject jsonObject = list.optJSONObject(position);
        // optDouble gives NaN and optString an empty string when a key is missing, so an absent
        // field does not throw at these reads.
        double money = jsonObject.optDouble("money");
        String status = jsonObject.optString("status");
        String trade_no = jsonObject.optString("trade_no");
        String addtime = jsonObject.optString("addtime");
        mHolder.tv_recharge_name.setText(MathUtils.getNumberString(money));
        mHolder.tv_recharge_number.setText("流水号" + trade_no);
        mHolder.tv_fund_time.setText(addtime);
        // Only an exact match with this literal counts as success; any other text, including an
        // empty status, takes the failure style.
        if (status.equals("充值成功")) {
            // Each branch sets both status views and the icon, because a recycled row may still
            // show the other style.
            mHolder.tv_recharge_faile.setVisibility(View.GONE);
            mHolder.tv_recharge_status.setVisibility(View.VISIBLE);
            mHolder.tv_recharge_status.setText(status);
            mHolder.iv_fund_running.setBackgroundResource(R.drawable.tip_award_success);
        } else {
            mHolder.tv_recharge_status.setVisibility(View.GONE);
            mHolder.tv_recharge_faile.setVisibility(View.VISIBLE);
            mHolder.tv_recharge_faile.setText(status);
            mHolder.iv_fund_running.setBackgroundResource(R.drawable.tip_invest_faile);
        }
        return convertView;
    }
}
