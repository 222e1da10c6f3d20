/*
 * Binds exchange orders, each paid for in points, to list rows with a recycled ViewHolder. Each
 * row shows the order date, prize name, picture and points cost. Virtual orders hide the shipping
 * status, the arrow and the receipt block. Physical orders show the status, and tapping the arrow
 * opens or closes the consignee details. The expand state lives only in the row's views, so every
 * bind first collapses it.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.bean.BifostExchangeOrderListBean;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BifostExchangeOrderListAdapter extends BaseAdapter {
    private Context context;
    private List<BifostExchangeOrderListBean.ResDataBean.ListBean> list;

    public BifostExchangeOrderListAdapter(Context context, List<BifostExchangeOrderListBean.ResDataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty list, so the ListView shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row inflates the layout with the parent but does not attach it, looks up every
        // child once, and stores the holder as the view's tag so that recycled rows skip the
        // findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bifost_exchange_order_list, parent, false);

            holder.tvOrderData = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_data);
            holder.tvOrderStatus = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_status);

            holder.ivPrizePic = (ImageView) convertView.findViewById(R.id.iv_activity_exclusive_order_list_prize_pic);
            holder.tvPrizeName = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_prize_name);
            holder.tvPrizePrice = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_prize_price);
            holder.rlArrow = (RelativeLayout) convertView.findViewById(R.id.rl_activity_exclusive_order_list_arrow);
            holder.ivArrowDown = (ImageView) convertView.findViewById(R.id.iv_activity_exclusive_order_list_arrow_down);
            holder.ivArrowUp = (ImageView) convertView.findViewById(R.id.iv_activity_exclusive_order_list_arrow_up);
            holder.rlReceiptInformation = (RelativeLayout) convertView.findViewById(R.id.rl_activity_exclusive_order_list_receipt_information);
            holder.tvConsignee = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_consignee);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_phone);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_address);
            holder.tvAddressInformation = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_address_information);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BifostExchangeOrderListBean.ResDataBean.ListBean listBean = list.get(position);
        // The add time goes through AppTools with a day-only pattern, so the row shows the date
        // without a time of day.
        String startDate = AppTools.timestampTotime(listBean.getAddTime(), "yyyy-MM-dd");
        BifostExchangeOrderListBean.ResDataBean.ListBean.ReceiveBean receivingInfo = listBean.getReceive();
        int isVirtual = listBean.getIsVirtual();
        // These three resets must run before the branch. A recycled view may still be expanded
        // from another position, and without the reset that state would show on this order.
        holder.ivArrowDown.setVisibility(View.VISIBLE);
        holder.ivArrowUp.setVisibility(View.GONE);
        holder.rlReceiptInformation.setVisibility(View.GONE);
        // When isVirtual is 1, the status, arrow and address-information views are hidden. The
        // receipt block stays collapsed from the reset above, so it cannot be opened.
        if (1 == isVirtual) {
            holder.tvOrderStatus.setVisibility(View.GONE);
            holder.rlArrow.setVisibility(View.GONE);
            holder.tvAddressInformation.setVisibility(View.GONE);
        } else {
            //1表示已发货 2表示未发货
            holder.tvOrderStatus.setVisibility(View.VISIBLE);
            holder.rlArrow.setVisibility(View.VISIBLE);
            holder.tvAddressInformation.setVisibility(View.VISIBLE);
            // Status 2 shows the pending text in orange. Status 1 shows the express number in
            // gray, for example "快递单号：" followed by the value from getExpressNo.
            if (2 == listBean.getSandStatus()) {
                holder.tvOrderStatus.setText("待发货");
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.orange_f67400));
            } else if (1 == listBean.getSandStatus()) {
                holder.tvOrderStatus.setText("快递单号：" + listBean.getExpressNo());
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.gray_757575));
            }
            // Receiving info is read only on this branch, so virtual orders never touch it. The
            // address joins province, city, area and street with no separator between them.
            holder.tvConsignee.setText("收件人：" + receivingInfo.getName());
            holder.tvPhone.setText("手机号：" + receivingInfo.getMobile());
            holder.tvAddress.setText("地址：" + receivingInfo.getProvince() + receivingInfo.getCity() + receivingInfo.getArea() + receivingInfo.getAddress());
        }
        holder.tvOrderData.setText(startDate);
        holder.tvPrizeName.setText(listBean.getName());
        // The cost label wraps the score, so a score of 500 reads "共消耗：500彩虹币".
        holder.tvPrizePrice.setText("共消耗：" + listBean.getScore() + "彩虹币");
        // Picasso fetches the picture path, scales it to 300 by 300 pixels and centre-crops it
        // into the image view.
        Picasso.with(context).load(listBean.getPicPath()).resize(300, 300).centerCrop().into(holder.ivPrizePic);

        // The anonymous listener needs a final reference. A new listener is set on each bind, so
        // it always works on the holder of the row's current view.
        final ViewHolder clickHolder = holder;
        holder.rlArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The down arrow being visible means collapsed. A tap then swaps to the up arrow
                // and shows the receipt block, and the second branch reverses this.
                if (clickHolder.ivArrowDown.getVisibility() == View.VISIBLE) {
                    clickHolder.ivArrowDown.setVisibility(View.GONE);
                    clickHolder.ivArrowUp.setVisibility(View.VISIBLE);
                    clickHolder.rlReceiptInformation.setVisibility(View.VISIBLE);
                } else if (clickHolder.ivArrowUp.getVisibility() == View.VISIBLE) {
                    clickHolder.ivArrowDown.setVisibility(View.VISIBLE);
                    clickHolder.ivArrowUp.setVisibility(View.GONE);
                    clickHolder.rlReceiptInformation.setVisibility(View.GONE);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated, then reused through
     * the view tag.
     */
    static class ViewHolder {
        TextView tvOrderData, tvOrderStatus;
        ImageView ivPrizePic;
        TextView tvPrizeName, tvPrizePrice;
        RelativeLayout rlArrow;
        ImageView ivArrowDown, ivArrowUp;
        RelativeLayout rlReceiptInformation;
        TextView tvConsignee, tvPhone, tvAddress;
        TextView tvAddressInformation;
    }
}
