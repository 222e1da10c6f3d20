/*
 * Builds the lower half of a bond transfer screen: a ViewPager of three pages with a TabLayout
 * above it. onCreateView inflates the layout and gives the pager an inner FragmentPagerAdapter on
 * the child fragment manager. It then links the tabs to the pager, so tab labels come from
 * getPageTitle. The adapter fills the outer fragments map in its constructor and reads the bean
 * held by the outer fragment, which only the one-argument constructor sets.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.app.bean.r.RBondDetailBean;
import com.rd.jkc.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The bean is passed through the one-argument constructor instead of a Bundle, so this lint
 * check is suppressed.
 */
@SuppressLint("ValidFragment")
public class BondDetailsBottomFrag extends Fragment {

	/**
	 * Keyed by tab title. LinkedHashMap keeps insertion order, so tabs appear in the order of the
	 * put calls, and two equal titles would leave a single entry.
	 */
	private LinkedHashMap<String, Fragment> fragments;

	private RBondDetailBean bondDetailBean;

	public BondDetailsBottomFrag() {
	}

	public BondDetailsBottomFrag(RBondDetailBean bondDetailBean) {
		this.bondDetailBean = bondDetailBean;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.frag_activity_exclusive_prize_details_bottom_viewpager, container, false);

		ViewPager viewPager = (ViewPager) v.findViewById(R.id.viewPager_frag_activity_exclusive_prize_details_bottom_viewpager);
		TabLayout tab = (TabLayout) v.findViewById(R.id.tab_frag_activity_exclusive_prize_details_bottom_viewpager);
		// The child fragment manager keeps the pages nested inside this fragment rather than in
		// the activity.
		viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
		tab.setupWithViewPager(viewPager);

		return v;
	}

	private class MyPagerAdapter extends FragmentPagerAdapter {

		private ArrayList<String> titles;

		private MyPagerAdapter(FragmentManager fm) {
			super(fm);
			// The map is rebuilt each time an adapter is made, that is, on every onCreateView.
			fragments = new LinkedHashMap<>();
			fragments.put(getString(R.string.know_project), new KnowProjecttwoFrag(1, bondDetailBean));
			fragments.put(getString(R.string.invest_record), new InvestRecordFrag());
			fragments.put(getString(R.string.security), new SecurityFrag());
			titles = new ArrayList<>();
			// Copies the keys into a list so a pager position maps to a title and back to its
			// page; for example, position 1 gives the invest record title and its
			// InvestRecordFrag.
			titles.addAll(fragments.keySet());
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(titles.get(position));
		}

		@Override
		public int getCount() {
			// 总共需要显示的分类数量
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}
	}

}
