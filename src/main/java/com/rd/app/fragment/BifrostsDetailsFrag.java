/*
 * Builds a detail screen that shows three child fragments as tabs in a ViewPager, with a title
 * indicator bound to it. onActivityCreated sets the header and copies five string extras from the
 * hosting activity's intent into fields. It then calls init, which fills the pager first and
 * attaches the indicator afterwards. The pages are created once and kept in listViews, and the
 * adapter hands out those same instances by position. The indicator's titles come from a string
 * array and line up with the pages by index.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.rd.framework.log.Log;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Product_Details_discount;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 彩虹项目
 */
public class BifrostsDetailsFrag extends BasicFragment<Product_Details_discount>{

	private String[] mTitles;
	private BifrostProjectFrag redpacketFrag;
	private InvestBifrostFrag experienceFrag;
	private SecurityFrag upRateFrag;
	/**
	 * 是否请求体验金
	 */
	private boolean experienceB = false ;
	/**
	 * 是否请求加息列表
	 */
	private boolean upRateB = false ;
	private String id;
	private String uuid;
	private String content;// 标的描述
	private String apr;// 年化收益率
	private String lockPeriod;// 锁定期
	
	private List<Fragment> listViews; // Tab页面列表
	private MyAdapter mAdapter;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.d("ProductList", "onActivityCreate call");

		setHeader(true, getString(R.string.product_details_disacount), null);
		
		id = getActivity().getIntent().getStringExtra("id");
		content = getActivity().getIntent().getStringExtra("content");
		uuid = getActivity().getIntent().getStringExtra("uuid");
		apr = getActivity().getIntent().getStringExtra("apr");
		lockPeriod = getActivity().getIntent().getStringExtra("lockPeriod");
	
		// Runs only after the extras are read, so every field is set before the pager is built.
		init();
	}
	
	private void init(){
		InitViewPager();
		initIndicator();
	}
	
	/**
	 * 初始化指示器
	 */
	private void initIndicator() {
		mTitles = getResources().getStringArray(R.array.product_details_discount);
		
		// 初始化滑动栏和viewpager数据
		getViewHolder().my_discount_indicator.setTitles(mTitles, false);
		getViewHolder().my_discount_indicator.setViewPager(getViewHolder().list_vp_list);
	}
	
	/**
	 * 初始化Viewpager
	 */
	private void InitViewPager() {
		// The order of the adds fixes each tab's position: BifrostProjectFrag at 0,
		// InvestBifrostFrag at 1 and SecurityFrag at 2. The first title in
		// product_details_discount labels position 0.
		listViews = new ArrayList<Fragment>();
		experienceFrag = new InvestBifrostFrag();
		redpacketFrag = new BifrostProjectFrag();
		upRateFrag = new SecurityFrag();
		
		
		listViews.add(redpacketFrag);
		listViews.add(experienceFrag);
		listViews.add(upRateFrag);
		mAdapter = new MyAdapter(getChildFragmentManager());

		getViewHolder().list_vp_list.setAdapter(mAdapter);
		// With three pages, a limit of 3 keeps every page alive, so switching tabs never tears
		// down a page's view.
		getViewHolder().list_vp_list.setOffscreenPageLimit(3);

		getViewHolder().my_discount_indicator.setCurrentItem(0);
	}
	
	
	/**
	 * 头标点击监听
	 */
	public class MyOnClickListener implements View.OnClickListener {
		/**
		 * The pager position this listener switches to when its view is clicked.
		 */
		private int index = 0;
		public MyOnClickListener(int i) {
			index = i;
		}
		@Override
		public void onClick(View v) {
			getViewHolder().list_vp_list.setCurrentItem(index);

		}	
	};
	private class MyAdapter extends FragmentStatePagerAdapter {

		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int arg0) {
			// Returns the prebuilt instance at this position instead of creating a new one, so
			// arg0 must lie between 0 and listViews.size() - 1.
			return listViews.get(arg0);
		}

		@Override
		public int getCount() {
			return listViews.size();
		}
	}
	
}
