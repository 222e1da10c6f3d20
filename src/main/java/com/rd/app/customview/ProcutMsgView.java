/*
 * Inflates a product header with two selectable titles, an orange marker under each, a status dot
 * and a close area, and ties the titles to a ViewPager. setViewPager installs a listener that
 * colours selectone and shows its markers on page 0, and does the same for selectthree on any
 * other page. Both haveSellingBond branches produce the same result. setCurrentItem and
 * setCurrentItemTwo make title clicks move the pager and need setViewPager to have run first.
 * setHaveSellingBond changes the dot's drawable and the flag the listener reads.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ProcutMsgView extends LinearLayout {

	private static final int COLOR_TEXT_NORMAL_TWO = 0xFF999999;
	private static final int COLOR_INDICATOR_COLOR = 0xFFF09026;

	private TextView selecttwo, selectone, selectthree;
	private ImageView iv_red_drop, iv_red_drop_two;
	private ViewPager viewPager;
	private RelativeLayout rl_msg_finish;

	/**
	 * Both lists get exactly one entry in init, iv_red_drop and iv_red_drop_two. Index 0 is
	 * therefore the only valid position for setGoneState and seVisibilityState, and any other
	 * index throws IndexOutOfBoundsException.
	 */
	private List<ImageView> tabTitleStates = new ArrayList<ImageView>();
	private List<ImageView> tabTitleStatesTwo = new ArrayList<ImageView>();
	private ImageView ll_rl_iv_one, ll_ri_iv_two;
	// 是否有正在售卖的产品
	private boolean haveSellingBond;
	private ImageView iv_msg_orange;
	private ImageView three_msg_orange;
	private Context context;

	public ProcutMsgView(Context context) {
		super(context);
		this.context = context;
		init(context, ProcutMsgView.this);
	}

	public  ProcutMsgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context, ProcutMsgView.this);
	}

	public  ProcutMsgView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(context, ProcutMsgView.this);
	}

	/**
	 * Stores the flag and swaps the dot between red_drop when true and d_gray when false; the
	 * return value is just the argument passed in.
	 */
	public boolean setHaveSellingBond(boolean haveSellingBond) {
		this.haveSellingBond = haveSellingBond;

		iv_red_drop.setBackgroundResource(haveSellingBond ? R.drawable.red_drop
				: R.drawable.d_gray);
		return this.haveSellingBond;
	}

	public void setGoneState(int position) {
		ImageView txt = tabTitleStates.get(position);
		// INVISIBLE hides the dot but keeps its space in the layout, so neighbouring views do not
		// move.
		txt.setVisibility(View.INVISIBLE);
	}

	public void seVisibilityState(int position) {
		ImageView txt = tabTitleStates.get(position);
		txt.setVisibility(View.VISIBLE);
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				if (haveSellingBond) {
					// Example: page 0 turns selectone orange (0xFFF09026) and selectthree gray,
					// shows iv_msg_orange and ll_rl_iv_one, and hides three_msg_orange; page 1, or
					// any other index, gives the reverse.
					if (position == 0) {
						selectone
								.setTextColor(ProcutMsgView.COLOR_INDICATOR_COLOR);
						selectthree
								.setTextColor(ProcutMsgView.COLOR_TEXT_NORMAL_TWO);
						iv_msg_orange.setVisibility(View.VISIBLE);
						three_msg_orange.setVisibility(View.GONE);
						ll_rl_iv_one.setVisibility(View.VISIBLE);
					} else {
						selectone
								.setTextColor(ProcutMsgView.COLOR_TEXT_NORMAL_TWO);
						selectthree
								.setTextColor(ProcutMsgView.COLOR_INDICATOR_COLOR);
						iv_msg_orange.setVisibility(View.GONE);
						ll_rl_iv_one.setVisibility(View.GONE);
						three_msg_orange.setVisibility(View.VISIBLE);

					}
				} else {
					if (position == 0) {
						selectone
								.setTextColor(ProcutMsgView.COLOR_INDICATOR_COLOR);
						selectthree
								.setTextColor(ProcutMsgView.COLOR_TEXT_NORMAL_TWO);
						iv_msg_orange.setVisibility(View.VISIBLE);
						ll_rl_iv_one.setVisibility(View.VISIBLE);
						three_msg_orange.setVisibility(View.GONE);
					} else {
						selectone
								.setTextColor(ProcutMsgView.COLOR_TEXT_NORMAL_TWO);
						selectthree
								.setTextColor(ProcutMsgView.COLOR_INDICATOR_COLOR);
						iv_msg_orange.setVisibility(View.GONE);
						ll_rl_iv_one.setVisibility(View.GONE);
						three_msg_orange.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	public void setCurrentItem(final int position) {
		selectone.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(position);
			}
		});
	}

	public void setCurrentItemTwo(final int position) {
		// selecttwo and selectthree are both bound to the same target page, and each call replaces
		// their earlier listeners.
		selecttwo.setOnClickListener(new OnClickListener() {


			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(position);
			}


		});
		selectthree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(position);
			}
		});
	}

	private void init(final Context context, ProcutMsgView view) {
		((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.procu_msg_view, view);

		selecttwo = (TextView) findViewById(R.id.selecter_two);
		selectone = (TextView) findViewById(R.id.selecter_one);
		selectthree = (TextView) findViewById(R.id.selecter_three);
		iv_red_drop = (ImageView) findViewById(R.id.iv_red_drop);
		ll_rl_iv_one = (ImageView) findViewById(R.id.ll_rl_iv_one);
		iv_red_drop_two = (ImageView) findViewById(R.id.iv_red_drop_two);

		iv_msg_orange = (ImageView) findViewById(R.id.iv_msg_orange);
		three_msg_orange = (ImageView) findViewById(R.id.three_msg_orange);

		rl_msg_finish = (RelativeLayout) findViewById(R.id.rl_msg_finish);

		tabTitleStates.add(iv_red_drop);
		tabTitleStatesTwo.add(iv_red_drop_two);
		// closes the hosting activity
		rl_msg_finish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The cast assumes the view was created with an Activity as its context; any other
				// Context type throws ClassCastException on click.
				ActivityUtils.pop((Activity)context);
			}
		});
	}

	/**
	 * titles needs at least two entries: titles[0] goes to selectone and titles[1] to selectthree,
	 * while selecttwo keeps its layout text and change is not read.
	 */
	public void setTitles(String[] titles, boolean change) {
		selectone.setText(titles[0]);
		selectthree.setText(titles[1]);
	}
}
