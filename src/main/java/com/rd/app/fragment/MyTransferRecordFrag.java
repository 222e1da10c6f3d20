/*
 * Shows the user's bond-transfer records in a four-tab ViewPager with a MagicIndicator title
 * strip, and each tab is a child fragment fed by one list request. initViewPager builds the tab
 * fragments and adapter, initIndicator binds the strip to the pager, and onResume loads the first
 * tab. The other three tabs fetch page 1 the first time they are selected, through onPageSelected.
 * Responses are parsed with Gson and pushed into the tab through its notifyDataSetChanged.
 * MyAdapter keeps the tab fields pointing at whatever instances the pager actually displays, so
 * these requests reach the visible fragments.
 */
package com.rd.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.bean.RMyTransferedInBean;
import com.rd.app.bean.r.RMyTransferBean;
import com.rd.app.bean.r.RTransferedBean;
import com.rd.app.bean.s.RTransferingBean;
import com.rd.app.bean.s.SCanTransferBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.customview.ColorFlipPagerTitleView;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTransferRecordFrag extends BasicFragment<Frag_my_transfer_record> {

    /**
     * Set once when the fragment is constructed; transferedInHttp sends it as ts and signs it with
     * NetUtils.getSign, so every such request from one instance carries the same value.
     */
    String ts = String.valueOf(System.currentTimeMillis());
    private Context mContext;
    private TransferedInTab mTransferedInTab;
    /**
     * Built from TransferedInTab's class name, so the failure log of the transferred-in request
     * carries that tag.
     */
    public static final String TAG = TransferedInTab.class.getSimpleName();
    private MyAdapter mAdapter;
    private TransferedOutTab mTransferedOutTab;
    private TransferingTabContent mTransferingTabContent;
    private CanTranferTabContent mCanTranferTabContent;
    private CommonNavigatorAdapter mCommonNavigatorAdapter;
    private List<Fragment> fragments;
    /**
     * Endpoint for the transferred-in list, which transferedInHttp posts to directly with xUtils
     * instead of going through NetUtils.send.
     */
    private String transfered_in_url = AppConfig.URL_HOST + "bond/boughtBondList.html";
    /**
     * Tab titles, indexed like the fragments list built in initViewPager; getCount and
     * getTitleView read them through mTitleList.
     */
    private String[] mTitles = {"可转让", "转让中", "已转出", "已转入"};
    private List<String> mTitleList = Arrays.asList(mTitles);
    /**
     * One-shot flags for pager positions 1, 2 and 3: each starts true and is cleared after that
     * tab's first load; isPage1First also tells onResume whether the transferring tab has been
     * opened.
     */
    private boolean isPage1First = true;
    private boolean isPager2First = true;
    private boolean isPager3First = true;
    /**
     * Backing list for the transferred-in tab; each successful response clears and refills it, and
     * the same instance is handed to the tab every time.
     */
    List<RMyTransferedInBean.ResDataBean.BoughtBondListBean> mTransferedInList = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "我的债权", null);
        // The pager and its adapter must exist before initIndicator, which binds the indicator to
        // vp_my_transfer_record.
        initViewPager();
        initIndicator();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initIndicator, which builds the navigator with it once onActivityCreated runs
        // after attachment.
        mContext = context;
    }

    private void initIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context,
                        1.0f, 0.5f);
                colorFlipPagerTitleView.setText(mTitleList.get(index));
                colorFlipPagerTitleView.setTextSize(18);
                colorFlipPagerTitleView.setNormalColor(getResources().getColor(R.color.black_3A405A));
                colorFlipPagerTitleView.setSelectedColor(getResources().getColor(R.color.black_3A405A));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changing the page this way also fires onPageSelected, so tapping a title
                        // triggers that tab's lazy first load just as swiping does.
                        getViewHolder().vp_my_transfer_record.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 15dp width set below rather than the
                // title width; the accelerating start and decelerating end make the line stretch
                // and shrink during a swipe.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.black_3A405A));
                return indicator;
            }
        };
        commonNavigator.setAdapter(mCommonNavigatorAdapter);
        getViewHolder().magic_indicator_my_transfer_record.setNavigator(commonNavigator);

        // Forwards the pager's scroll and selection events to the indicator, so the line and
        // titles follow swipes.
        ViewPagerHelper.bind(getViewHolder().magic_indicator_my_transfer_record, getViewHolder().vp_my_transfer_record);
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        mCanTranferTabContent = new CanTranferTabContent();
        mTransferingTabContent = new TransferingTabContent();
        mTransferedOutTab = new TransferedOutTab();
        mTransferedInTab = new TransferedInTab();
        // Insertion order fixes pager positions 0 to 3, which must match mTitles and the positions
        // tested in onPageSelected.
        fragments.add(mCanTranferTabContent);
        fragments.add(mTransferingTabContent);
        fragments.add(mTransferedOutTab);
        fragments.add(mTransferedInTab);
        // The child fragment manager is used because the tabs are nested inside this fragment.
        mAdapter = new MyAdapter(getChildFragmentManager(), fragments);
        getViewHolder().vp_my_transfer_record.setAdapter(mAdapter);

        // Tabs other than the first load their data lazily, on first selection
        getViewHolder().vp_my_transfer_record.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 has no branch here; its data comes from onResume.
                if (position == 1) {
                    if (isPage1First) {
                        transferingHttp(1);
                        // The flag is cleared as soon as the request is sent, so later selections
                        // of this tab send nothing, whatever the outcome; only onResume reloads
                        // position 1.
                        isPage1First = false;
                    }
                } else if (position == 2) {
                    if (isPager2First) {
                        transferedOutHttp(1);
                        isPager2First = false;
                    }
                } else if (position == 3) {
                    if (isPager3First) {
                        transferedInHttp(1);
                        isPager3First = false;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onActivityCreated, so the tab fields are set by now. The
        // can-transfer tab reloads page 1 on every resume, the transferring tab only once it has
        // been opened, and positions 2 and 3 are not refreshed here.
        canTransferHttp(1);
        if (isPage1First == false) {

            transferingHttp(1);
        }
    }

    public void canTransferHttp(int page) {
        SCanTransferBean sBean = new SCanTransferBean();
        sBean.setPage(page);
        NetUtils.send("bond/saleableBondList.html", sBean, new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                // All three rates are read before the list; getDouble throws JSONException if any
                // is missing or not numeric, and the tab is then not updated.
                double bond_apr_h = data.getDouble("bond_apr_h");
                double bond_apr_l = data.getDouble("bond_apr_l");
                double bondApr = data.getDouble("bondApr");
                Gson gson = new Gson();
                JSONArray array = data.getJSONArray("saleable_bond_list");
                List<RMyTransferBean> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned back into a string and mapped by Gson into a bean; an
                    // empty array still produces an empty list that is passed to the tab.
                    RMyTransferBean bean = gson.fromJson((array.get(i)).toString(), RMyTransferBean.class);
                    list.add(bean);
                }
                mCanTranferTabContent.notifyDataSetChanged(list, bond_apr_h, bond_apr_l, bondApr);
            }
        });
    }

    /**
     * Same request shape as canTransferHttp but against sellingBondList, with no rate fields in
     * the response.
     */
    public void transferingHttp(int page) {
        SCanTransferBean sBean = new SCanTransferBean();
        sBean.setPage(page);
        NetUtils.send("bond/sellingBondList.html", sBean, new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                Gson gson = new Gson();
                JSONArray array = data.getJSONArray("selling_bond_list");
                List<RTransferingBean> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    RTransferingBean bean = gson.fromJson((array.get(i)).toString(), RTransferingBean.class);
                    list.add(bean);
                }
                mTransferingTabContent.notifyDataSetChanged(list);
            }
        });
    }

    /**
     * Loads the sold list into the transferred-out tab, mapping each selling-side element the same
     * way.
     */
    public void transferedOutHttp(int page) {
        SCanTransferBean sBean = new SCanTransferBean();
        sBean.setPage(page);
        NetUtils.send("bond/soldBondList.html", sBean, new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                Gson gson = new Gson();
                JSONArray array = data.getJSONArray("sold_bond_list");
                List<RTransferedBean> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    RTransferedBean bean = gson.fromJson((array.get(i)).toString(), RTransferedBean.class);
                    list.add(bean);
                }
                mTransferedOutTab.notifyDataSetChanged(list);
            }
        });
    }

    public void transferedInHttp(final int page) {
        // This request builds its own POST body: app key, signature of ts, user id and OAuth token
        // from SharedInfo, app version, mobileType "2" and the page number.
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
        httpUtils.send(HttpRequest.HttpMethod.POST, transfered_in_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                RMyTransferedInBean rMyTransferedInListBean = new Gson().fromJson(responseInfo.result, RMyTransferedInBean.class);
                // Only a res_code equal to "9999" fills the list; any other code shows the
                // server's res_msg as a toast.
                if ("9999".equals(rMyTransferedInListBean.getRes_code())) {
                    // A null res_data does nothing, so the tab keeps showing the previous rows.
                    if (rMyTransferedInListBean.getRes_data() != null) {
                        List<RMyTransferedInBean.ResDataBean.BoughtBondListBean> bought_bond_list = rMyTransferedInListBean.getRes_data().getBought_bond_list();
                        // The list is replaced rather than appended, so only the most recently
                        // loaded page is shown.
                        if (mTransferedInList.size() > 0) {
                            mTransferedInList.clear();
                        }
                        mTransferedInList.addAll(bought_bond_list);
                        mTransferedInTab.notifyDataSetChanged(mTransferedInList);
                    }
                } else {
                    AppTools.toast(rMyTransferedInListBean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network or HTTP errors only log and toast; mTransferedInList keeps its old
                // contents.
                Log.d(TAG, "onFailure === " + e);
                AppTools.toast("数据获取失败");
            }
        });

    }

    /**
     * Serves the fixed fragment list, with pager position equal to list index; instantiateItem points
     * the tab fields at the instances the pager shows, which may be ones it restored.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Writing the instance back keeps getItem returning the displayed fragment if the
            // pager asks for this position again.
            fragments.set(position, fragment);
            // The instanceof chain routes each fragment to its field, so the four loaders above
            // notify the instance the pager is showing.
            if (fragment instanceof CanTranferTabContent) {
                mCanTranferTabContent = (CanTranferTabContent) fragment;
            } else if (fragment instanceof TransferingTabContent) {
                mTransferingTabContent = (TransferingTabContent) fragment;
            } else if (fragment instanceof TransferedOutTab) {
                mTransferedOutTab = (TransferedOutTab) fragment;
            } else if (fragment instanceof TransferedInTab) {
                mTransferedInTab = (TransferedInTab) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
