/*
 * Shows a paged, pull-to-refresh list of items fetched from "invest/upRateList.html", ten per
 * page. initList sends the request for the current page and its onData parses "up_rate_list" into
 * beans and hands them to setData. setData merges them into the shared list behind the adapter.
 * The refresh listeners move page: down resets it to 1, up increments it, and setData rolls the
 * increment back when a later page comes back empty. Items whose id appears in the "ids" intent
 * extra are marked chosen before display.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.rd.app.adapter.UpRateAdapter;
import com.rd.app.bean.r.RUpRateBean;
import com.rd.app.bean.s.SDiscount;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_redpacket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpRateFrag extends BasicFragment<Frag_redpacket> {
	private UpRateAdapter adapter;
	private int from;
	/**
	 * Backing list shared with the adapter; it is only changed in setData, followed by
	 * notifyDataSetChanged.
	 */
	private List<RUpRateBean> redpacketList = new ArrayList<RUpRateBean>();
	/**
	 * 1-based page number sent with each request.
	 */
	private int page = 1;
	private SDiscount record;
	private String id;
	private double rate = 0;
	private String selectIds;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initList();
		bindEvent();
		
	}

	/**
	 * Reads the "from" (default 0) and "ids" intent extras, hides the bar, and wires the adapter
	 * and both pull directions to initList.
	 */
	private void bindEvent() {
		from = getActivity().getIntent().getIntExtra("from", 0);
		selectIds = getActivity().getIntent().getStringExtra("ids");
		viewHolder.include_rl_bar.setVisibility(View.GONE);

		adapter = new UpRateAdapter(getActivity(), redpacketList, from);
		viewHolder.redpacket_listview.setAdapter(adapter);
		viewHolder.redpacket_listview.setMode(PullToRefreshBase.Mode.BOTH);
		viewHolder.redpacket_listview
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
					@Override
					public void onPullDownToRefresh(PullToRefreshBase refreshView) {
						page = 1;
						initList();
					}

					@Override
					public void onPullUpToRefresh(PullToRefreshBase refreshView) {
						page++;
						initList();
					}
				});
	}

	public void initList() {
		record = new SDiscount();
		record.setPage(page);
		// Fixed page size of 10, so page 3 asks for items 21 to 30.
		record.setPagesize(10);
		NetUtils.send("invest/upRateList.html", record, new EasyRequset(
				getActivity(), viewHolder.redpacket_listview) {

			@Override
			protected void onData(JSONObject data) throws JSONException {
				Gson gson = new Gson();
				// Local list shadows the field, so parsing never touches what the adapter is
				// showing until setData runs.
				List<RUpRateBean> redpacketList = new ArrayList<RUpRateBean>();
				JSONArray array = data.getJSONArray("up_rate_list");
				for (int i = 0; i < array.length(); i++) {
					RUpRateBean bean = gson.fromJson(array.getString(i),
							RUpRateBean.class);
					redpacketList.add(bean);
				}
				setData(redpacketList);
			}
		});
	}

	private void setData(List<RUpRateBean> list) {
		if (list.size() <= 0) {
			// An empty first page means nothing exists; an empty later page means the end was
			// passed.
			if (page == 1) {
				AppTools.toast(getString(R.string.no_data));
			} else {
				AppTools.toast(getString(R.string.no_more_data));
				// Undo the pull-up increment: if page 3 is empty, page goes back to 2 and the next
				// pull-up asks for 3 again.
				page--;
			}
		} else {
			if (page == 1) {
				// Page 1 replaces the list rather than appending, so a pull-down refresh does not
				// duplicate items.
				redpacketList.clear();
			}
			if (selectIds != null){
				// Any run of non-digits separates ids, so "3,17" yields ["3","17"].
				List<String> ids = Arrays.asList(selectIds.split("\\D+"));
				for (RUpRateBean bean : list){
					// Matching is on the id's string form against the split tokens.
					if (ids.contains(String.valueOf(bean.getId())))
						bean.setChoose(1);
				}
			}
			redpacketList.addAll(list);
			adapter.notifyDataSetChanged();
		}

	}
}
