/*
 * Shows a coin exchange screen: a pull-to-refresh, two-column list of goods under a header that
 * holds the user's coin balance, a rule link, a category grid and an image for one featured good.
 * initData sends four independent POST requests (balance, featured good, categories, one page of
 * goods), and each callback fills only its own part of the header or list. Pull-to-refresh resets
 * page to 1 and reruns all four requests, while load-more advances page and reruns them, so the
 * goods callback appends instead of replacing. The page, pages, isRefreshing and isLoadMore fields
 * are shared between the XRefreshView listener and the goods callbacks, which use them to end the
 * right XRefreshView state and to drop stale responses.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.rd.app.activity.WebViewMarkAct;
import com.rd.app.adapter.BifostExchangeGridViewAdapter;
import com.rd.app.adapter.BifostExchangeRecycleViewAdapter;
import com.rd.app.bean.BifostExchangeInquireBifostBean;
import com.rd.app.bean.BifostExchangePrizeListBean;
import com.rd.app.bean.BifostExchangePrizeTypeBean;
import com.rd.app.bean.BifostExchangeStaticGoodBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.MyApplication;
import com.rd.app.custom.SharedInfo;
import com.rd.app.customview.CustomGifHeader;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_activity_exclusive;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for both the goods RecyclerView adapter and the category GridView
 * in the header.
 */
public class BifostExchangeFrag extends BasicFragment<Frag_activity_exclusive> implements BifostExchangeRecycleViewAdapter.OnItemClickLitener, AdapterView.OnItemClickListener {

    public static final String TAG = BifostExchangeFrag.class.getSimpleName();

    private View mHeaderView;
    private TextView mTvBifostCoins;
    private TextView mTvRule;
    private GridView mGvPrizeList;
    private ImageView mIvMovieTicket;
    /**
     * Holds the goods list and also owns the header view that everything else in the header is
     * looked up from.
     */
    private BifostExchangeRecycleViewAdapter mBifostExchangeRecycleViewAdapter;

    private GridLayoutManager mLayoutManager;
    
    /**
     * Captured once when the fragment is created, so every request and the rule URL reuse this
     * same timestamp and the signature derived from it.
     */
    String ts = String.valueOf(System.currentTimeMillis());
    
    private BifostExchangeInquireBifostBean mInquireBifostBean;
    private BifostExchangeStaticGoodBean mStaticGoodBean;
    private BifostExchangePrizeTypeBean mPrizeTypeBean;
    private BifostExchangePrizeListBean mPrizeListBean;
    
    /**
     * All four endpoints share AppConfig.URL_HOST and differ only in path; each is called with the
     * same signed body fields.
     */
    String bifost_exchange_prize_inquire_bifost_url = AppConfig.URL_HOST + "rainbowCoinsExchange/coins.html";
    String bifost_exchange_prize_static_good_url = AppConfig.URL_HOST + "rainbowCoinsExchange/staticGood.html";
    String bifost_exchange_prize_type_url = AppConfig.URL_HOST + "rainbowCoinsExchange/category.html";
    String bifost_exchange_prize_list_url = AppConfig.URL_HOST + "rainbowCoinsExchange/goodsList.html";
    
    private List<BifostExchangePrizeTypeBean.ResDataBean.ListBean> mPrizeTypeList;
    private List<BifostExchangePrizeListBean.ResDataBean.ListBean> mPrizeList;
    
    private BifostExchangeGridViewAdapter mGridViewAdapter;
    
    /**
     * Next goods page to request; 1 means a fresh list that replaces the current one.
     */
    private int page = 1;
    
    /**
     * These two lists are the ones handed to the adapters and are refilled in place with clear and
     * addAll, so the adapters keep pointing at the same instances.
     */
    private List<BifostExchangePrizeTypeBean.ResDataBean.ListBean> mPrizeTypeListShell = new ArrayList<>();
    private List<BifostExchangePrizeListBean.ResDataBean.ListBean> mPrizeListShell = new ArrayList<>();
    
