/*
 * Builds the bottom half of the prize page: a tab strip over two pages made in code, the
 * introduction text in a ScrollView and a WebView with the rule page. The introduction can arrive
 * before or after the view exists; setPrizeRemark stores it and onCreateView applies the stored
 * one.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rd.app.cfg.AppConfig;
import com.rd.app.utils.AppUtils;
import com.rd.jkc.R;

/**
 * 奖品详情 下半页: two tabs, the prize's introduction (handed over by the top page once the
 * prize has loaded) and the activity's rule page.
 */
public class Fragment_ViewPager extends Fragment {

    private String mPrizeRemark;
    private TextView mTvRemark;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_activity_exclusive_prize_details_bottom_viewpager,
                container, false);
        ViewPager viewPager = (ViewPager) rootView
                .findViewById(R.id.viewPager_frag_activity_exclusive_prize_details_bottom_viewpager);
        TabLayout tab = (TabLayout) rootView
                .findViewById(R.id.tab_frag_activity_exclusive_prize_details_bottom_viewpager);

        mTvRemark = new TextView(getActivity());
        // 8 dp in pixels, e.g. 16 px at a density of 2.0.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mTvRemark.setPadding(padding, padding, padding, padding);
        // Applies an introduction handed over before this view was built.
        setPrizeRemark(mPrizeRemark);
        ScrollView remarkPage = new ScrollView(getActivity());
        remarkPage.addView(mTvRemark);

        WebView rulePage = new WebView(getActivity());
        // Loaded once here; switching tabs does not reload it.
        rulePage.loadUrl(AppConfig.URL_HOST + AppUtils.API_ACTIVITY_EXCLUSIVE_ACTIVITY_RULE);

        // Pages and titles go by the same index, so the two arrays must stay in the same order and
        // length.
        viewPager.setAdapter(new PagesAdapter(new View[]{remarkPage, rulePage},
                new String[]{getString(R.string.prize_details), getString(R.string.activity_rule)}));
        // Tab labels come from getPageTitle.
        tab.setupWithViewPager(viewPager);
        return rootView;
    }

    /** The prize's introduction, as HTML. Kept until the page's view exists. */
    public void setPrizeRemark(String remark) {
        mPrizeRemark = remark;
        // A null remark is stored but leaves the text as it was; with no view yet, the text is set
        // in onCreateView.
        if (mTvRemark != null && remark != null) {
            mTvRemark.setText(Html.fromHtml(remark));
        }
    }

    private static class PagesAdapter extends PagerAdapter {

        /**
         * The same two views are kept for the adapter's life and added again whenever the pager
         * asks.
         */
        private final View[] pages;
        private final String[] titles;

        private PagesAdapter(View[] pages, String[] titles) {
            this.pages = pages;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is its own key, compared by identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages[position]);
            return pages[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view lets instantiateItem add the same view again, since a view can
            // have only one parent.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
