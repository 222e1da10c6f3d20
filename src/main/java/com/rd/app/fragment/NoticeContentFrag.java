/*
 * Loads one notice by the id extra from the notice-detail API. It maps the answer to RNewsBean
 * with Gson and fills in the title, the formatted time and a web view with the content HTML.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.rd.app.bean.r.RNewsBean;
import com.rd.app.bean.s.NewsBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.AppUtils;
import com.rd.jkc.gen.viewholder.Frag_notice_content;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告详情 of the notice whose id comes in the "id" extra: title, time and the HTML content.
 */
public class NoticeContentFrag extends BasicFragment<Frag_notice_content> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "公告详情", null);
		NewsBean bean = new NewsBean();
		bean.setId(getActivity().getIntent().getStringExtra("id"));
		NetUtils.send(AppUtils.API_NOTICEDETAIL, bean, new EasyRequset(getActivity(), true) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				// The answer's data object is read as a whole, so its keys map straight onto
				// RNewsBean's fields.
				RNewsBean notice = new Gson().fromJson(data.toString(), RNewsBean.class);
				viewHolder.noticecontent_tv_title.setText(notice.getTitle());
				// add_time is in seconds.
				viewHolder.noticecontent_tv_addtime.setText(
						AppTools.timestampTotime(notice.getAdd_time() * 1000L, "yyyy-MM-dd HH:mm"));
				// The content is rendered from the HTML string itself in UTF-8 rather than fetched
				// from a URL, and no base URL is given.
				viewHolder.noticecontent_web.loadDataWithBaseURL(null, notice.getContent(), "text/html", "utf-8", null);
			}
		});
	}
}
