/*
 * Shows rate-increase coupons as list rows with their limit, expiry time, extra percentage and
 * rule name. The from flag set at construction picks the background rule. With from 0, each coupon
 * is coloured by its status and the select checkbox is hidden; any other value colours it by
 * whether it is chosen. Rows use a reflection-injected view holder cached in the row tag.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RUpRateBean;
import com.rd.app.utils.AppTools;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Item_uprate;

import java.util.List;

public class UpRateAdapter extends BaseAdapter {

    /**
     * 0 selects status-based display and any other value selects selection-based display; the
     * value stays fixed for the adapter's lifetime.
     */
    private int from = 0;

    private List<RUpRateBean> list;

    private Context context;

    public UpRateAdapter(Context context, List<RUpRateBean> list, int from) {

        this.from = from;
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RUpRateBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Item_uprate viewHolder;
        if (convertView == null) {
            viewHolder = (Item_uprate) ReflectUtils.injectViewHolder(
                    Item_uprate.class, LayoutInflater.from(context), null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Item_uprate) convertView.getTag();
        }

        RUpRateBean redBean = list.get(position);

        viewHolder.ll_rl_tv_time.setText(redBean.getLimit());
        viewHolder.redpacket_tv_time.setText(context.getString(R.string.expiration_end_two)
                + AppTools.timestampTotime(redBean.getEnd_time().longValue() * 1000L,
                "yyyy-MM-dd HH:mm:ss"));
        viewHolder.redpacket_tv_amount.setText(redBean.getUp_apr()
                + context.getString(R.string.home_percent));
        viewHolder.redpacket_tv_title.setText(redBean.getRule_name());

        if (from == 0) {

            // Status 0 gets the active background, 1 the used one, and 2 or any other value the
            // expired one.
            if (redBean.getStatus() == 0) {

                viewHolder.uprate_all.setBackgroundResource(R.drawable.red_packet_two);

            } else if (redBean.getStatus() == 1) {
                viewHolder.uprate_all.setBackgroundResource(R.drawable.used_two);
            } else if (redBean.getStatus() == 2) {
                viewHolder.uprate_all.setBackgroundResource(R.drawable.overdue_two);
            } else {
                viewHolder.uprate_all.setBackgroundResource(R.drawable.overdue_two);
            }
            viewHolder.redpacket_ck_select.setVisibility(View.GONE);
        } else {
            // Choose 0 keeps the normal background; any non-zero value shows the selected one.
            if (redBean.getChoose() == 0) {
                viewHolder.uprate_all.setBackgroundResource(R.drawable.red_packet_two);
            } else {
                viewHolder.uprate_all.setBackgroundResource(R.drawable.red_packet_true);
            }
        }
        return convertView;
    }

}
