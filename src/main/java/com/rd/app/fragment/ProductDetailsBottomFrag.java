/*
 * Shows the lower part of the product detail as a tab pager with three pages: project information
 * built from the product bean, the investment record and security. Each onCreateView creates a new
 * adapter. The adapter's constructor fills the shared map with new page fragments keyed by their
 * string-resource titles, copies the keys into a title list, and maps a tab position to a page
 * through that list. TabLayout takes its tab labels from getPageTitle.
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

import com.rd.app.bean.r.RProductDetailBean;
import com.rd.jkc.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * @Title: ProductDetailsBottomFrag.java
 * @Package com.rd.app.fragment
 * @Description: 产品详情底部标签页
 */
@SuppressLint("ValidFragment")
public class ProductDetailsBottomFrag extends Fragment {

	private LinkedHashMap<String, Fragment> fragments;

	private RProductDetailBean productDetailBean;


	/**
	 * Leaves productDetailBean null, so the project-information page then receives null.
	 */
	public ProductDetailsBottomFrag() {
	}

	public ProductDetailsBottomFrag(RProductDetailBean productDetailBean) {
		this.productDetailBean = productDetailBean;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(
				R.layout.frag_activity_exclusive_prize_details_bottom_viewpager,
				container, false);
		ViewPager viewPager = (ViewPager) rootView
				.findViewById(R.id.viewPager_frag_activity_exclusive_prize_details_bottom_viewpager);
		TabLayout tab = (TabLayout) rootView
				.findViewById(R.id.tab_frag_activity_exclusive_prize_details_bottom_viewpager);

		viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
		tab.setupWithViewPager(viewPager);
		return rootView;
	}

	private class MyPagerAdapter extends FragmentStatePagerAdapter {

		private ArrayList<String> titles;

		private MyPagerAdapter(FragmentManager fm) {
			super(fm);
			// A LinkedHashMap keeps insertion order, so tab positions follow the order of the put
			// calls. Position 1, for example, gives the investment-record title and its fragment.
			// If two titles resolved to equal strings, the later put would replace the earlier one
			// and the page count would drop.
			fragments = new LinkedHashMap<String, Fragment>();
			
				fragments.put(getString(R.string.know_project), new KnowProjecttwoFrag(0, productDetailBean));
			
			fragments.put(getString(R.string.invest_record),
					new InvestRecordTwoFrag());
			fragments.put(getString(R.string.security), new SecurityFrag());
			titles = new ArrayList<String>();
			titles.addAll(fragments.keySet());
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(titles.get(position));
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}

		@Override
		public int getCount() {
			// The count is the map's size, which matches the title list because both come from the
			// same keys.
			return fragments.size();
		}
	}
}
