/*
 * Shows one prize category's goods as a single-column list with pull-to-refresh and pull-up
 * paging, and opens a details screen when a row is tapped. onActivityCreated reads the category id
 * and title from the host activity's intent, then sets up the list and requests page 1. The
 * refresh listener changes page and sets a flag before calling initData, and the shared HTTP
 * callback uses those flags to close the matching XRefreshView state. Each successful response
 * either replaces or extends mPrizeListShell, the one list the adapter renders.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.BifostExchangeDetailsAct;
import com.rd.app.adapter.ActivityExclusiveClassificationListAdapter;
import com.rd.app.adapter.BifostExchangeClassificationRecycleViewAdapter;
import com.rd.app.bean.BifostExchangePrizeListBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.customview.CustomGifHeader;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.gen.viewholder.FragBifostExchangePrizeClassificationList;

import java.util.ArrayList;
import java.util.List;

public class BifostExchangePrizeClassificationListFrag extends BasicFragment<FragBifostExchangePrizeClassificationList> implements BifostExchangeClassificationRecycleViewAdapter.OnItemClickLitener{

    public static final String TAG = BifostExchangePrizeClassificationListFrag.class.getSimpleName();

    /**
     * Captured once when the fragment instance is created, so every request from this fragment
     * sends the same ts and a signature computed from it, refreshes and later pages included.
     */
    String ts = String.valueOf(System.currentTimeMillis());


    String bifost_exchange_prize_list_url = AppConfig.URL_HOST + "rainbowCoinsExchange/goodsList.html";
    /**
     * One-based page number sent to the server: onRefresh resets it to 1, onLoadMore advances it
     * before the request, and a failed load-more steps it back.
     */
    private int page = 1;
    private String categoryId;
    private String prizeTypeName;
    private BifostExchangeClassificationRecycleViewAdapter mBifostExchangeRecycleViewAdapter;
    private GridLayoutManager mLayoutManager;
    private BifostExchangePrizeListBean mPrizeListBean;
    private List<BifostExchangePrizeListBean.ResDataBean.ListBean> mPrizeList;
    /**
     * The adapter holds this exact list instance, so it is cleared and appended in place;
     * assigning a new list here would leave the adapter rendering the old one.
     */
    private List<BifostExchangePrizeListBean.ResDataBean.ListBean> mPrizeListShell = new ArrayList<>();
    private ActivityExclusiveClassificationListAdapter mActivityExclusiveClassificationListAdapter;
    /**
     * isRefreshing and isLoadMore are set by the listener just before initData, so the single
     * callback knows whether to stop the header, the footer, or neither.
     */
    private boolean isRefreshing = false;
    private boolean isLoadMore = false;
    /**
     * Total page count last reported by the server, compared with page to decide whether more
     * pages remain.
     */
    private int pages = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Intent intent = getActivity().getIntent();
        // When the extra is missing the default -1 is used, so the string "-1" is still sent as
        // categoryId.
        categoryId = String.valueOf(intent.getLongExtra("categoryId",-1));
        prizeTypeName = intent.getStringExtra("prizeTypeName");


        setHeader(true, prizeTypeName, null);

        initRecyclerView();
        // The first request runs with page 1 and both flags false, so its callback only fills the
        // list and leaves the refresh and load-more states alone.
        initData();
    }

    private void initRecyclerView() {

        viewHolder.rvHotGoods.setHasFixedSize(true);

        // A span count of 1 makes the grid lay out as a single-column list.
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        viewHolder.rvHotGoods.setLayoutManager(mLayoutManager);

        //自定义刷新style
        CustomGifHeader header = new CustomGifHeader(getActivity());
        viewHolder.xRefreshView.setCustomHeaderView(header);

        // The adapter is bound to mPrizeListShell, which starts empty and is filled by each
        // successful response.
        mBifostExchangeRecycleViewAdapter = new BifostExchangeClassificationRecycleViewAdapter(mPrizeListShell ,getActivity());
        mBifostExchangeRecycleViewAdapter.setOnItemClickLitener(this);
        viewHolder.rvHotGoods.setAdapter(mBifostExchangeRecycleViewAdapter);

        // With auto-load off, the next page is requested only when the user pulls up at the
        // bottom.
        viewHolder.xRefreshView.setAutoLoadMore(false);
        viewHolder.xRefreshView.setPinnedTime(1000);
        viewHolder.xRefreshView.setMoveForHorizontal(true);

        mBifostExchangeRecycleViewAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        viewHolder.xRefreshView.setPullLoadEnable(true);
        //设置下拉刷新
        viewHolder.xRefreshView.setPullRefreshEnable(true);
        //设置刷新监听
        viewHolder.xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                page = 1;
                isRefreshing = true;
                initData();
                // Reopens the footer in case an earlier load-more marked every page as loaded, so
                // paging works again after a refresh.
                viewHolder.xRefreshView.setLoadComplete(false);
            }


            @Override
            public void onLoadMore(boolean isSilence) {
                // Advanced before the request so initData sends the next page; onFailure undoes
                // it.
                page++;
                isLoadMore = true;
                initData();

            }


        });
    }

    private void initData() {
        HttpUtils httpUtils = new HttpUtils();

        RequestParams params = new RequestParams();

        params.addBodyParameter("appkey",
                "APP_KEY_PLACEHOLDER");
        // The signature is derived from the fixed ts, so signa and ts stay consistent with each
        // other.
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id",
                String.valueOf(SharedInfo.getInstance().getUserInfoBean()
                        .getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance()
                .getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        // page and categoryId together select which slice of which category the server returns.
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("categoryId", categoryId);

        httpUtils.send(HttpRequest.HttpMethod.POST,
                bifost_exchange_prize_list_url, params, new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        mPrizeListBean = new Gson().fromJson(result, BifostExchangePrizeListBean.class);

                        if(isRefreshing){
                            viewHolder.xRefreshView.stopRefresh();
                            isRefreshing = false;
                        }
                        // The footer is closed before res_code is checked, so a load-more finishes
                        // even when the server returns another code.
                        if(isLoadMore){
                            isLoadMore = false;
                            // If res_data is null, pages falls back to the current page, so the
                            // test below is false and the footer just stops. Example: server
                            // reports 3 pages; pulling up from page 3 sends page 4, 4 > 3, so
                            // setLoadComplete(true) ends paging; pulling up from page 1 sends page
                            // 2 and stopLoadMore(false) keeps it open.
                            pages = mPrizeListBean.getRes_data() != null ? mPrizeListBean.getRes_data().getPage().getPages() : page;
                            if(page > pages){
                                viewHolder.xRefreshView.setLoadComplete(true);
                            } else {
                                viewHolder.xRefreshView.stopLoadMore(false);
                            }
                        }

                        // The list changes only when res_code equals "9999"; any other code leaves
                        // it unchanged with no message.
                        if ("9999".equals(mPrizeListBean.getRes_code())) {
                            mPrizeList = mPrizeListBean.getRes_data().getList();
                            if (mPrizeList == null) {
                                AppTools.toast("数据获取失败");
                            } else {
                                // Page 1, from the first load or a refresh, replaces the contents;
                                // later pages are appended after the rows already shown.
                                if(page == 1){
                                    mPrizeListShell.clear();
                                }
                                mPrizeListShell.addAll(mPrizeList);
                                mBifostExchangeRecycleViewAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        if(isRefreshing){
                            viewHolder.xRefreshView.stopRefresh(false);
                            isRefreshing = false;
                        }
                        if(isLoadMore){
                            viewHolder.xRefreshView.stopLoadMore(false);
                            isLoadMore = false;
                            // Stepping back makes the next pull-up request the same page again
                            // instead of skipping it.
                            page--;
                        }
                        Log.d(TAG, "onFailure === " + e);
                        AppTools.toast("数据获取失败");
                    }
                });
    }

    @Override
    public void onItemClick(int position) {

        Intent intent = new Intent();

        // position indexes mPrizeListShell, the same list the adapter renders, so the tapped row
        // and the data read here line up.
        long prizeId = mPrizeListShell.get(position).getId();
        int isVirtual = mPrizeListShell.get(position).getIsVirtual();
        String prizeName = mPrizeListShell.get(position).getName();
        String prizeAttribute = mPrizeListShell.get(position).getAttribute();
        String prizeDescription = mPrizeListShell.get(position).getDescription();
        String prizePicPath = mPrizeListShell.get(position).getPicPath();
        int prizePrice = mPrizeListShell.get(position).getScore();
        int prizeStore = mPrizeListShell.get(position).getStore();
        intent.putExtra("prizeId", prizeId);
        // Sent as a boolean that is true only when the server value is exactly 1.
        intent.putExtra("isVirtual", 1==isVirtual);
        intent.putExtra("prizeName", prizeName);
        intent.putExtra("prizeAttribute", prizeAttribute);
        intent.putExtra("prizeDescription", prizeDescription);
        intent.putExtra("prizePicPath", prizePicPath);
        intent.putExtra("prizePrice", prizePrice);
        intent.putExtra("prizeStore", prizeStore);

        // The details screen receives everything through these extras, so it can show the prize
        // without another request.
        ActivityUtils.push(getActivity(), BifostExchangeDetailsAct.class,intent);
    }


}
