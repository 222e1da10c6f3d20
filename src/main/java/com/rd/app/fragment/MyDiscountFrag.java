/*
 * Builds a two-tab discount screen: a ViewPager holding RedPacketFrag and UpRateFrag, and a
 * MagicIndicator tab bar whose titles and underline follow that pager. init fills the pager first,
 * then creates the navigator and binds it to the pager. Tapping a title sets the pager's current
 * item, and paging moves the indicator. Titles in mTitles and fragments in listViews are matched
 * by index.
 */
package com.rd.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.rd.app.customview.ColorFlipPagerTitleView;
import com.rd.framework.log.Log;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_my_discount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyDiscountFrag extends BasicFragment<Frag_my_discount> {
	private List<Fragment> listViews;
	private Context mContext;
	private RedPacketFrag redpacketFrag;
	private ExperienceFrag experienceFrag;

	private UpRateFrag upRateFrag;

	/**
	 * Index-aligned with listViews: entry 0 labels RedPacketFrag and entry 1 labels UpRateFrag, so
	 * both lists must change together.
	 */
	private String[] mTitles = new String[] { "红包", "加息券" };
	private List<String> mTitleList = Arrays.asList(mTitles);
	private CommonNavigatorAdapter mCommonNavigatorAdapter;
	private boolean experienceB = false;
	private boolean upRateB = false;
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.d("ProductList", "onActivityCreate call");
		// The header title comes from account_my_discount and is set before the pager and tabs are
		// built.
		setHeader(true, getString(R.string.account_my_discount), null);
		init();
	}

	private void init() {
		InitViewPager();
		initIndicator();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.mContext = context ;
	}

	private void initIndicator(){
		// Uses the context stored in onAttach, so this must run after attach.
		CommonNavigator commonNavigator = new  CommonNavigator(mContext);
		commonNavigator.setScrollPivotX(0.65f);
		// Adjust mode lays the titles out across the whole bar width.
		commonNavigator.setAdjustMode(true);

		mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				// The tab count comes from the titles, not from listViews, so tabs and pages match
				// only while both hold two entries.
				return mTitleList == null ? 0 : mTitleList.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context,1,0.5f);
				colorFlipPagerTitleView.setText(mTitleList.get(index));
				colorFlipPagerTitleView.setTextSize(18);
				colorFlipPagerTitleView.setNormalColor(getResources().getColor(R.color.black_3A405A));
				colorFlipPagerTitleView.setSelectedColor(getResources().getColor(R.color.black_3A405A));
				colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						getViewHolder().list_vp_list.setCurrentItem(index);
					}
				});
				return colorFlipPagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
				// MODE_EXACTLY keeps the underline at the fixed 15dp width set below, whatever the
				// title's width.
				linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				linePagerIndicator.setLineHeight(UIUtil.dip2px(context,2));
				linePagerIndicator.setLineWidth(UIUtil.dip2px(context,15));
				linePagerIndicator.setRoundRadius(UIUtil.dip2px(context,2));
				linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
				linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
				linePagerIndicator.setColors(getResources().getColor(R.color.black_3A405A));
				return linePagerIndicator;
			}
		};
		commonNavigator.setAdapter(mCommonNavigatorAdapter);
		getViewHolder().my_discount_indicator.setNavigator(commonNavigator);
		// Links indicator and pager, so swipes move the underline and the selected title.
		ViewPagerHelper.bind(getViewHolder().my_discount_indicator, getViewHolder().list_vp_list);

	}

	private void InitViewPager() {
		listViews = new ArrayList<Fragment>();
		redpacketFrag = new RedPacketFrag();
		experienceFrag = new ExperienceFrag();
		upRateFrag = new UpRateFrag();
		listViews.add(redpacketFrag);
		listViews.add(upRateFrag);

		// Uses the child fragment manager because the pages are nested inside this fragment.
		mAdapter = new MyAdapter(getChildFragmentManager());
		getViewHolder().list_vp_list.setAdapter(mAdapter);
	}
	private MyAdapter mAdapter;

	/**
	 * Returns the fragments already built in listViews by position; getItem creates no new
	 * instances.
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

	/**
	 * Moves the pager to the fixed index given at construction, the same way the title views' own
	 * listeners do.
	 */
	public class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int i) {
			index = i;
		}

		@Override
		public void onClick(View v) {
			getViewHolder().list_vp_list.setCurrentItem(index);
		}
	}
}
