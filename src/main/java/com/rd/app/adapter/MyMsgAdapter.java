/*
 * Lists RMsgBean messages, each with its title, a formatted time and a red dot for unread ones
 * (status 0). A flag set through setDel switches how row taps behave. In delete mode a tap toggles
 * the message in hasSelected, keyed by its id as a string; otherwise it passes the message to the
 * fragment's read method. The adapter never clears hasSelected itself, and getHasSelected hands
 * out the live map.
 */
package com.rd.app.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RMsgBean;
import com.rd.app.fragment.MyMsgFrag;
import com.rd.app.utils.AppTools;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Item_my_msg;

import java.util.HashMap;
import java.util.List;

public class MyMsgAdapter extends BaseAdapter {

	private List<RMsgBean> list;
	private FragmentActivity context;
	private boolean isDel = false;
	private MyMsgFrag frag;
	/**
	 * Selected messages in delete mode, keyed by String.valueOf(id); this map survives mode
	 * changes.
	 */
	private HashMap<String, RMsgBean> hasSelected = new HashMap<>();
	public MyMsgAdapter(FragmentActivity context, List<RMsgBean> list, MyMsgFrag frag) {
		this.list = list;
		this.context = context;
		this.frag = frag;
	}

	@Override
	public int getCount() {
		// A null list is treated as empty instead of failing.
		return (list == null ? 0 : list.size());
	}

	@Override
	public RMsgBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Item_my_msg viewHolder;

		if (convertView == null) {
			Class<Item_my_msg> c = Item_my_msg.class;
			LayoutInflater inflater = LayoutInflater.from(context);
			viewHolder = ReflectUtils.injectViewHolder(c, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (Item_my_msg) convertView.getTag();
		}
		RMsgBean bean = list.get(position);
		viewHolder.msg_tv_title.setText(bean.getTitle());
		// The add time is converted by AppTools to "yyyy-MM-dd HH:mm".
		viewHolder.msg_tv_time.setText(AppTools.timestampTotime(bean.getAddtime(),"yyyy-MM-dd HH:mm"));
		// Status 0 shows the unread dot; any other value hides it.
		if (bean.getStatus() == 0) {
			viewHolder.msg_iv_red.setVisibility(View.VISIBLE);
		} else {
			viewHolder.msg_iv_red.setVisibility(View.GONE);
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Outside delete mode a tap marks the message read.
				if (isDel) {
					// The first tap on a message adds it and a second tap removes it; messages
					// with equal ids share one key.
					RMsgBean bean= list.get(position);
					if(hasSelected.containsKey(String.valueOf(bean.getId()))){
						hasSelected.remove(String.valueOf(bean.getId()));
					}else{
						hasSelected.put(String.valueOf(bean.getId()), bean);
					}
					
				} else {
					frag.read(list.get(position));
				}
			}
		});
		return convertView;
	}

	public boolean isDel() {
		return isDel;
	}

	/**
	 * Changing the mode neither clears the selection nor redraws the rows.
	 */
	public void setDel(boolean isDel) {
		this.isDel = isDel;
	}

	/** The messages selected in delete mode, by id. */
	public HashMap<String, RMsgBean> getHasSelected() {
		return hasSelected;
	}

}
