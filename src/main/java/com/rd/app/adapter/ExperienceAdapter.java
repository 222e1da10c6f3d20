/*
 * Binds experience bonus entries (RExperienceBean) to rows built by reflection, showing the
 * amount, name and expiry time. The from value, fixed at construction, picks the mode. A value of
 * 0 shows a background for each status and hides the checkbox. Any other value shows the normal
 * background and a checkbox that reflects the bean's choose flag.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RExperienceBean;
import com.rd.app.utils.AppTools;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Item_experience;

import java.util.List;

public class ExperienceAdapter extends BaseAdapter {
	private Context context;
	private List<RExperienceBean> list;
	private int from = 0;

	public ExperienceAdapter(Context context, List<RExperienceBean> list, int from) {
		super();
		this.from = from;
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public RExperienceBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item_experience viewHolder;

		if (convertView == null) {
			Class viewHolderClass = Item_experience.class;
			LayoutInflater inflater = LayoutInflater.from(context);
			viewHolder = (Item_experience) ReflectUtils.injectViewHolder(viewHolderClass, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (Item_experience) convertView.getTag();
		}

		RExperienceBean bean = list.get(position);
		viewHolder.redpacket_tv_amount.setText(bean.getAmount() + context.getString(R.string.unit_yuan));
		viewHolder.redpacket_tv_title.setText(bean.getName());
		// The expiry time is treated as seconds and multiplied by 1000L before formatting, so
		// 1,500,000,000 becomes 1,500,000,000,000 milliseconds.
		viewHolder.redpacket_tv_time.setText(AppTools.timestampTotime(
				bean.getExpired_time().longValue() * 1000L, "yyyy-MM-dd HH:mm:ss") + context.getString(R.string.expiration_end));

		if (from == 0) {
			// Statuses -1, 0, 1 and 2 each get their own background. Any other status falls back
			// to the same background as status 1.
			if (bean.getStatus() == -1) {
				viewHolder.red_all
						.setBackgroundResource(R.drawable.overdue);
			} else if (bean.getStatus() == 0) {
				viewHolder.red_all
						.setBackgroundResource(R.drawable.experience);
			} else if (bean.getStatus() == 1) {
				viewHolder.red_all
						.setBackgroundResource(R.drawable.used);

			} else if (bean.getStatus() == 2) {
				viewHolder.red_all
						.setBackgroundResource(R.drawable.invalid);
			} else {
				viewHolder.red_all.setBackgroundResource(R.drawable.used);
			}
			viewHolder.redpacket_ck_select.setVisibility(View.GONE);
		} else {
			viewHolder.red_all
					.setBackgroundResource(R.drawable.experience);
			viewHolder.redpacket_ck_select.setVisibility(View.VISIBLE);
			// A choose value of 0 unchecks the box and any other value checks it. Setting it both
			// ways stops a recycled row from keeping an earlier tick.
			viewHolder.redpacket_ck_select.setChecked(bean.getChoose() == 0 ? false : true);
		}

		return convertView;
	}

}
