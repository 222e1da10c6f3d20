/*
 * Inflates a two-tab header in which the second tab is drawn by either selecttwo or selectthree,
 * and keeps it in step with a ViewPager. The page listener set by setViewPager makes page 0 show
 * selectone in orange with marker ll_rl_iv_one, and selectthree in white. Any other page shows
 * selectone in white, with selecttwo orange and marker ll_ri_iv_two; haveSellingBond does not
 * change the result. setTitles writes the same label into selecttwo and selectthree, so the swap
 * shows no change of text. Click wiring through setCurrentItem and setCurrentItemTwo needs
 * setViewPager to have run first.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.jkc.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ProcutTwoView extends LinearLayout {

	private static final int COLOR_TEXT_NORMAL = 0xFF999999;
	/**
	 * Despite the shared name, this is white here, while the other header views use 0xFF999999
	 * under the same name.
	 */
	private static final int COLOR_TEXT_NORMAL_TWO = 0xffffffff;
	private static final int COLOR_INDICATOR_COLOR = 0xFFF09026;

	private TextView selecttwo, selectone, selectthree;
	private ImageView iv_red_drop, iv_red_drop_two;
	private ViewPager viewPager;

	/**
	 * Each list gets only one image in init, so setGoneState and seVisibilityState accept only
	 * position 0.
	 */
	private List<ImageView> tabTitleStates = new ArrayList<ImageView>();
	private List<ImageView> tabTitleStatesTwo = new ArrayList<ImageView>();
	private ImageView ll_rl_iv_one, ll_ri_iv_two;
	// 是否有正在售卖的产品
	private boolean haveSellingBond;

	private Context context;

	public ProcutTwoView(Context context) {
		super(context);
		this.context = context;
		init(context, this);
	}

	public ProcutTwoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context, this);
	}

	public ProcutTwoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(context, this);
	}

	/**
	 * Sets the flag read by the page listener and picks red_drop or d_gray for iv_red_drop;
	 * returns the value passed in.
	 */
	public boolean setHaveSellingBond(boolean haveSellingBond) {
		this.haveSellingBond = haveSellingBond;

		iv_red_drop.setBackgroundResource(haveSellingBond ? R.drawable.red_drop
				: R.drawable.d_gray);
		return this.haveSellingBond;
	}

	public void setGoneState(int position) {
		ImageView txt = tabTitleStates.get(position);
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
					// Page 0: selectone is orange, selecttwo is gone, selectthree is visible in
					// white, ll_rl_iv_one is shown and ll_ri_iv_two is hidden. Other pages:
					// selectthree is hidden but coloured orange, selecttwo is visible and orange,
					// selectone is white and ll_ri_iv_two is shown. Every branch resets both
					// markers and both second-tab views, so returning to page 0 fully restores the
					// first state.
					if (position == 0) {
						ll_ri_iv_two.setVisibility(View.GONE);
						selectone
								.setTextColor(ProcutTwoView.COLOR_INDICATOR_COLOR);
						selecttwo
								.setTextColor(ProcutTwoView.COLOR_TEXT_NORMAL_TWO);
						selectthree
								.setTextColor(ProcutTwoView.COLOR_TEXT_NORMAL_TWO);
						ll_rl_iv_one.setVisibility(View.VISIBLE);
						selecttwo.setVisibility(View.GONE);
						selectthree.setVisibility(View.VISIBLE);
					} else {
						ll_rl_iv_one.setVisibility(View.GONE);
						selectthree.setVisibility(View.GONE);
						selectone
								.setTextColor(ProcutTwoView.COLOR_TEXT_NORMAL_TWO);
						selecttwo.setVisibility(View.VISIBLE);
						selecttwo
								.setTextColor(ProcutTwoView.COLOR_INDICATOR_COLOR);
						ll_ri_iv_two.setVisibility(View.VISIBLE);
						selectthree
								.setTextColor(ProcutTwoView.COLOR_INDICATOR_COLOR);
					}
				} else {
					if (position == 0) {
						ll_ri_iv_two.setVisibility(View.GONE);
						selectone
								.setTextColor(ProcutTwoView.COLOR_INDICATOR_COLOR);
						selecttwo
								.setTextColor(ProcutTwoView.COLOR_TEXT_NORMAL_TWO);
						selectthree
								.setTextColor(ProcutTwoView.COLOR_TEXT_NORMAL_TWO);
						ll_rl_iv_one.setVisibility(View.VISIBLE);
						selecttwo.setVisibility(View.GONE);
						selectthree.setVisibility(View.VISIBLE);
					} else {

						ll_rl_iv_one.setVisibility(View.GONE);
						selectthree.setVisibility(View.GONE);
						selectone
								.setTextColor(ProcutTwoView.COLOR_TEXT_NORMAL_TWO);
						selecttwo.setVisibility(View.VISIBLE);
						selecttwo
								.setTextColor(ProcutTwoView.COLOR_INDICATOR_COLOR);
						ll_ri_iv_two.setVisibility(View.VISIBLE);
						selectthree
								.setTextColor(ProcutTwoView.COLOR_INDICATOR_COLOR);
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

	/**
	 * Both views of the second tab point at the same page, since either one may be the visible one
	 * after a page change; each call replaces their earlier listeners.
	 */
	public void setCurrentItemTwo(final int position) {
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

	/**
	 * The layout is attached to this view as its parent, so the findViewById calls below resolve
	 * the inflated children.
	 */
	private void init(final Context context, ProcutTwoView view) {

		((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.procu_two_view, view);
		selecttwo = (TextView) findViewById(R.id.selecter_two);
		selectone = (TextView) findViewById(R.id.selecter_one);
		selectthree = (TextView) findViewById(R.id.selecter_three);
		iv_red_drop = (ImageView) findViewById(R.id.iv_red_drop);
		ll_rl_iv_one = (ImageView) findViewById(R.id.ll_rl_iv_one);
		ll_ri_iv_two = (ImageView) findViewById(R.id.ll_ri_iv_two);
		iv_red_drop_two = (ImageView) findViewById(R.id.iv_red_drop_two);
		tabTitleStates.add(iv_red_drop);
		tabTitleStatesTwo.add(iv_red_drop_two);
	}

	/**
	 * Needs at least two titles; titles[1] goes to both selecttwo and selectthree, and change is
	 * not read.
	 */
	public void setTitles(String[] titles, boolean change) {
		selectone.setText(titles[0]);
		selecttwo.setText(titles[1]);
		selectthree.setText(titles[1]);
	}
}
