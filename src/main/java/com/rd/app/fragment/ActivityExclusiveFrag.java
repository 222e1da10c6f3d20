/*
 * Builds the activity-exclusive prize screen: a two-column prize grid under a header that holds a
 * horizontal category strip and a row of up to three featured prizes. onActivityCreated sets the
 * title bar, with a right-button listener that opens CustomServicetAct. It then creates the grid
 * and its header through initRecyclerView, and initData sends two independent POST requests. The
 * prize reply fills mPrizeListShell, which feeds both the grid and the featured row; the type
 * reply fills mPrizeTypeListShell and then builds the category strip. The three onItemClick
 * overloads turn taps into launches of the prize-detail or category-list screens.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.ActivityExclusivePrizeClassificationListAct;
import com.rd.app.activity.ActivityExclusivePrizeDetailsAct;
import com.rd.app.activity.CustomServicetAct;
import com.rd.app.adapter.ClassificationAdapter;
import com.rd.app.adapter.SimpleAdapter;
import com.rd.app.bean.ActivityExclusivePrizeListBean;
import com.rd.app.bean.ActivityExclusivePrizeTypeBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.customview.DynamicAdditionLinearLayout;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.SpaceItemDecoration;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_activity_exclusive;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动专享
 */
public class ActivityExclusiveFrag extends BasicFragment<Frag_activity_exclusive> implements DynamicAdditionLinearLayout.OnItemClickListener, ClassificationAdapter.OnItemClickLitener,
		SimpleAdapter.OnItemClickLitener {


	public static final String TAG = ActivityExclusiveFrag.class.getSimpleName();
	/**
	 * Captured once at construction and reused, with its signature, by both requests in initData.
	 */
	String ts = String.valueOf(System.currentTimeMillis());
	String activity_exclusive_prize_list_url = AppConfig.URL_HOST + "activityBorrow/allLotteryList.html";
	String activity_exclusive_prize_type_url = AppConfig.URL_HOST + "activityBorrow/typeList.html";
	private GridLayoutManager mLayoutManager;
	private SimpleAdapter mPrizeListAdapter;
	private ClassificationAdapter mClassificationAdapter;
	private List<ActivityExclusivePrizeListBean.ResDataBean.AllLotteryListBean> mPrizeList;
	/**
	 * Shared by the grid adapter, the featured row and the prize-click handlers. It is cleared and
	 * refilled in place, so click positions index into the latest reply.
	 */
	private List<ActivityExclusivePrizeListBean.ResDataBean.AllLotteryListBean> mPrizeListShell;
	private List<ActivityExclusivePrizeTypeBean.ResDataBean.TypeListBean> mPrizeTypeList;
	/**
	 * Backs the category strip and the category-click handler, and is filled in place from the
	 * type reply.
	 */
	private List<ActivityExclusivePrizeTypeBean.ResDataBean.TypeListBean> mPrizeTypeListShell;
	private ActivityExclusivePrizeListBean mPrizeListBean;
	private ActivityExclusivePrizeTypeBean mPrizeTypeBean;
	/**
	 * Header returned by SimpleAdapter.setHeaderView; the category strip and the featured row are
	 * looked up inside it, so it has to exist before either reply arrives.
	 */
	private View mHeaderView;
	private DynamicAdditionLinearLayout mDallAWeekOnNewOneLinearLayout;
	private ImageView mIvAWeekOnNewOnePic;
	private TextView mTvAWeekOnNewOneName;
	private TextView mTvAWeekOnNewOneInvest;
	private LinearLayout mLlAWeekOnNewOne;
	private ImageView mIvAWeekOnNewTwoPic;
	private TextView mTvAWeekOnNewTwoName;
	private TextView mTvAWeekOnNewTwoInvest;
	private LinearLayout mLlAWeekOnNewTwo;
	private ImageView mIvAWeekOnNewThreePic;
	private TextView mTvAWeekOnNewThreeName;
	private TextView mTvAWeekOnNewThreeInvest;
	private LinearLayout mLlAWeekOnNewThree;
	private RecyclerView mRvAWeekOnNew;
	private RecyclerView mRvClassification;

	public ActivityExclusiveFrag() {
		mPrizeListShell = new ArrayList<>();
		mPrizeTypeListShell = new ArrayList<>();
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, getString(R.string.activity_exclusive), R.drawable.help, setOnRightClickListener());


		// initRecyclerView must run before initData, because the reply callbacks use
		// mPrizeListAdapter and mHeaderView, which it creates.
		initRecyclerView();
		initData();
	}

	private void initRecyclerView() {
		//设置固定大小
		viewHolder.rvHotGoods.setHasFixedSize(true);
		//给RecyclerView设置布局管理器
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Two columns for the prize grid.
        viewHolder.rvHotGoods.setLayoutManager(mLayoutManager);

		//创建适配器，并且设置
		mPrizeListAdapter = new SimpleAdapter(mPrizeListShell, getActivity());
		mPrizeListAdapter.setOnItemClickLitener(this);

		// The header is attached before setAdapter, and its reference is kept for the later
		// findViewById calls made when replies arrive.
		mHeaderView = mPrizeListAdapter.setHeaderView(R.layout.frag_activity_exclusive_head, viewHolder.rvHotGoods);
		viewHolder.rvHotGoods.setAdapter(mPrizeListAdapter);
		// Auto-load, pull-to-load and pull-to-refresh are all turned off, so nothing in this
		// fragment reloads the data after initData.
		viewHolder.xRefreshView.setAutoLoadMore(false);
		viewHolder.xRefreshView.setPinnedTime(1000);
		viewHolder.xRefreshView.setMoveForHorizontal(true);
		viewHolder.xRefreshView.setPullLoadEnable(false);
		//不允许刷新
		viewHolder.xRefreshView.setPullRefreshEnable(false);
	}

	/**
	 * Called from the type reply only after mPrizeTypeListShell has been refilled, so the strip's
	 * adapter starts with its rows already present.
	 */
	private void initRecyclerViewHeadView() {
		mRvClassification = (RecyclerView) mHeaderView.findViewById(R.id.recyclerview_classification);
		//创建线性布局
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
		//水平方向
		mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		//给RecyclerView设置布局管理器
		mRvClassification.setLayoutManager(mLayoutManager);
		mRvClassification.addItemDecoration(new SpaceItemDecoration(20));
		//创建适配器，并且设置
		mClassificationAdapter = new ClassificationAdapter(getActivity(), mPrizeTypeListShell);
		mClassificationAdapter.setOnItemClickLitener(this);

		mRvClassification.setAdapter(mClassificationAdapter);
	}

	/**
	 * Called after each successful prize reply; it fills the featured row from the start of
	 * mPrizeListShell and registers this fragment for its taps.
	 */
	private void initDynamicAdditionLinearLayout() {
		mDallAWeekOnNewOneLinearLayout = (DynamicAdditionLinearLayout) mHeaderView.findViewById(R.id.dall_a_week_on_new_one);
		mDallAWeekOnNewOneLinearLayout.setOnItemClickListener(this);
		//动态取三个
		if (mPrizeListShell.size() > 3) {
			// Only the first three prizes are featured: with 10 prizes, subList(0, 3) passes items
			// 0 to 2, while a list of 3 or fewer is passed whole.
			List<ActivityExclusivePrizeListBean.ResDataBean.AllLotteryListBean> allLotteryListBeans = mPrizeListShell.subList(0, 3);
			mDallAWeekOnNewOneLinearLayout.addItems(getActivity(), R.layout.item_recycler_view_activity_exclusive_a_week_on_new_rv, allLotteryListBeans);
		} else {
			mDallAWeekOnNewOneLinearLayout.addItems(getActivity(), R.layout.item_recycler_view_activity_exclusive_a_week_on_new_rv, mPrizeListShell);
		}
	}

	private void initData() {
		//本周上新
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addBodyParameter("appkey", "YOUR_APP_KEY");
		params.addBodyParameter("signa", NetUtils.getSign(ts));
		params.addBodyParameter("ts", ts);
		params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
		params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
		params.addBodyParameter("versionNumber", AppTools.getVersion());
		params.addBodyParameter("mobileType", "2");
		// Prize request: on a 9999 code with a non-null list, the reply replaces mPrizeListShell,
		// rebuilds the featured row and refreshes the grid. Any other code shows no message,
		// unlike the order list, which toasts res_msg.
		httpUtils.send(HttpRequest.HttpMethod.POST, activity_exclusive_prize_list_url,
				params, new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						mPrizeListBean = new Gson().fromJson(result,
								ActivityExclusivePrizeListBean.class);
						if ("9999".equals(mPrizeListBean.getRes_code())) {
							mPrizeList = mPrizeListBean.getRes_data().getAllLotteryList();
							if (mPrizeList == null) {
								AppTools.toast("数据获取失败");
							} else {
								if (mPrizeListShell != null) {
									mPrizeListShell.clear();
								}
								mPrizeListShell.addAll(mPrizeList);
								// The featured row reads mPrizeListShell, so it is rebuilt only
								// after the list has been refilled, and before the grid is told to
								// redraw.
								initDynamicAdditionLinearLayout();
								mPrizeListAdapter.notifyDataSetChanged();
							}
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						Log.d(TAG, "onFailure === " + e);
						AppTools.toast("数据获取失败");
					}
				});
		//活动类型
		HttpUtils classificationhttpUtils = new HttpUtils();
		RequestParams classificationParams = new RequestParams();
		classificationParams.addBodyParameter("appkey", "YOUR_APP_KEY");
		classificationParams.addBodyParameter("signa", NetUtils.getSign(ts));
		classificationParams.addBodyParameter("ts", ts);
		classificationParams.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
		classificationParams.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
		classificationParams.addBodyParameter("versionNumber", AppTools.getVersion());
		classificationParams.addBodyParameter("mobileType", "2");
		// Sent without waiting for the prize request. The replies can arrive in either order,
		// because each touches only its own list and its own part of the header.
		classificationhttpUtils.send(HttpRequest.HttpMethod.POST, activity_exclusive_prize_type_url,
				classificationParams, new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						mPrizeTypeBean = new Gson().fromJson(result,
								ActivityExclusivePrizeTypeBean.class);
						if ("9999".equals(mPrizeTypeBean.getRes_code())) {
							mPrizeTypeList = mPrizeTypeBean.getRes_data().getTypeList();
							if (mPrizeTypeList == null) {
								AppTools.toast("数据获取失败");
							} else {
								if (mPrizeTypeListShell != null) {
									mPrizeTypeListShell.clear();
								}
								mPrizeTypeListShell.addAll(mPrizeTypeList);
								// Rebuilt on each successful type reply, using the refilled
								// mPrizeTypeListShell.
								initRecyclerViewHeadView();
							}
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						Log.d(TAG, "onFailure === " + e);
						AppTools.toast("数据获取失败");
					}
				});
	}



	@NonNull
	private View.OnClickListener setOnRightClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityUtils.push(getActivity(), CustomServicetAct.class);
			}
		};
	}

	/**
	 * Checks the borrow amount of the prize at position but opens details with the prizeId passed
	 * in; a zero amount shows a toast and opens nothing.
	 */
	@Override
	public void onItemClick(View view, long prizeId, int position) {
		if (0 == mPrizeListShell.get(position).getBorrowAmount()) {
			AppTools.toast("敬请期待");
		} else {
			Intent intent = new Intent();
			intent.putExtra("prizeId", prizeId);
			ActivityUtils.push(getActivity(), ActivityExclusivePrizeDetailsAct.class, intent);
		}
	}

	/**
	 * Category tap: opens ActivityExclusivePrizeClassificationListAct with the typeId, typeName
	 * and picPath taken from mPrizeTypeListShell at position.
	 */
	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent();
		long typeId = mPrizeTypeListShell.get(position).getId();
		String typeName = mPrizeTypeListShell.get(position).getName();
		String picPath = mPrizeTypeListShell.get(position).getPicPath();
		intent.putExtra("typeId", typeId);
		intent.putExtra("typeName", typeName);
		intent.putExtra("picPath", picPath);
		ActivityUtils.push(getActivity(), ActivityExclusivePrizeClassificationListAct.class, intent);
	}

	/**
	 * Grid tap: applies the same zero-amount rule, but reads the prize id from mPrizeListShell at
	 * position instead of receiving it.
	 */
	@Override
	public void onItemClick(int position) {
		if (0 == mPrizeListShell.get(position).getBorrowAmount()) {
			AppTools.toast("敬请期待");
		} else {
			Intent intent = new Intent();
			long prizeId = mPrizeListShell.get(position).getId();
			intent.putExtra("prizeId", prizeId);
			ActivityUtils.push(getActivity(), ActivityExclusivePrizeDetailsAct.class, intent);
		}
	}
}
