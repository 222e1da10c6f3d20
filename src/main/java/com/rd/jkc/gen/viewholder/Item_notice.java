/*
 * Holder for one notice row that binds its own data: setData copies an RNewsBean's title,
 * formatted add time and content into the tagged views, and shows the red dot only when the red
 * status is the string "0".
 */
package com.rd.jkc.gen.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.app.bean.r.RNewsBean;
import com.rd.app.utils.AppTools;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Item_notice extends AbstractViewHolder {

	@ViewInject(rid = R.id.msg_iv_red)
	public ImageView msg_iv_red;

	@ViewInject(rid = R.id.notice_time)
	public TextView notice_time;

	@ViewInject(rid = R.id.notice_tv_title)
	public TextView notice_tv_title;
	@ViewInject(rid = R.id.tv_content)
	public TextView tv_content;

	public void setData(RNewsBean bean) {
		// A null bean changes nothing, so a reused row keeps the text it showed before.
		if (bean != null) {
			notice_tv_title.setText(bean.getTitle());
			// add_time is multiplied by 1000 in long arithmetic before formatting; for example,
			// 1500000000 becomes 1500000000000, which is past the int range.
			notice_time
					.setText(AppTools.timestampTotime(
							bean.getAdd_time() * 1000L, "yyyy-MM-dd HH:mm"));
			tv_content.setText(bean.getContent());
			// Calling equals on the literal means a null status does not throw; null or any value
			// other than "0" hides the dot.
			if ("0".equals(bean.getRedStatus())) {
				msg_iv_red.setVisibility(View.VISIBLE);
			} else {
				msg_iv_red.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public int getRId() {

		return R.layout.item_notice;
	}

}
