/*
 * Loads the notice of the id extra and puts its title in the header bar in place of the fixed one.
 * It shows the time as yyyy-MM-dd HH:mm and renders the HTML content as styled text in a text
 * view.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.text.Html;

import com.google.gson.Gson;
import com.rd.app.bean.r.RNewsBean;
import com.rd.app.bean.s.NewsBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.AppUtils;
import com.rd.jkc.gen.viewholder.Frag_msg_content;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告详情 in the other layout: the notice of the "id" extra with its title in the bar, then the
 * time and the content as text.
 */
public class NoticeContentTwoFrag extends BasicFragment<Frag_msg_content> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "公告详情", null);
		NewsBean bean = new NewsBean();
		bean.setId(getActivity().getIntent().getStringExtra("id"));
		NetUtils.send(AppUtils.API_NOTICEDETAIL, bean, new EasyRequset(getActivity(), true) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				RNewsBean notice = new Gson().fromJson(data.toString(), RNewsBean.class);
				setHeader(true, notice.getTitle(), null);
				// add_time holds seconds; the 1000L factor turns it into milliseconds as a long,
				// so 1500000000 becomes 1500000000000 without int overflow.
				viewHolder.msg_content_tv_time.setText(
						AppTools.timestampTotime(notice.getAdd_time() * 1000L, "yyyy-MM-dd HH:mm"));
				// A null content is shown as empty text.
				viewHolder.msg_content_tv_content.setText(Html.fromHtml(notice.getContent() == null ? "" : notice.getContent()));
			}
		});
	}
}
