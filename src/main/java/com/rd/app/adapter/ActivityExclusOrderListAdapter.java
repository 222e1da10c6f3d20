/*
 * Feeds a ListView with exclusive-activity orders, one row per ListBean from the list passed in.
 * getView inflates or recycles a row and caches its sub-views in a ViewHolder kept as the row's
 * tag. It then fills in the shipping status, application date, prize name, term, amount paid,
 * receipt details and a Picasso-loaded prize picture. Each row has a collapsible
 * receipt-information block. The block is reset to collapsed on every bind, and a click on the
 * arrow area opens or shuts it depending on which arrow is visible.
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

import com.rd.app.bean.ActivityExclusiveOrderListBean;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 活动专享-订单列表
 */
public class ActivityExclusOrderListAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, to read status colours and as Picasso's context.
     */
    private Context context;
    /**
     * May be null. getCount then reports zero rows, so getItem and getView, which index the list
     * directly, are not reached.
     */
    private List<ActivityExclusiveOrderListBean.ResDataBean.OrderListBean.ListBean> list;

    public ActivityExclusOrderListAdapter(Context context, List<ActivityExclusiveOrderListBean.ResDataBean.OrderListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself; the position is assumed to be below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first inflation all thirteen sub-views are found once and the holder is stored as the
        // tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_activity_exclus_order_list, parent, false);
            holder.tvOrderData = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_data);
            holder.tvOrderStatus = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_status);
            holder.ivPrizePic = (ImageView) convertView.findViewById(R.id.iv_activity_exclusive_order_list_prize_pic);
            holder.tvPrizeName = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_prize_name);
            holder.tvPrizeLimit = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_prize_limit);
            holder.tvPrizePrice = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_prize_price);
            holder.rlArrow = (RelativeLayout) convertView.findViewById(R.id.rl_activity_exclusive_order_list_arrow);
            holder.ivArrowDown = (ImageView) convertView.findViewById(R.id.iv_activity_exclusive_order_list_arrow_down);
            holder.ivArrowUp = (ImageView) convertView.findViewById(R.id.iv_activity_exclusive_order_list_arrow_up);
            holder.rlReceiptInformation = (RelativeLayout) convertView.findViewById(R.id.rl_activity_exclusive_order_list_receipt_information);
            holder.tvConsignee = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_consignee);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_phone);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_activity_exclusive_order_list_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //holder 赋值
        ActivityExclusiveOrderListBean.ResDataBean.OrderListBean.ListBean listBean = list.get(position);
        // The borrow's addTime is formatted with slashes between year, month and day for the
        // application-date field.
        String startDate = AppTools.timestampTotime(listBean.getBorrow().getAddTime(), "yyyy/MM/dd");
        ActivityExclusiveOrderListBean.ResDataBean.OrderListBean.ListBean.ReceivingInfoBean receivingInfo = listBean.getReceivingInfo();
        // 是否发货状态
        if (1 == listBean.getIsSend()) {//待发货
            holder.tvOrderStatus.setText("待发货");
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.orange_f67400));
        } else if (2 == listBean.getIsSend()) {
            holder.tvOrderStatus.setText("快递单号：" + listBean.getExpressNo());
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.gray_999));
        }
        holder.tvOrderData.setText(startDate);  // 申请日期
        holder.tvPrizeName.setText(listBean.getExclusiveActivityLotteryModel().getName());  // 名称
        holder.tvPrizeLimit.setText("期限：" + listBean.getBorrow().getTimeLimit() + "个月");  // 期限
        holder.tvPrizePrice.setText("实付：" + listBean.getBorrow().getAccount());  // 实付

        holder.tvConsignee.setText("收件人：" + receivingInfo.getName());  // 收件人
        holder.tvPhone.setText("手机号：" + receivingInfo.getMobile());  // 手机号
        // Province, city, area and street address are joined with no separators between them.
        holder.tvAddress.setText("地址：" + receivingInfo.getProvince() + receivingInfo.getCity() +
                receivingInfo.getArea() + receivingInfo.getAddress());  // 地址

        // 图片
        Picasso.with(context)
                .load(listBean.getExclusiveActivityLotteryModel().getPicPathSmall())
                .resize(300, 300)
                .centerCrop()
                .into(holder.ivPrizePic);

        // The holder is copied to a final local so the anonymous listener can capture it. The
        // listener always acts on the views of this row.
        final ViewHolder clickHolder = holder;
        // A recycled row starts collapsed, whatever state the previous order left it in.
        holder.ivArrowDown.setVisibility(View.VISIBLE);
        holder.ivArrowUp.setVisibility(View.GONE);
        holder.rlReceiptInformation.setVisibility(View.GONE);
        // 箭头点击
        holder.rlArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 is View.VISIBLE. A visible down arrow means collapsed, so a click swaps to the
                // up arrow and shows the receipt block. If the up arrow is visible, the click
                // collapses it. Because every bind leaves exactly one arrow visible, each click
                // toggles.
                if (0 == clickHolder.ivArrowDown.getVisibility()) {// 显示
                    clickHolder.ivArrowDown.setVisibility(View.GONE);
                    clickHolder.ivArrowUp.setVisibility(View.VISIBLE);
                    clickHolder.rlReceiptInformation.setVisibility(View.VISIBLE);
                } else if (0 == clickHolder.ivArrowUp.getVisibility()) {
                    clickHolder.ivArrowDown.setVisibility(View.VISIBLE);
                    clickHolder.ivArrowUp.setVisibility(View.GONE);
                    clickHolder.rlReceiptInformation.setVisibility(View.GONE);
                }
            }
        });

        return convertView;
    }

    /**
     * Filled once when the row is inflated, then reused on every later bind of the same row view.
     */
    static class ViewHolder {
        TextView tvOrderData;
        TextView tvOrderStatus;
        ImageView ivPrizePic;
        TextView tvPrizeName;
        TextView tvPrizeLimit;
        TextView tvPrizePrice;
        RelativeLayout rlArrow;
        ImageView ivArrowDown;
        ImageView ivArrowUp;
        RelativeLayout rlReceiptInformation;
        TextView tvConsignee;
        TextView tvPhone;
        TextView tvAddress;
    }
}
