/*
 * Activity detail page: it fetches articles for the nid "new_app_banner" from
 * "site/getArticle.html" and, when the response arrives, hands the array of that name to a
 * SiteAdapter on the list view.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.app.adapter.SiteAdapter;
import com.rd.app.bean.s.SiteBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.gen.viewholder.Frag_site;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动详情页面
 */

public class SiteFrag extends BasicFragment<Frag_site> {

	private SiteAdapter mAdapter;
	private JSONArray app_banner;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true,  "活动详情", null);
		initData();
	}

	private void initData() {
		site_banner();
	
	}

	private void site_banner() {
		SiteBean siteBean = new SiteBean();
		siteBean.setNids("new_app_banner");
		NetUtils.send("site/getArticle.html", siteBean, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				// optJSONArray returns null when the key is absent or is not an array, so the
				// adapter may receive null.
				app_banner = data.optJSONArray("new_app_banner");

				// The adapter is created only here, after data arrives, so the list stays without
				// an adapter until the request succeeds.
				initView();
			}

		});
	}
	private void initView() {
		mAdapter = new SiteAdapter(getActivity(), app_banner);  
		getViewHolder().listView.setAdapter(mAdapter);
		
	}
}
