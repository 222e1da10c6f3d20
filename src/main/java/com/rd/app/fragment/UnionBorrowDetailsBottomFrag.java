/*
 * Builds the lower half of the union-borrow detail screen: a ViewPager with a TabLayout over three
 * child fragments, covering the project, the invest records and security. Each call to
 * onCreateView creates a new pager adapter, and that adapter's constructor rebuilds the
 * title-to-fragment map with fresh fragment instances. The bean from the constructor goes only to
 * the first tab.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.app.bean.r.RUnionBorrowBean;
import com.rd.jkc.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 产品详情
 *
 */
@SuppressLint("ValidFragment")

public class UnionBorrowDetailsBottomFrag extends Fragment {
    /**
     * The bean arrives only through the one-argument constructor and is passed on to the first tab.
     */
    private RUnionBorrowBean unionBorrowDetailBean;
    /**
     * Keyed by tab title. Insertion order is kept, so the titles copied from keySet line up with
     * positions 0 to 2. Two equal titles would merge into one entry and reduce the tab count.
     */
    private LinkedHashMap<String, Fragment> fragments;

    public UnionBorrowDetailsBottomFrag() {
    }

    /**
     * The no-argument constructor leaves the bean null, and that null is then passed on to the
     * first tab.
     */
    public UnionBorrowDetailsBottomFrag(RUnionBorrowBean UnionBorrowDetailBean) {
        this.unionBorrowDetailBean = UnionBorrowDetailBean;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.frag_activity_exclusive_prize_details_bottom_viewpager, container, false);
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager_frag_activity_exclusive_prize_details_bottom_viewpager);
        TabLayout tab = (TabLayout) rootView.findViewById(R.id.tab_frag_activity_exclusive_prize_details_bottom_viewpager);
        // The child fragment manager makes the tab fragments belong to this fragment rather than
        // to the activity.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // Tab labels come from the adapter's getPageTitle.
        tab.setupWithViewPager(viewPager);
        return rootView;
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<String> titles;

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
            // Assigns the outer field, so each new adapter replaces the previous map and its
            // fragments.
            fragments = new LinkedHashMap<>();
            fragments.put(getString(R.string.know_project), new KnowProjecttwoFrag(2, unionBorrowDetailBean));
            fragments.put(getString(R.string.invest_record), new InvestRecordUnionBorrowFrag());
            fragments.put(getString(R.string.security), new SecurityFrag());
            titles = new ArrayList<>();
            titles.addAll(fragments.keySet());
        }

        @Override
        public Fragment getItem(int position) {
            // Position maps to a title, and the title to a fragment; e.g. position 0 gives the
            // know-project fragment holding the bean.
            return fragments.get(titles.get(position));
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }




}
