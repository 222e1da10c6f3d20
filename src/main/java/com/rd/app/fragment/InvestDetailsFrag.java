/*
 * Hosts two child fragments in a ViewPager: page 0 is InvestDetialsInvestContent and page 1 is
 * InvestDetialsReturnContent. Both are handed to a FragmentStatePagerAdapter built on the child
 * fragment manager. A tab indicator from the generated view holder takes its titles from a string
 * array resource and is bound to the same pager through setViewPager. Setup runs once from
 * onActivityCreated, and the indicator is bound before the adapter is set.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_product_list;

import java.util.ArrayList;
import java.util.List;

public class InvestDetailsFrag extends BasicFragment<Frag_product_list> {
	@ViewInject(R.id.actionbar_tv_title)
	private TextView tv_title;

	@ViewInject(R.id.list_vp_list)
	private ViewPager vp_list;
	private MyAdapter mAdapter;
	/**
	 * Pages in display order. The adapter reads both its count and its items from this list, so
	 * the list must be filled before setAdapter is called.
	 */
	private List<Fragment> listViews;
	private String[] mTitles;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(false, getString(R.string.bottom_tv_details), null);
		this.init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		this.initIndicator();
		// Runs after initIndicator, so the indicator already knows the pager when the adapter is
		// attached; setCurrentItem(0) then selects the first tab.
		this.InitViewPager();
	}

	/**
	 * 初始化顶部选项卡
	 */
	private void initIndicator() {
		mTitles = getResources().getStringArray(R.array.invest_details_titles);
		this.getViewHolder().indicator.setTitles(mTitles, false);
		this.getViewHolder().indicator
				.setViewPager(this.getViewHolder().list_vp_list);
	}

	/**
	 * 填充ViewPager页面
	 */
	private void InitViewPager() {
		listViews = new ArrayList<Fragment>();
		listViews.add(new InvestDetialsInvestContent());
		listViews.add(new InvestDetialsReturnContent());

		// The child fragment manager is used because the pages live inside this fragment rather
		// than directly in the activity.
		mAdapter = new MyAdapter(getChildFragmentManager());
		this.getViewHolder().list_vp_list.setAdapter(mAdapter);
		this.getViewHolder().indicator.setCurrentItem(0);
	}

	/**
	 * 顶部选项卡监听
	 */
	public class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int i) {
			index = i;
		}

		@Override
		public void onClick(View v) {
			// Jumps the injected pager vp_list to the index fixed at construction; for example,
			// new MyOnClickListener(1) shows the second page.
			vp_list.setCurrentItem(index);
		}
	};

	/**
	 * 适配器
	 */
	private class MyAdapter extends FragmentStatePagerAdapter {
		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int arg0) {
			// Returns the pre-built fragment instance for that position; valid positions run from
			// 0 to size-1.
			return listViews.get(arg0);
		}

		@Override
		public int getCount() {
			return listViews.size();
		}
	}

}
