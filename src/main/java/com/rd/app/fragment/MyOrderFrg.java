/*
 * Shows the signed-in user's orders as two swipeable tabs, backed by signed form POSTs to
 * order-list endpoints. onActivityCreated sets the header, reads the "orderType" extra and builds
 * the indicator and pager; onResume then fetches the exchange list, and the second tab's list is
 * fetched on its first selection and on every later resume. Each successful response is parsed
 * with Gson, copied into a long-lived list kept per endpoint, and that same list object is handed
 * to the matching tab fragment. The pager adapter keeps the tab fields pointing at the fragment
 * instances the pager is actually showing, so callbacks update visible pages.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.bean.ActivityExclusiveOrderListBean;
import com.rd.app.bean.BifostExchangeOrderListBean;
import com.rd.app.bean.SnatchTreasureOrderListBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_my_order;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic argument is the view-holder type; getViewHolder() gives typed access to the
 * indicator and pager views used below.
 */
public class MyOrderFrg extends BasicFragment<Frag_my_order> {
    public static final String TAG = MyOrderFrg.class.getSimpleName();
    /**
     * Captured once, when the fragment is constructed, so every request this instance sends,
     * including refetches on resume, carries the same ts and the same signature derived from it.
     */
    String ts = String.valueOf(System.currentTimeMillis());

    /**
     * One endpoint per order list, each resolved against AppConfig.URL_HOST.
     */
    String bifost_exchange_order_list_url = AppConfig.URL_HOST + "rainbowCoinsExchange/goodOrder.html";
    String activity_exclusive_order_list_url = AppConfig.URL_HOST + "activityBorrow/orderList.html";
    String snatch_treasure_order_list_url = AppConfig.URL_HOST + "indiana/myLogistics.html";

    /**
     * Last parsed response and its payload for each endpoint, overwritten on every successful
     * reply.
     */
    private BifostExchangeOrderListBean.ResDataBean mBifostExchangeOrderListDataBean;
    private BifostExchangeOrderListBean mBifostExchangeOrderListBean;
    private ActivityExclusiveOrderListBean.ResDataBean mActivityExclusiveOrderListDataBean;
    private ActivityExclusiveOrderListBean mActivityExclusiveOrderListBean;
    private SnatchTreasureOrderListBean.ResDataBean mSnatchTreasureOrderListDataBean;
    private SnatchTreasureOrderListBean mSnatchTreasureOrderListBean;


    private String[] mTitles;
    /**
     * Hold only the rows of the latest response; the lists that accumulate across pages are the
     * Shell lists further down.
     */
    private List<ActivityExclusiveOrderListBean.ResDataBean.OrderListBean.ListBean> mActivityExclusiveOrderList;
    private List<BifostExchangeOrderListBean.ResDataBean.ListBean> mBifostExchangeOrderList;
    private List<SnatchTreasureOrderListBean.ResDataBean.IndianaLogisticsBean> mSnatchTreasureOrderList;
    /**
     * The same list object is passed to MyAdapter, so the adapter's set() calls also update this
     * field.
     */
    private ArrayList<Fragment> fragments;
    private MyAdapter mMyAdapter;
    /**
     * Targets of notifyDataSetChanged in the HTTP callbacks; MyAdapter.instantiateItem reassigns
     * them.
     */
    private BifostExchangeTabContent mBifostExchangeTabContent;
    private ActivityExclusTabContent mActivityExclusTabContent;
    private SnatchTreasureTabContent mSnatchTreasureTabContent;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHeader(true, getString(R.string.account_my_order), null);

        // Must be read before initViewPager, which uses it to choose the starting page.
        mOrderType = getActivity().getIntent().getStringExtra("orderType");

