/*
 * Lists the user's site messages in a swipe-refresh list. Page 1 loads on open and on swipe, and
 * scrolling to the end of the list loads the next page. httpMsg posts the page to the message list
 * API and, on data, a result error or a network error, calls done to clear the loading flag and
 * stop the spinner. The loading and hasMore flags gate the scroll trigger; read takes a row's
 * bean, asks the platform to mark it read and then updates its status in place.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;

import com.google.gson.Gson;
import com.rd.app.adapter.MyMsgAdapter;
import com.rd.app.bean.r.RMsgBean;
import com.rd.app.bean.s.SMsgBean;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.net.DefaultNetException;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppUtils;
import com.rd.jkc.gen.viewholder.Frag_my_msg;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 站内信: pulling down reloads page 1, scrolling to the end asks for the next page until a page
 * comes back empty; a message tapped is marked read.
 */
public class MyMsgFrag extends BasicFragment<Frag_my_msg> {
	private List<RMsgBean> list = new ArrayList<>();
	private MyMsgAdapter adapter;
	private int page = 1;
	/**
	 * True from the start of a request until done runs; it keeps onScroll, which fires often, from
	 * sending the same page twice.
	 */
	private boolean loading;
	/**
	 * Becomes false when a page comes back with no messages and true again after any non-empty
	 * page, so scrolling stops asking past the end until a refresh finds rows.
	 */
	private boolean hasMore = true;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		adapter = new MyMsgAdapter(getActivity(), list, this);
		viewHolder.msg_list.setAdapter(adapter);
		viewHolder.msg_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				httpMsg(1);
			}
		});
		viewHolder.msg_list.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// With 10 rows and all 10 visible, 0 + 10 >= 10, so page + 1 is asked for; an
				// empty list never triggers it.
				if (!loading && hasMore && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
					httpMsg(page + 1);
				}
			}
		});
		httpMsg(1);
	}

	private void httpMsg(final int p) {
		loading = true;
		SRecordBean bean = new SRecordBean();
		bean.setPage(p);
		NetUtils.send(AppUtils.API_MSG_LIST, bean, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				done();
				JSONArray array = data.getJSONArray("message_list");
				// Page 1 replaces the list; any other page appends to it.
				if (p == 1) {
					list.clear();
				}
				Gson gson = new Gson();
				for (int i = 0; i < array.length(); i++) {
					list.add(gson.fromJson(array.getString(i), RMsgBean.class));
				}
				// The page only moves on success, so a failed next page is asked for again on the
				// next scroll.
				page = p;
				hasMore = array.length() > 0;
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onResultErr(String resultCode, String resultMsg) {
				done();
				super.onResultErr(resultCode, resultMsg);
			}

			@Override
			protected void onError(String detailMsg) throws DefaultNetException {
				done();
				super.onError(detailMsg);
			}
		});
	}

	/** 消息已读: the platform marks the message read (status 1), and its row loses the red dot. */
	public void read(final RMsgBean bean) {
		SMsgBean read = new SMsgBean();
		read.setId(String.valueOf(bean.getId()));
		read.setStatus(1);
		NetUtils.send(AppUtils.API_READ_MSG, read, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				bean.setStatus(1);
				adapter.notifyDataSetChanged();
			}
		});
	}

	private void done() {
		loading = false;
		viewHolder.msg_refresh.setRefreshing(false);
	}
}
