/*
 * Hosts two tabs of coin records, recharge first and consumption second, in a view pager with a
 * tab indicator. onActivityCreated sets the header, binds the indicator to the pager, and then
 * fills the pager through MyAdapter. MyAdapter serves its pages straight from the fragments list.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_trade_bifrostr_joggle;

import java.util.ArrayList;
import java.util.List;

/**
 * 彩虹币使用记录，含有 充值记录 和 消费记录
 */
public class TradeBifrostJoggleFrag extends BasicFragment<Frag_trade_bifrostr_joggle> {
    private List<Fragment> fragments;
    private boolean isSelected = false;
    private MyAdapter mAdapter;
    private String[] mTitles;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "彩虹币使用记录", null);
        // The header is set on the line above and its bar is then hidden.
        getViewHolder().title_bar_rl.setVisibility(View.GONE);
        mTitles = getActivity().getResources().getStringArray(R.array.recharge_cash_title);

        initIndicator();
        initViewPager();
    }

    private void initIndicator() {
        // The indicator is bound to the pager before the pager gets its adapter in initViewPager.
        getViewHolder().indicator.setViewPager(getViewHolder().bottom_viewpager);
        getViewHolder().indicator.setCurrentItem(0);
        getViewHolder().indicator.setCurrentItemTwo(1);
    }

    private void initViewPager() {
        // Position 0 is the recharge list and position 1 is the consumption list; the pager pages
        // follow this order.
        fragments = new ArrayList<>();
        fragments.add(new TradeBifrostreCharge());
        fragments.add(new TradeBifrostreConsumption());
        mAdapter = new MyAdapter(getChildFragmentManager());
        getViewHolder().bottom_viewpager.setAdapter(mAdapter);
    }

    /**
     * Pages come from the list instead of being built per position, so getItem returns the same
     * two instances every time.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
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
