/*
 * Holder for one message-list row: three fields tagged with view ids from the item_my_msg layout,
 * plus getRId naming that layout; it has no binding logic, so callers fill the views.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Item_my_msg extends AbstractViewHolder {

	@ViewInject(rid = R.id.msg_iv_red)
	public ImageView msg_iv_red;

	@ViewInject(rid = R.id.msg_tv_time)
	public TextView msg_tv_time;

	@ViewInject(rid = R.id.msg_tv_title)
	public TextView msg_tv_title;

	@Override
	public final int getRId() {
		return R.layout.item_my_msg;
	}

}
