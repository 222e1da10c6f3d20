/*
 * Lists withdrawal records from a JSONArray, one JSONObject per row. Each row shows success or
 * failure, the amount, the bank name with the last four card digits, and the time. Tapping a row
 * reads the same record again and opens WithdrawInfoAct with its fields passed as string extras.
 * The context must be an Activity, because the click handler casts it for ActivityUtils.push.
 */
package com.rd.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.activity.WithdrawInfoAct;
import com.rd.app.utils.MathUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Withdraw_listview_item;

import org.json.JSONArray;
import org.json.JSONObject;

public class WithdrawTakenAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private JSONArray list;

    public WithdrawTakenAdapter(Context context, JSONArray list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        // The array must be non-null; its length is the row count.
        return list.length();
    }

    public Object getItem(int position) {
        return list.optJSONObject(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Withdraw_listview_item viewHolder;
        if (convertView == null) {
            viewHolder = (Withdraw_listview_item) ReflectUtils
                    .injectViewHolder(Withdraw_listview_item.class, inflater,
                            null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Withdraw_listview_item) convertView.getTag();
        }

        // optJSONObject returns null for an entry that is not an object. The opt getters fall back
        // when a key is missing: statusInt becomes 0, money becomes NaN and the strings become
        // empty.
        JSONObject jsonObject = list.optJSONObject(position);
        int statusInt = jsonObject.optInt("statusInt");
        double money = jsonObject.optDouble("money");
        String bank_name = jsonObject.optString("bank_name");
        String hide_bank_no = jsonObject.optString("hide_bank_no");
        String addtime = jsonObject.optString("addtime");

        // Takes the last four characters of the masked number, so ****5678 gives 5678. A value
        // shorter than four characters, including an empty one from a missing key, makes substring
        // throw StringIndexOutOfBoundsException.
        String substring = hide_bank_no.substring(hide_bank_no.length() - 4, hide_bank_no.length());

        // Only statusInt 1 counts as success; a 0 from a missing key gets the failure text and
        // grey icon.
        if (statusInt == 1) {
            viewHolder.tv_withdraw_name.setText("提现到账成功");
            viewHolder.iv_fund_running.setBackgroundResource(R.drawable.tip_repay);
        } else {
            viewHolder.tv_withdraw_name.setText("提现到账失败");
            viewHolder.iv_fund_running.setBackgroundResource(R.drawable.tip_grey);
        }
        viewHolder.tv_withdraw_money.setText(MathUtils.getNumberString(money));
        viewHolder.tv_withdraw_bank.setText("提现到：" + bank_name + "("
                + substring + ")");
        viewHolder.tv_withdraw_time.setText(addtime);
        // A new listener is set on every bind, so a recycled row opens the record for its current
        // position rather than the one it first showed.
        viewHolder.rl_withdraw_info.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Values are read again from the array at click time and sent as strings;
                // optString turns numbers such as money and statusInt into their text form.
                intent.putExtra("addtime", list.optJSONObject(position).optString("addtime"));
                intent.putExtra("money", list.optJSONObject(position).optString("money"));
                intent.putExtra("hide_bank_no",
                        list.optJSONObject(position).optString("hide_bank_no"));
                intent.putExtra("bank_name", list.optJSONObject(position).optString("bank_name"));
                intent.putExtra("statusInt", list.optJSONObject(position).optString("statusInt"));
                intent.putExtra("orderNo", list.optJSONObject(position).optString("orderNo"));
                ActivityUtils.push((Activity) context, WithdrawInfoAct.class, intent);
            }
        });


        return convertView;
    }

}
