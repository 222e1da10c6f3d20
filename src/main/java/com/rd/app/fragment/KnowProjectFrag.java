/*
 * Hosts a two-tab pager about one project: a description tab built from the intent's content text,
 * and an info tab whose type depends on from. onActivityCreated reads the intent and loads the
 * title array. initIndicator then attaches the title strip to the pager, and InitViewPager fills
 * the fragments list and sets the adapter.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_product_list;

import java.util.ArrayList;
import java.util.List;

/**
 * 了解项目的主界面
 *
 */
public class KnowProjectFrag extends BasicFragment<Frag_product_list> {
	private String id;//标id
	private String content;//项目介绍详情
	private String uuid;//标id的唯一编码
	private int from;//from=0代表产品列表的了解项目，from=1代表计划列表的了解项目
	private int borrow_id;//计划id

	@Override
	public void onActivityCreated(Bundle paramBundle) {
		super.onActivityCreated(paramBundle);
		id = getActivity().getIntent().getStringExtra("id");
		content = getActivity().getIntent().getStringExtra("content");
		from=getActivity().getIntent().getIntExtra("from", 0);
		// from 0 identifies the item by its uuid string; any other value uses the integer
		// borrow_id, which defaults to -1 when the extra is missing.
		if (from==0) {
			uuid=getActivity().getIntent().getStringExtra("uuid");
		}else{
			borrow_id=getActivity().getIntent().getIntExtra("borrow_id", -1);
		}

		mTitles = getActivity().getResources().getStringArray(R.array.know_project_titles);
		initIndicator();
		InitViewPager();

	}

	private String[] mTitles;// 标题数据源;

	private MyAdapter mAdapter;

	/**
	 * Built once in InitViewPager; MyAdapter serves pages straight from this list, so its order is
	 * the page order, with the description always first.
	 */
	private List<Fragment> fragments;

	/**
	 * 初始化标题条
	 */
	private void initIndicator() {
		viewHolder.indicator.setVisibility(View.VISIBLE);
		viewHolder.indicator.setTitles(mTitles, false);
		viewHolder.indicator.setViewPager(viewHolder.list_vp_list);

	}

	/**
	 * 初始化页面
	 */
	private void InitViewPager() {
		fragments = new ArrayList<Fragment>();
		fragments.add(BorrowDecriptionTabContent.newInstance(content));
		if (from==0) {
			fragments.add(BorrowInfoTab.newInstance(uuid));
		}else{
			fragments.add(BondBorrowInfoTab.newInstance(borrow_id));
		}


		mAdapter = new MyAdapter(getChildFragmentManager());
		viewHolder.list_vp_list.setAdapter(mAdapter);
		// The pager always opens on the description tab.
		viewHolder.indicator.setCurrentItem(0);

	}

	private class MyAdapter extends FragmentStatePagerAdapter {

		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int arg0) {
			return fragments.get(arg0);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

	}

}