        initIndicator();
        initViewPager();
    }

    private void initIndicator() {
        // Binds the indicator to the pager and highlights the first tab.
        getViewHolder().indicator_my_order.setViewPager(getViewHolder().vp_my_order);
        getViewHolder().indicator_my_order.setCurrentItem(0);
        getViewHolder().indicator_my_order.setCurrentItemThree(2);
    }

    private void initViewPager() {
        // Insertion order fixes page indexes: 0 is the exchange list and 1 the second list, which
        // onPageSelected's i == 1 check depends on.
        fragments = new ArrayList<>();
        mBifostExchangeTabContent = new BifostExchangeTabContent();
        mSnatchTreasureTabContent = new SnatchTreasureTabContent();
        fragments.add(mBifostExchangeTabContent);
        fragments.add(mSnatchTreasureTabContent);

        // The adapter starts from these prebuilt instances and repoints the tab fields at the
        // fragments the pager shows, including restored ones. The offscreen limit set next keeps
        // both pages attached while the other one is visible.
        mMyAdapter = new MyAdapter(getChildFragmentManager(), fragments);
        getViewHolder().vp_my_order.setAdapter(mMyAdapter);
        getViewHolder().vp_my_order.setOffscreenPageLimit(2);
        getViewHolder().vp_my_order.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The second tab loads its data lazily on first selection
                if (i == 1) {
                    // The flag is cleared right after the first request, so later selections do
                    // not refetch here; from then on onResume handles refreshing.
                    if (isPage1First) {
                        snatchTreasure(1);
                        isPage1First = false;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Putting the literal first means a missing extra (null) matches neither branch and does
        // not throw, leaving the pager on page 0.
        if("0".equals(mOrderType)){
            getViewHolder().vp_my_order.setCurrentItem(0);
        } else if("1".equals(mOrderType)){
            getViewHolder().vp_my_order.setCurrentItem(2);
        }

    }

    /**
     * Stays true until page 1 is selected for the first time; onResume reads it to decide whether
     * the second list has been loaded before.
     */
    private boolean isPage1First = true;
    private boolean isPage2First = true;

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onActivityCreated, so the exchange list loads on first display and
        // again each time the fragment resumes.
        bifostExchangeHttp();
        if (!isPage1First) {
            // Always requests page 1, so the paging logic in the callback clears and reloads the
            // second list rather than appending.
            snatchTreasure(1);
        }

    }

    public void bifostExchangeHttp() {
        // The send is asynchronous; results reach the fields only through the callback, so the
        // lists stay as they were until a reply arrives.
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        // The same body is built by all three request methods: key, signature of ts, ts, user id
        // and token from the shared user bean, app version and a fixed mobileType.
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        httpUtils.send(HttpRequest.HttpMethod.POST, bifost_exchange_order_list_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                // Gson throws JsonSyntaxException on malformed JSON, which this callback does not
                // catch.
                mBifostExchangeOrderListBean = new Gson().fromJson(result, BifostExchangeOrderListBean.class);
                // "9999" marks a successful response
                if ("9999".equals(mBifostExchangeOrderListBean.getRes_code())) {
                    mBifostExchangeOrderListDataBean = mBifostExchangeOrderListBean.getRes_data();
                    // A success code with no payload shows a toast and leaves the displayed list
                    // untouched.
                    if (mBifostExchangeOrderListDataBean == null) {
                        AppTools.toast("数据获取失败");
                        return;
                    }
                    mBifostExchangeOrderList = mBifostExchangeOrderListDataBean.getList();
                    // This endpoint gets no page parameter, so the list is replaced wholesale: 5
                    // rows shown and a reply with 3 leaves exactly 3.
                    mBifostExchangeOrderListShell.clear();
                    mBifostExchangeOrderListShell.addAll(mBifostExchangeOrderList);
                    // The same Shell list object is passed on every call, so the tab holds one
                    // reference that is refilled in place.
                    mBifostExchangeTabContent.notifyDataSetChanged(mBifostExchangeOrderListShell);
                } else {
                    AppTools.toast(mBifostExchangeOrderListBean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG, "onFailure === " + e);
                AppTools.toast("数据获取失败");
            }
        });
    }

    public void activityExclusHttp(final int page) {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        // The page number is sent as a decimal string, for example "2".
        params.addBodyParameter("page", page + "");
        httpUtils.send(HttpRequest.HttpMethod.POST, activity_exclusive_order_list_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                mActivityExclusiveOrderListBean = new Gson().fromJson(result, ActivityExclusiveOrderListBean.class);
                if ("9999".equals(mActivityExclusiveOrderListBean.getRes_code())) {
                    mActivityExclusiveOrderListDataBean = mActivityExclusiveOrderListBean.getRes_data();
                    if (mActivityExclusiveOrderListDataBean == null) {
                        AppTools.toast("数据获取失败");
                        return;
                    }
                    int currentpage = mActivityExclusiveOrderListDataBean.getOrderList().getPage().getCurrentPage();
                    mActivityExclusiveOrderList = mActivityExclusiveOrderListDataBean.getOrderList().getList();
                    // The server-reported page decides whether to reset: page 1 with 10 rows, then
                    // page 2 with 10, shows 20; a later page-1 reply clears and shows 10 again.
                    if (1 == currentpage) {
                        mActivityExclusiveOrderListShell.clear();
                    }
                    mActivityExclusiveOrderListShell.addAll(mActivityExclusiveOrderList);
                    mActivityExclusTabContent.notifyDataSetChanged(mActivityExclusiveOrderListShell);
                } else {
                    AppTools.toast(mActivityExclusiveOrderListBean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG, "onFailure === " + e);
                AppTools.toast("数据获取失败");
            }
        });
    }

    public void snatchTreasure(final int page) {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        params.addBodyParameter("page", page + "");
        httpUtils.send(HttpRequest.HttpMethod.POST, snatch_treasure_order_list_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                mSnatchTreasureOrderListBean = new Gson().fromJson(result, SnatchTreasureOrderListBean.class);
                if ("9999".equals(mSnatchTreasureOrderListBean.getRes_code())) {
                    mSnatchTreasureOrderListDataBean = mSnatchTreasureOrderListBean.getRes_data();
                    if (mSnatchTreasureOrderListDataBean == null) {
                        AppTools.toast("数据获取失败");
                        return;
                    }
                    // Same reset rule as above, but the page info sits directly on the payload
                    // rather than under an order list.
                    int currentpage = mSnatchTreasureOrderListDataBean.getPage().getCurrentPage();
                    mSnatchTreasureOrderList = mSnatchTreasureOrderListDataBean.getIndianaLogistics();
                    if (1 == currentpage) {
                        mSnatchTreasureOrderListShell.clear();
                    }
                    // Appends after any clear, so rows from earlier pages stay ahead of the new
                    // ones.
                    mSnatchTreasureOrderListShell.addAll(mSnatchTreasureOrderList);
                    mSnatchTreasureTabContent.notifyDataSetChanged(mSnatchTreasureOrderListShell);
                } else {
                    AppTools.toast(mSnatchTreasureOrderListBean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG, "onFailure === " + e);
                AppTools.toast("数据获取失败");
            }
        });
    }

    /**
     * Created once with the fragment and only mutated with clear and addAll, never reassigned, so
     * tabs that received them keep seeing current contents.
     */
    private List<ActivityExclusiveOrderListBean.ResDataBean.OrderListBean.ListBean> mActivityExclusiveOrderListShell = new ArrayList<>();
    private List<BifostExchangeOrderListBean.ResDataBean.ListBean> mBifostExchangeOrderListShell = new ArrayList<>();
    private List<SnatchTreasureOrderListBean.ResDataBean.IndianaLogisticsBean> mSnatchTreasureOrderListShell = new ArrayList<>();

    /**
     * getItem returns existing fragments rather than creating new ones, and instantiateItem records
     * the instance the state adapter actually shows, which may be one it restored.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {

        /**
         * The outer fragment's list, not a copy, so writes here are visible through both
         * references.
         */
        List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            // Hands back the prebuilt instance instead of creating one; super.instantiateItem
            // calls this only when it has no live fragment for the position.
            return fragments.get(i);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The state adapter may return a fragment it restored rather than the one from
            // getItem, so the real instance is taken from here.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Writes the shown instance back so later getItem calls and the shared list refer to
            // it.
            fragments.set(position, fragment);
            // Type checks rather than positions decide which outer tab field to update, so the
            // HTTP callbacks notify the fragments actually on screen.
            if (fragment instanceof BifostExchangeTabContent) {
                mBifostExchangeTabContent = (BifostExchangeTabContent) fragment;
            } else if (fragment instanceof SnatchTreasureTabContent) {
                mSnatchTreasureTabContent = (SnatchTreasureTabContent) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Equals the number of prebuilt tabs, two here, since the list is only ever set by
            // index and never grown.
            return fragments.size();
        }
    }

    /**
     * Set in onActivityCreated from the hosting activity's intent and read once in initViewPager.
     */
    private String mOrderType;


}
