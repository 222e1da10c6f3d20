/*
 * Tab indicator for an order screen that links three clickable tab areas to a ViewPager.
 * setViewPager stores the pager and installs a page listener that swaps which texts are shown for
 * pages 0 and 1. Each setCurrentItem method gives one tab a click handler that moves the pager to
 * a given page. The click handlers read the stored pager, so setViewPager must be called before
 * any tab is tapped. A tab responds only after its method has been called.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.jkc.R;

/**
 * 
 *         订单的指示view
 */

@SuppressLint("NewApi")
public class MyOrderView extends LinearLayout {
	private static final int COLOR_TEXT_NORMAL_TWO = 0xFF999999;
	private RelativeLayout rl_my_transer, rl_my_transit, rl_transferred;
	private static final int COLOR_INDICATOR_COLOR = 0xFFF09026;
	private TextView rl_tv_transer_one, rl_tv_transer_two, rl_tv_view_one,
			rl_tv_transferred_one, rl_tv_transferred_two, rl_tv_view_three;
	private Context context;

	private ViewPager viewPager;

	public void setViewPager(ViewPager viewPager) {

		this.viewPager = viewPager;
		// setOnPageChangeListener keeps a single listener, so this replaces any listener the pager
		// already had.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int position) {
				// The two branches mirror each other: in each pair (transer one/two, transferred
				// one/two, view one/three) exactly one text is visible. Any page other than 0 or 1
				// leaves visibility as last set.
				if (position == 0) {
					rl_tv_transer_one.setVisibility(View.VISIBLE);
					rl_tv_view_one.setVisibility(View.VISIBLE);
					rl_tv_transer_two.setVisibility(View.GONE);
					rl_tv_transferred_one.setVisibility(View.GONE);
					rl_tv_view_three.setVisibility(View.GONE);
					rl_tv_transferred_two.setVisibility(View.VISIBLE);
				} else if (position == 1) {
					rl_tv_transer_one.setVisibility(View.GONE);
					rl_tv_view_one.setVisibility(View.GONE);
					rl_tv_transer_two.setVisibility(View.VISIBLE);
					rl_tv_transferred_one.setVisibility(View.VISIBLE);
					rl_tv_view_three.setVisibility(View.VISIBLE);
					rl_tv_transferred_two.setVisibility(View.GONE);

				}

			}

		});

	}

	/**
	 * The position is captured when this is called. Calling it again replaces the tab's listener
	 * with one bound to the new position.
	 */
	public void setCurrentItem(final int position) {
		rl_my_transer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(position);
			}
		});
	}

	public void setCurrentItemTwo(final int position) {

		rl_my_transit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(position);
			}
		});
	}

	/* 订单已调出 */
	public void setCurrentItemThree(final int position) {

		// 点击已调出
		rl_transferred.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(position);
			}
		});
	}

	public MyOrderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context, this);
	}

	public MyOrderView(Context context) {
		super(context);
		this.context = context;
		init(context, this);
	}

	public MyOrderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(context, this);
	}

	/**
	 * Inflates the indicator into this view and caches the three tab containers and six texts. The
	 * casts require those ids to be a RelativeLayout and TextViews in that layout.
	 */
	private void init(Context context, MyOrderView myOrderView) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.my_order_indicator, myOrderView);

		rl_my_transer = (RelativeLayout) findViewById(R.id.rl_my_transer);
		rl_my_transit = (RelativeLayout) findViewById(R.id.rl_my_transit);
		rl_transferred = (RelativeLayout) findViewById(R.id.rl_transferred);

		rl_tv_transer_one = (TextView) findViewById(R.id.rl_tv_transer_one);
		rl_tv_transer_two = (TextView) findViewById(R.id.rl_tv_transer_two);
		rl_tv_view_one = (TextView) findViewById(R.id.rl_tv_view_one);

		rl_tv_transferred_one = (TextView) findViewById(R.id.rl_tv_transferred_one);
		rl_tv_transferred_two = (TextView) findViewById(R.id.rl_tv_transferred_two);
		rl_tv_view_three = (TextView) findViewById(R.id.rl_tv_view_three);

	}

}
