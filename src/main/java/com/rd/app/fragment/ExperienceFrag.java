/*
 * Loads the user's experience money records from invest/experienceList.html page by page into a
 * list that pulls from both ends. The page field drives every request: pulling down resets it to
 * 1, pulling up raises it, and an error or an empty page lowers it again, so the next pull asks
 * for the same page. Page 1 replaces the shared list, later pages are appended, and the adapter is
 * told after each change.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.rd.app.adapter.ExperienceAdapter;
import com.rd.app.bean.r.RExperienceBean;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.net.DefaultNetException;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_redpacket;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 体验金: the user's experience money, page by page, each shown in its status. As a page of my
 * discounts it hides its own title bar.
 */
public class ExperienceFrag extends BasicFragment<Frag_redpacket> {
	private ExperienceAdapter adapter;
	private List<RExperienceBean> experienceList = new ArrayList<RExperienceBean>();
	/**
	 * Page number of the next request, starting at 1; no path in this class lowers it below 1.
	 */
	private int page = 1;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bindEvent();
		initList();
	}

	private void bindEvent() {
		if (getParentFragment() != null) {
			viewHolder.include_rl_bar.setVisibility(View.GONE);
		} else {
			setHeader(true, "体验金", null);
		}
		// The adapter holds experienceList itself, so setData changes that list in place and then
		// only notifies.
		adapter = new ExperienceAdapter(getActivity(), experienceList, 0);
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
		SRecordBean record = new SRecordBean();
		record.setPage(page);
		NetUtils.send("invest/experienceList.html", record, new EasyRequset(
				getActivity(), viewHolder.redpacket_listview) {

			@Override
			protected void onData(JSONObject data) throws JSONException {
				Gson gson = new Gson();
				List<RExperienceBean> list = new ArrayList<RExperienceBean>();
				JSONArray array = data.getJSONArray("experience_list");
				for (int i = 0; i < array.length(); i++) {
					list.add(gson.fromJson(array.getString(i), RExperienceBean.class));
				}
				setData(list);
			}

			@Override
			protected void onError(String detailMsg) throws DefaultNetException {
				// Undoes the page++ of a failed pull up, so the next pull up asks for the same
				// page again.
				if (page > 1) {
					page--;
				}
				super.onError(detailMsg);
			}
		});
	}

	private void setData(List<RExperienceBean> list) {
		if (page == 1) {
			experienceList.clear();
		}
		experienceList.addAll(list);
		adapter.notifyDataSetChanged();
		// An empty page after page 1 is not kept: e.g. page 3 comes back empty, page falls to 2,
		// and the next pull up asks for 3 again.
		if (list.size() <= 0) {
			AppTools.toast(getString(page == 1 ? R.string.no_data : R.string.no_more_data));
			if (page > 1) {
				page--;
			}
		}
	}
}
