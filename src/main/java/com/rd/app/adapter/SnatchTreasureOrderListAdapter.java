/*
 * Binds a list of prize order records to list rows, each showing the order date, a status line,
 * the prize picture, name and coin cost, and a receipt section with recipient, phone and address
 * that can be opened and closed. getView reuses a recycled row through the ViewHolder stored in
 * the view's tag, fills it from the record at that position, and closes the receipt section again.
 * A click on the arrow area opens or closes that section by swapping which arrow image is visible.
 * The arrow visibility is the only record of whether a row is open.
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

import com.rd.app.bean.SnatchTreasureOrderListBean;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SnatchTreasureOrderListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The caller's list is held by reference. A null list makes getCount report zero rows, while
	 * getItem and getView index it directly.
	 */
	private List<SnatchTreasureOrderListBean.ResDataBean.IndianaLogisticsBean> list;

	public SnatchTreasureOrderListAdapter(Context context, List<SnatchTreasureOrderListBean.ResDataBean.IndianaLogisticsBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Ids are plain positions, so they change whenever items are inserted or removed.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		// With no recycled row, inflate one, look up each child once and keep the holder in the
		// tag. A recycled row already carries those lookups from its first inflation.
		if (null == view) {
			holder = new ViewHolder();
			// Passing the parent with attachToRoot false gives the row its layout params from the
			// parent while leaving attachment to the list itself.
			view = LayoutInflater.from(context).inflate(R.layout.item_snatch_treasure_order_list, viewGroup, false);
			holder.tvOrderData = view.findViewById(R.id.tv_activity_exclusive_order_list_data);//成交日期
			holder.tvOrderStatus = view.findViewById(R.id.tv_activity_exclusive_order_list_status);//订单状态
			holder.ivPrizePic = view.findViewById(R.id.iv_activity_exclusive_order_list_prize_pic);//奖品图片
			holder.tvPrizeName = view.findViewById(R.id.tv_activity_exclusive_order_list_prize_name);//奖品名称
			holder.tvPrizePrice = view.findViewById(R.id.tv_activity_exclusive_order_list_prize_price);//花费彩虹币
			holder.rlArrow = view.findViewById(R.id.rl_activity_exclusive_order_list_arrow);//箭头部分
			holder.ivArrowDown = view.findViewById(R.id.iv_activity_exclusive_order_list_arrow_down);//箭头向下
			holder.ivArrowUp = view.findViewById(R.id.iv_activity_exclusive_order_list_arrow_up);//箭头向上
			holder.rlReceiptInformation = view.findViewById(R.id.rl_activity_exclusive_order_list_receipt_information);//收货信息
			holder.tvConsignee = view.findViewById(R.id.tv_activity_exclusive_order_list_consignee);//收件人
			holder.tvPhone = view.findViewById(R.id.tv_activity_exclusive_order_list_phone);//手机号
			holder.tvAddress = view.findViewById(R.id.tv_activity_exclusive_order_list_address);//地址
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		SnatchTreasureOrderListBean.ResDataBean.IndianaLogisticsBean listBean = list.get(i);
		String format = "yyyy/MM/dd";
		String addressTime = AppTools.timestampTotime(listBean.getAddTime(), format);
		String address = listBean.getAddress();
		String receiver = listBean.getReceiver();
		String mobile = listBean.getMobile();
		// Status 0 shows the pending text in orange. Status 1 shows the company name and tracking
		// number joined by a full-width colon, in gray. Any other value sets neither text nor
		// color, so a recycled row keeps whatever it showed last.
		if (listBean.getStatus() == 0) {
			holder.tvOrderStatus.setText("待发货");
			holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.orange_f67400));
		} else if (1 == listBean.getStatus()) {
			holder.tvOrderStatus.setText(listBean.getCompanyName() + "：" + listBean.getLogisticsNo());
			holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.gray_757575));
		}
		holder.tvOrderData.setText(addressTime);
		// The issue number comes from the record id, e.g. id 12 with name "Phone" gives "第12期
		// Phone".
		holder.tvPrizeName.setText("第" + listBean.getId() + "期 " + listBean.getName());
		holder.tvPrizePrice.setText("共消耗：" + listBean.getJoinRainbowCoins() + "个彩虹币");
		holder.tvConsignee.setText("收件人：" + receiver);
		holder.tvPhone.setText("手机号：" + mobile);
		holder.tvAddress.setText("地址：" + address);
		// The prize image loads asynchronously and is scaled to 300 by 300 pixels with a center
		// crop, so it fills the square without stretching.
		Picasso.with(context)
			.load(listBean.getPicPth())
			.resize(300, 300)
			.centerCrop()
			.into(holder.ivPrizePic);

		// Each bind closes the receipt section, so a row scrolled away and back always returns
		// closed.
		holder.ivArrowDown.setVisibility(View.VISIBLE);
		holder.ivArrowUp.setVisibility(View.GONE);
		holder.rlReceiptInformation.setVisibility(View.GONE);
		// A fresh listener replaces the one set when this row showed another position. It captures
		// this row's holder, so it only ever toggles this row.
		holder.rlArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// A visible down arrow means the row is closed, so the click opens it. A visible
				// up arrow means it is open, so the click closes it.
				if (holder.ivArrowDown.getVisibility() == View.VISIBLE) {
					holder.ivArrowDown.setVisibility(View.GONE);
					holder.ivArrowUp.setVisibility(View.VISIBLE);
					holder.rlReceiptInformation.setVisibility(View.VISIBLE);
				} else if (holder.ivArrowUp.getVisibility() == View.VISIBLE) {
					holder.ivArrowDown.setVisibility(View.VISIBLE);
					holder.ivArrowUp.setVisibility(View.GONE);
					holder.rlReceiptInformation.setVisibility(View.GONE);
				}
			}
		});


		return view;
	}

	/**
	 * Child views are looked up once per inflated row and cached here, so rebinding a recycled row
	 * skips the findViewById calls.
	 */
	static class ViewHolder {
		TextView tvOrderData;//成交日期
		TextView tvOrderStatus;//订单状态
		ImageView ivPrizePic;//奖品图片
		TextView tvPrizeName;//奖品名称
		TextView tvPrizePrice;//花费彩虹币
		RelativeLayout rlArrow;//箭头部分
		ImageView ivArrowDown;//箭头向下
		ImageView ivArrowUp;//箭头向上
		RelativeLayout rlReceiptInformation;//收货信息
		TextView tvConsignee;//收件人
		TextView tvPhone;//手机号
		TextView tvAddress;//地址
	}

}
