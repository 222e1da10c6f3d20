/*
 * Lists bonds the user is currently transferring, one row per RTransferingBean. Each row shows the
 * name, a fixed one-off repayment label with the discount rate, the add date and the bond amount.
 * Each new row gets a reflection-injected view holder stored as its tag, and recycled rows reuse
 * it.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.s.RTransferingBean;
import com.rd.app.fragment.TransferingTabContent;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Transfering_list_item;

import java.util.List;

public class TransferingAdapter extends BaseAdapter {

	/**
	 * May be null, in which case getCount returns zero.
	 */
	private List<RTransferingBean> list;

	@SuppressWarnings("unused")
	private TransferingTabContent fragment;

	private Context context;

	public TransferingAdapter(Context context, List<RTransferingBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public RTransferingBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Transfering_list_item viewHolder;
		if (convertView == null) {
			viewHolder = (Transfering_list_item) ReflectUtils
					.injectViewHolder(Transfering_list_item.class,
							LayoutInflater.from(context), null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (Transfering_list_item) convertView.getTag();
		}

		RTransferingBean bean = getItem(position);

		viewHolder.product_name.setText(bean.getBond_name());
		viewHolder.apr.setText("一次性还款" + " " + "折让率" + bean.getBond_apr() + "%");

		// Addtime is in seconds. The 1000L literal keeps the product in long arithmetic, so a
		// value like 1500000000 becomes 1500000000000 ms instead of overflowing int.
		String date = AppTools.timestampTotime(bean.getAddtime() * 1000L,
				"yyyy-MM-dd");
		viewHolder.remain_days.setText(date);

		viewHolder.can_tranfer_money.setText(MathUtils.getNumberString(bean
				.getBond_money()));

		return convertView;
	}

}
