/*
 * Lists the user's transferable bonds, paged from bond/saleableBondList.html into mTransferList.
 * CanTransferAdapter draws that list with three rate values taken from each response. Pull-down
 * asks for page 1, and pull-up asks for one past the page last recorded. The page field only moves
 * when a response arrives. notifyDataSetChanged lets a caller replace the whole list and the rates
 * at once.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.app.adapter.CanTransferAdapter;
import com.rd.app.bean.r.RMyTransferBean;
import com.rd.app.bean.s.SCanTransferBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.gen.viewholder.Frag_transfered_out_record;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的可转让债权<br>
 */
public class CanTranferTabContent extends BasicFragment<Frag_transfered_out_record> {
	public static int DO_TRANSFER_REQUESTCODE = 100;

	private CanTransferAdapter mAdapter;

	private List<RMyTransferBean> mTransferList = new ArrayList<RMyTransferBean>();

	private int page = 1;

	public CanTranferTabContent() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();

	}

	private void callHttp(final int page) {

		SCanTransferBean sBean = new SCanTransferBean();
		sBean.setPage(page);
		NetUtils.send("bond/saleableBondList.html", sBean, new EasyRequset(getActivity(), viewHolder.invest_listview) {
			@Override
			protected void onData(JSONObject data) throws JSONException {

				// getDouble throws JSONException if any of the three rates is absent, so such a
				// response leaves the list and page unchanged.
				double bond_apr_h = data.getDouble("bond_apr_h");
				double bond_apr_l = data.getDouble("bond_apr_l");
				double bondApr = data.getDouble("bondApr");

				Gson gson = new Gson();
				JSONArray ja = data.getJSONArray("saleable_bond_list");

				List<RMyTransferBean> transferList = new ArrayList<RMyTransferBean>();
				for (int i = 0; i < ja.length(); i++) {
					RMyTransferBean mRMBean = gson.fromJson(ja.get(i).toString(), RMyTransferBean.class);
					transferList.add(mRMBean);
				}
				// The response's own page value, not the requested page, decides whether the list
				// is cleared; getInt throws if it is missing.
				if (data.getInt("page") == 1) {
					mTransferList.clear();
				}

				mTransferList.addAll(transferList);
				// Page is recorded only after success. Example: page is 2 and a pull-up requests
				// 3; if that request fails, the next pull-up requests 3 again.
				CanTranferTabContent.this.page = page;

				mAdapter.notifyDataSetChanged(bond_apr_h, bond_apr_l, bondApr);

			}

		});
	}

	private void initView() {

		mAdapter = new CanTransferAdapter(getActivity(), mTransferList);

		getViewHolder().invest_listview.setAdapter(mAdapter);

		getViewHolder().invest_listview.setMode(PullToRefreshBase.Mode.BOTH);

		getViewHolder().invest_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				page = 1;
				callHttp(page);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				callHttp(page + 1);
			}
		});
		getViewHolder().invest_listview.setEmptyView(viewHolder.empty_view);
	}

	/**
	 * Copies the given items into the adapter's list object instead of swapping references,
	 * because the adapter keeps the original list.
	 */
	public void notifyDataSetChanged(List<RMyTransferBean> mTransferList, double bond_apr_h, double bond_apr_l, double bondApr) {
		this.mTransferList.clear();
		this.mTransferList.addAll(mTransferList);
		this.mAdapter.notifyDataSetChanged(bond_apr_h, bond_apr_l, bondApr);
	}

}
