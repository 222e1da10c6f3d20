/*
 * Trade-records screen with two tabs whose titles come from mTitles. onActivityCreated builds the
 * pager first and then the indicator. ViewPagerHelper.bind ties the indicator's scrolling and
 * selection to the pager. Tapping a title switches the pager to that page, and swiping moves the
 * indicator.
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
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_my_record;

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
 * 我的账户 交易记录
 */

public class TradeRecordDetailFrag extends BasicFragment<Frag_my_record> {

    public static final String TAG = TradeRecordDetailFrag.class.getSimpleName();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] mTitles = {"理财计划", "散标列表"};
    /**
     * Arrays.asList gives a fixed-size list backed by mTitles, so the navigator shows two tabs.
     * Its order must match the fragment order in initViewPager.
     */
    private List<String> mTitleList = Arrays.asList(mTitles);
    private TradeRecordListPagerAdapter mAdapter;
    private CommonNavigatorAdapter mCommonNavigatorAdapter;
    /**
     * Captured in onAttach, which runs before onActivityCreated, so initIndicator can use it when
     * building the navigator.
     */
    private Context mContext;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "交易记录", null);
        initViewPager();
        initIndicator();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mTitleList is assigned when the fragment is constructed, so the null branch does
                // not occur here and the count is 2.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context, 1f, .5f);
                colorFlipPagerTitleView.setText(mTitleList.get(index));
                colorFlipPagerTitleView.setTextSize(18);
                // Normal and selected text colors are the same, so the text color alone does not
                // mark the active tab; the line indicator marks it.
                colorFlipPagerTitleView.setNormalColor(getResources().getColor(R.color.black_3A405A));
                colorFlipPagerTitleView.setSelectedColor(getResources().getColor(R.color.black_3A405A));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title's listener keeps its own position.
                        getViewHolder().vp_my_order.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line is 2 dp high, 15 dp wide and has 2 dp rounded corners, each converted
                // to pixels for the screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The accelerate and decelerate interpolators shape how the line's start and end
                // edges move during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.black_3A405A));
                return indicator;
            }
        };
        commonNavigator.setAdapter(mCommonNavigatorAdapter);
        getViewHolder().magic_indicator_my_order.setNavigator(commonNavigator);
        // Binding comes after setNavigator so that pager events reach the navigator just
        // installed.
        ViewPagerHelper.bind(getViewHolder().magic_indicator_my_order, getViewHolder().vp_my_order);
    }

    private void initViewPager() {
        //添加Fragment
        fragments.clear();
        fragments.add(new TradeRecordFinancialPlanListFrag());
        // Clears the field list first, so each onActivityCreated rebuilds the same
        // pages. The order must match mTitleList.
        fragments.add(new TradeRecordDispersiveTendersListFrag());

        // The adapter keeps a reference to this same list rather than a copy.
        mAdapter = new TradeRecordListPagerAdapter(getChildFragmentManager(), fragments);
        getViewHolder().vp_my_order.setAdapter(mAdapter);
    }

    /**
     * getCount follows the size of the list passed in, so tabs and pages stay in step only while
     * mTitleList and fragments have the same length.
     */
    private class TradeRecordListPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;

        private TradeRecordListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}