    /**
     * Set by the refresh listener and cleared by the goods callbacks so that each request ends the
     * matching XRefreshView state.
     */
    private boolean isRefreshing = false;
    private boolean isLoadMore = false;
    /**
     * Total page count reported by the server; stays at its last value whenever a response has no
     * res_data.
     */
    private int pages = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The header, list and requests need the activity and viewHolder, so setup runs here after
        // super has finished.
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.bifost_exchange), null);
        // The adapter and header views must exist before initData, because the callbacks write
        // into mTvBifostCoins, mIvMovieTicket and the shell lists.
        initRecyclerView();
        initData();
    }

    private void initRecyclerView() {

        viewHolder.rvHotGoods.setHasFixedSize(true);
        // Two columns, so the goods appear as a grid below the single header.
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        viewHolder.rvHotGoods.setLayoutManager(mLayoutManager);
        mBifostExchangeRecycleViewAdapter = new BifostExchangeRecycleViewAdapter(mPrizeListShell, getActivity());
        mBifostExchangeRecycleViewAdapter.setOnItemClickLitener(this);
        // setHeaderView inflates the header layout and returns it; the balance text, rule link,
        // category grid and featured image live in that view, not in viewHolder.
        mHeaderView = mBifostExchangeRecycleViewAdapter.setHeaderView(R.layout.frag_bifost_exchange_head,viewHolder.rvHotGoods);
        mTvBifostCoins = mHeaderView.findViewById(R.id.tv_bifost_exchange_bifost_coins);
        mTvRule = mHeaderView.findViewById(R.id.tv_bifost_exchange_rule);
        mGvPrizeList = mHeaderView.findViewById(R.id.gv_bifost_exchange_prize_list);
        mIvMovieTicket = mHeaderView.findViewById(R.id.iv_bifost_exchange_movie_ticket);

        CustomGifHeader header = new CustomGifHeader(getActivity());
        viewHolder. xRefreshView.setCustomHeaderView(header);
        viewHolder.rvHotGoods.setAdapter(mBifostExchangeRecycleViewAdapter);
        
        // With auto load turned off, the next page is fetched only when the user pulls up at the
        // end of the list.
        viewHolder.xRefreshView.setAutoLoadMore(false);
        //设置刷新完成以后，headerview固定的时间
        viewHolder.xRefreshView.setPinnedTime(1000);
        viewHolder.xRefreshView.setMoveForHorizontal(true);
        // The load-more footer belongs to the adapter rather than to XRefreshView, because this
        // setup gives the list its own footer.
        mBifostExchangeRecycleViewAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        viewHolder.xRefreshView.setPullLoadEnable(true);
        viewHolder.xRefreshView.setPullRefreshEnable(true);

        viewHolder. xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                // A refresh always restarts from the first page, so the goods callback clears the
                // list before adding.
                page = 1;
                isRefreshing = true;
                initData();
                // Undoes an earlier setLoadComplete(true) so that load-more works again after the
                // list was marked as finished.
                viewHolder.xRefreshView.setLoadComplete(false);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page advances before the request. It is rolled back if the request
                // fails.
                page ++;
                isLoadMore = true;
                initData();
            }
        });
    }

    /**
     * 初始化表头布局
     */
    private void initGridViewHeadView() {

        // Builds a new grid adapter over the refilled category shell each time categories arrive,
        // replacing any earlier one.
        mGridViewAdapter = new BifostExchangeGridViewAdapter(getActivity(),mPrizeTypeListShell);
        mGvPrizeList.setAdapter(mGridViewAdapter);
        mGvPrizeList.setOnItemClickListener(this);
    }

    private void initData() {

        // Each request gets its own HttpUtils and RequestParams; the four calls run without any
        // set order, and no callback waits for another.
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        // These seven body fields are repeated in all four requests; only the goods request adds
        // page.
        params.addBodyParameter("appkey","YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts",ts);
        params.addBodyParameter("user_id",String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token",SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType","2");
        httpUtils.send(HttpRequest.HttpMethod.POST,bifost_exchange_prize_inquire_bifost_url,params,new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String result = responseInfo.result;
                mInquireBifostBean = new Gson().fromJson(result, BifostExchangeInquireBifostBean.class);

                // Only a res_code of "9999" is used; any other code just logs res_msg and leaves
                // the balance and rule link as they were.
                if (("9999").equals(mInquireBifostBean.getRes_code())) {

                    int myCoins = mInquireBifostBean.getRes_data().getMyCoins();
                    final String ruleUrl = mInquireBifostBean.getRes_data().getRule();
                    mTvBifostCoins.setText("彩虹币：" + myCoins);
                    // A new listener replaces the old one on every successful response, so the
                    // rule URL is always the most recent one.
                    mTvRule.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When MyApplication.isLand is false, tapping the rule link does
                            // nothing.
                            if (MyApplication.getInstance().isLand) {
                                Intent intent = new Intent(getActivity(),WebViewMarkAct.class);
                                intent.putExtra("title",getString(R.string.activity_rule));
                                // The rule page gets the same fields as the POST bodies, passed as
                                // query parameters appended to the server-supplied rule URL.
                                intent.putExtra("url",ruleUrl+
                                        "?appkey="+"YOUR_APP_KEY"+
                                        "&signa="+ NetUtils.getSign(ts)+
                                        "&ts="+ts +
                                        "&user_id="+SharedInfo.getInstance().getUserInfoBean().getUser_id()+
                                        "&oauth_token="+SharedInfo.getInstance().getUserInfoBean().getOauth_token()+
                                        "&versionNumber="+AppTools.getVersion()+
                                        "&mobileType=2");
                                getActivity().startActivity(intent);
                            }
                        }
                    });
                }else {
                    Log.d(TAG,mInquireBifostBean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG,"onFailure === " + e);
                // Each failed request shows the same toast, so a failed refresh can show up to
                // four toasts.
                AppTools.toast("数据获取失败");
            }
        });

        HttpUtils movieTicketsHttpUtils = new HttpUtils();
        RequestParams movieTicketsParams = new RequestParams();
        movieTicketsParams.addBodyParameter("appkey","YOUR_APP_KEY");
        movieTicketsParams.addBodyParameter("signa", NetUtils.getSign(ts));
        movieTicketsParams.addBodyParameter("ts",ts);
        movieTicketsParams.addBodyParameter("user_id",String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        movieTicketsParams.addBodyParameter("oauth_token",SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        movieTicketsParams.addBodyParameter("versionNumber", AppTools.getVersion());
        movieTicketsParams.addBodyParameter("mobileType","2");
        movieTicketsHttpUtils.send(HttpRequest.HttpMethod.POST, bifost_exchange_prize_static_good_url, movieTicketsParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String result = responseInfo.result;
                mStaticGoodBean = new Gson().fromJson(result, BifostExchangeStaticGoodBean.class);
                String res_code = mStaticGoodBean.getRes_code();
                // resData is captured here and read only when the image is tapped, so the tap uses
                // the data from the last successful response.
                final BifostExchangeStaticGoodBean.ResDataBean resData = mStaticGoodBean.getRes_data();

                if ("9999".equals(res_code)) {

                    // Until a successful response arrives, the featured image has no click
                    // listener.
                    mIvMovieTicket.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            long prizeId = resData.getId();
                            int isVirtual = resData.getIsVirtual();
                            String prizeName = resData.getName();
                            String prizeAttribute = resData.getAttribute();
                            String prizeDescription = resData.getDescription();
                            String prizePicPath = resData.getPicPath();
                            int prizePrice = resData.getScore();
                            int prizeStore = resData.getStore();

                            intent.putExtra("prizeId",prizeId);
                            // The server sends isVirtual as an int; only 1 becomes true, and any
                            // other value becomes false.
                            intent.putExtra("isVirtual",(1==isVirtual)?true:false);
                            intent.putExtra("prizeName",prizeName);
                            intent.putExtra("prizeAttribute",prizeAttribute);
                            intent.putExtra("prizeDescription",prizeDescription);
                            intent.putExtra("prizePicPath",prizePicPath);
                            intent.putExtra("prizePrice",prizePrice);
                            intent.putExtra("prizeStore",prizeStore);

                            // The extra keys match the ones onItemClick uses, so
                            // BifostExchangeDetailsAct reads one good the same way from either
                            // entry point.
                            ActivityUtils.push(getActivity(), BifostExchangeDetailsAct.class,intent);
                        }
                    });
                }else {
                    Log.d(TAG,mStaticGoodBean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG,"onFailure === " + e);
                AppTools.toast("数据获取失败");
            }
        });

        HttpUtils classificationHttpUtils = new HttpUtils();
        RequestParams classificationParams = new RequestParams();
        classificationParams.addBodyParameter("appkey","YOUR_APP_KEY");
        classificationParams.addBodyParameter("signa", NetUtils.getSign(ts));
        classificationParams.addBodyParameter("ts",ts);
        classificationParams.addBodyParameter("user_id",String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        classificationParams.addBodyParameter("oauth_token",SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        classificationParams.addBodyParameter("versionNumber", AppTools.getVersion());
        classificationParams.addBodyParameter("mobileType","2");
        classificationHttpUtils.send(HttpRequest.HttpMethod.POST, bifost_exchange_prize_type_url, classificationParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String result = responseInfo.result;
                mPrizeTypeBean = new Gson().fromJson(result, BifostExchangePrizeTypeBean.class);
                // Any res_code other than "9999" is ignored without a message, and the grid keeps
                // its earlier categories.
                if (("9999").equals(mPrizeTypeBean.getRes_code())) {

                    mPrizeTypeList = mPrizeTypeBean.getRes_data().getList();
                    // A null list keeps the previous categories and shows the failure toast
                    // instead.
                    if (null == mPrizeTypeList) {
                        AppTools.toast("数据获取失败");
                    }else {
                        if (null != mPrizeTypeListShell) {
                            mPrizeTypeListShell.clear();
                        }
                        mPrizeTypeListShell.addAll(mPrizeTypeList);
                        initGridViewHeadView();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG,"onFailure === " + e);
                AppTools.toast("数据获取失败");
            }
        });

        HttpUtils PrizeListHttpUtils = new HttpUtils();
        RequestParams prizeListParams = new RequestParams();
        prizeListParams.addBodyParameter("appkey","YOUR_APP_KEY");
        prizeListParams.addBodyParameter("signa", NetUtils.getSign(ts));
        prizeListParams.addBodyParameter("ts",ts);
        prizeListParams.addBodyParameter("user_id",String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        prizeListParams.addBodyParameter("oauth_token",SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        prizeListParams.addBodyParameter("versionNumber", AppTools.getVersion());
        prizeListParams.addBodyParameter("mobileType", "2");
        prizeListParams.addBodyParameter("page",String.valueOf(page));
        // The page sent is frozen here so that the callbacks can compare it with page when the
        // response arrives.
        final int requestPage = page;
        PrizeListHttpUtils.send(HttpRequest.HttpMethod.POST, bifost_exchange_prize_list_url, prizeListParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                // A response for a page that a later refresh has superseded is dropped.
                if (requestPage != page) {
                    // For example, if load-more asks for page 3 and a refresh then sets page to 1,
                    // the page-3 response is discarded and cannot append to the fresh list.
                    return;
                }
                String result = responseInfo.result;
                mPrizeListBean = new Gson().fromJson(result, BifostExchangePrizeListBean.class);
                // The refresh spinner stops as soon as the response arrives, whatever its
                // res_code.
                if (isRefreshing) {
                    viewHolder.xRefreshView.stopRefresh();
                    isRefreshing = false;
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    if (null != mPrizeListBean.getRes_data()) {
                        // pages is taken from the response, and the compare below decides whether
                        // more pages exist.
                        pages = mPrizeListBean.getRes_data().getPage().getPages();
                    }
                    // For example, with pages = 3, a pull that requested page 4 marks loading
                    // complete and hides further load-more; page 3 or lower just ends the footer's
                    // loading state.
                    if (page > pages) {
                        viewHolder.xRefreshView.setLoadComplete(true);
                    }else {
                        viewHolder.xRefreshView.stopLoadMore(false);
                    }
                }

                if ("9999".equals(mPrizeListBean.getRes_code())) {
                    mPrizeList = mPrizeListBean.getRes_data().getList();
                    if (null == mPrizeList) {
                        AppTools.toast("数据获取失败");
                    }else {
                        // Page 1 replaces the whole list and later pages append: a refresh clears
                        // and adds page 1, and the next pull adds page 2 after it.
                        if (page == 1) {
                            mPrizeListShell.clear();
                        }
                        mPrizeListShell.addAll(mPrizeList);
                        // The adapter was built over mPrizeListShell, so notifying it is enough to
                        // show the changed contents.
                        mBifostExchangeRecycleViewAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

                // The same stale-page check as onSuccess keeps a superseded failure from touching
                // the refresh state or page.
                if (requestPage != page) {
                    return;
                }
                if (isRefreshing) {
                    // false marks the refresh as unsuccessful, so the list keeps its old contents.
                    viewHolder.xRefreshView.stopRefresh(false);
                    isRefreshing = false;
                }
                if (isLoadMore) {
                    viewHolder.xRefreshView.stopLoadMore(false);
                    isLoadMore = false;
                    // For example, if loading page 3 fails, page goes back to 2, so the next pull
                    // asks for page 3 again; page 1 is never decremented below 1.
                    if (page > 1) {
                        page--;
                    }
                }

                Log.d(TAG,"onFailure === " + e);
                AppTools.toast("数据获取失败");
            }
        });
    }

    /**
     * Receives taps from the goods adapter; position is used directly as an index into
     * mPrizeListShell.
     */
    @Override
    public void onItemClick(int position) {

        Intent intent = new Intent();
        // Each field is read from the same list element and sent under the same extra keys as the
        // featured-good click.
        long prizeId = mPrizeListShell.get(position).getId();
        int isVirtual = mPrizeListShell.get(position).getIsVirtual();
        String prizeName = mPrizeListShell.get(position).getName();
        String prizeAttribute = mPrizeListShell.get(position).getAttribute();
        String prizeDescription = mPrizeListShell.get(position).getDescription();
        String prizePicPath = mPrizeListShell.get(position).getPicPath();
        int prizePrice = mPrizeListShell.get(position).getScore();
        int prizeStore = mPrizeListShell.get(position).getStore();

        intent.putExtra("prizeId",prizeId);
        // As with the featured good, only an isVirtual of 1 is passed on as true.
        intent.putExtra("isVirtual",(1==isVirtual)?true:false);
        intent.putExtra("prizeName",prizeName);
        intent.putExtra("prizeAttribute",prizeAttribute);
        intent.putExtra("prizeDescription",prizeDescription);
        intent.putExtra("prizePicPath",prizePicPath);
        intent.putExtra("prizePrice",prizePrice);
        intent.putExtra("prizeStore",prizeStore);

        ActivityUtils.push(getActivity(), BifostExchangeDetailsAct.class,intent);
    }

    /**
     * Satisfies AdapterView.OnItemClickListener for the category grid registered in
     * initGridViewHeadView; its body does nothing on a tap.
     */
    @Override
    public void onItemClick(AdapterView<?> parent,  View view, int position, long id) {

    }
}
