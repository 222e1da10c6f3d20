/*
 * Hosts a three-tab pager of product lists with a sliding title indicator above it. initViewPager
 * fills the shared fragments list and hands it to a FragmentStatePagerAdapter on the child
 * fragment manager. initIndicator then builds one white title per entry of mTitleList and binds
 * the indicator to the same pager. Title index i and page i must stay in step: the three titles
 * and the three fragments are matched by position, so adding a page means adding a title at the
 * same index.
 */
package com.rd.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.rd.app.customview.ColorFlipPagerTitleView;
import com.rd.jkc.gen.viewholder.Frag_product_list_new;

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

/**
 * 借款列表Frag
 */
public class ProductListFrag extends BasicFragment<Frag_product_list_new> {
    public static final String TAG = ProductListFrag.class.getSimpleName();
    private ProductListPagerAdapter mAdapter;
    private CommonNavigatorAdapter mCommonNavigatorAdapter;
    /**
     * Captured in onAttach and used by initIndicator to build the navigator, so initIndicator must
     * run after attach.
     */
    private Context mContext;
    private ArrayList<Fragment> fragmentsShell = new ArrayList<Fragment>();
    /**
     * This same list object is handed to the pager adapter, so clearing or adding here changes
     * what the adapter serves.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private String[] mTitles = {"理财计划", "散标列表", "转让专区"};
    /**
     * A fixed-size list view over mTitles; its size (3) sets the indicator's title count and must
     * equal the number of pages.
     */
    private List<String> mTitleList = Arrays.asList(mTitles);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The pager is set up first so that ViewPagerHelper.bind at the end of initIndicator
        // attaches to a pager that already has its adapter.
        super.onActivityCreated(savedInstanceState);
        initViewPager();
        initIndicator();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initIndicator, which runs later in onActivityCreated.
        this.mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化指示器显示
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // 0.65f sets where the navigator keeps the selected title when it scrolls; with adjust
        // mode on, the titles are laid out to fill the bar's width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        mCommonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // With the current three titles this returns 3; the null check only matters if the
                // list is ever replaced.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each call builds a fresh title view for one index; the index is captured so its
                // click handler knows which page to open.
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context,1.0f,0.5f);
                colorFlipPagerTitleView.setText(mTitleList.get(index));
                colorFlipPagerTitleView.setTextSize(18);
                // Normal and selected colours are both opaque white, so the selected tab is marked
                // by the line indicator rather than by a text colour change.
                colorFlipPagerTitleView.setNormalColor(0xffffffff);
                colorFlipPagerTitleView.setSelectedColor(0xffffffff);
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title switches the pager to the matching page; the bound
                        // indicator then follows the page change.
                        getViewHolder().vp_tenders.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 15dp width set below instead of the
                // title's width; the 2dp radius equals the 2dp height, which rounds the ends
                // fully.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The start edge accelerates and the end edge decelerates (factor 2), so the line
                // stretches and then shrinks while sliding between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(0xffffffff);
                return indicator;
            }
        };
        commonNavigator.setAdapter(mCommonNavigatorAdapter);
        getViewHolder().magic_indicator_tenders.setNavigator(commonNavigator);
        // Links pager scroll and selection events to the indicator so the line tracks swipes as
        // well as taps.
        ViewPagerHelper.bind(getViewHolder().magic_indicator_tenders,getViewHolder().vp_tenders);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Clearing first stops the list from growing past three pages if onActivityCreated runs
        // again for the same fragment instance.
        fragments.clear();
        fragments.add(new FinancialPlanListFrag());
        fragments.add(new DispersiveTendersListFrag());
        fragments.add(new TransferPrefectureListFrag());
        // The child fragment manager is used because the pages are nested inside this fragment.
        mAdapter = new ProductListPagerAdapter(getChildFragmentManager(),fragments);
        getViewHolder().vp_tenders.setAdapter(mAdapter);
    }

    /**
     * 定义ViewPagerAdapter
     */
    private class ProductListPagerAdapter extends FragmentStatePagerAdapter{

        /**
         * References the outer fragment's list, so page count and page order come from
         * initViewPager.
         */
        List<Fragment> fragments;

        public ProductListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for the position; position 0 is the first fragment
            // added and pairs with the first title.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
