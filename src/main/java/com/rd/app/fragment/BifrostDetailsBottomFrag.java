/*
 * Hosts the bottom tabs of a plan detail screen: a ViewPager whose child-fragment adapter has one
 * page per title in product_details_discount, linked to a TabLayout that takes its labels from
 * getPageTitle. Page 0 shows BifrostProjectFrag with the plan bean given to the constructor, and
 * page 1 shows InvestBifrostFrag. Every later position shows SecurityFrag.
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

import com.rd.app.bean.r.RBifrostDetailBean;
import com.rd.jkc.R;

/**
 * 计划详情底部标签页: the plan's description, its join records and the security page, titled from
 * R.array.product_details_discount in that order.
 */
@SuppressLint("ValidFragment")
public class BifrostDetailsBottomFrag extends Fragment {

	/**
	 * Stays null when the no-argument constructor is used, such as when the system recreates the
	 * fragment; page 0 then receives null.
	 */
	private RBifrostDetailBean bifrostDetailBean;

	public BifrostDetailsBottomFrag() {
	}

	public BifrostDetailsBottomFrag(RBifrostDetailBean bifrostDetailBean) {
		this.bifrostDetailBean = bifrostDetailBean;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.frag_activity_exclusive_prize_details_bottom_viewpager, container, false);
		ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager_frag_activity_exclusive_prize_details_bottom_viewpager);
		TabLayout tab = (TabLayout) rootView.findViewById(R.id.tab_frag_activity_exclusive_prize_details_bottom_viewpager);
		// Using the child fragment manager makes the pages belong to this fragment rather than to
		// the activity.
		viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
		tab.setupWithViewPager(viewPager);
		return rootView;
	}

	private class MyPagerAdapter extends FragmentStatePagerAdapter {

		/**
		 * Read when the adapter is built, so the fragment must already be attached; the array
		 * length sets the page count.
		 */
		private String[] titles = getResources().getStringArray(R.array.product_details_discount);

		private MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			if (position == 0) {
				return new BifrostProjectFrag(bifrostDetailBean);
			} else if (position == 1) {
				return new InvestBifrostFrag();
			}
			// Any position from 2 up lands here, so adding titles to the array repeats the
			// security page.
			return new SecurityFrag();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		@Override
		public int getCount() {
			return titles.length;
		}
	}
}
