/*
 * Shows two child fragments, NewsFrag then MyMsgFrag, as pages of a ViewPager with a title
 * indicator above it. init builds the pager and sets its adapter before initIndicator binds the
 * indicator to that pager. Titles come from a string array resource and are matched to pages by
 * position, so the array order must follow the order the fragments are added.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rd.jkc.R;
import com.rd.jkc.gen.Frag_message_and_notice;

import java.util.ArrayList;
import java.util.List;

public class MessageAndNoticeFrag extends BasicFragment<Frag_message_and_notice> {

    public static final String TAG = ProductListFrag.class.getSimpleName();

    /**
     * The order of this list is the page order; the adapter reads pages and their count straight
     * from it.
     */
    private List<Fragment> listViews;

    private MyAdapter mAdapter;

    private String[] mTitles;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {

        InitViewPager();
        initIndicator();
    }

    /**
     * 初始化指示器
     */
    private void initIndicator() {
        mTitles = getResources().getStringArray(R.array.message_and_notice_list_titles);

        getViewHolder().indicator_message_and_notice.setTitles(mTitles,true);
        getViewHolder().indicator_message_and_notice.setViewPager(getViewHolder().vp_list_message_and_notice);
    }

    /**
     * 初始化viewpager
     */
    private void InitViewPager() {
        listViews = new ArrayList<Fragment>();

        NewsFrag newsFrag = new NewsFrag();
        listViews.add(newsFrag);

        MyMsgFrag myMsgFrag = new MyMsgFrag();
        listViews.add(myMsgFrag);

        // The child fragment manager is used because the pages live inside this fragment.
        mAdapter = new MyAdapter(getChildFragmentManager());

        getViewHolder().vp_list_message_and_notice.setAdapter(mAdapter);


        getViewHolder().indicator_message_and_notice.setCurrentItem(0);
        getViewHolder().indicator_message_and_notice.setCurrentItemTwo(1);
    }

    /**
     * getItem hands back the instances already built in listViews instead of creating new ones,
     * and getCount is the list size, two here.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            return listViews.get(arg0);
        }

        @Override
        public int getCount() {
            return listViews.size();
        }
    }
}
