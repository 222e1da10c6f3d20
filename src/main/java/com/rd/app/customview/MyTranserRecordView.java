/*
 * Inflates a four-area header and keeps it in step with a ViewPager. Each area has an active text
 * and an inactive text, and three of them also have a companion view that shows only while the
 * area is active. setViewPager installs a page-change listener that picks which of these are
 * visible for pages 0 to 3. The setCurrentItem variants each make one area's click switch the
 * pager to a given page. Those clicks read the viewPager field at click time, so setViewPager has
 * to be called before any area is tapped.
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
 * @ClassName:MyTranserRecordView
 */
@SuppressLint("NewApi")
public class MyTranserRecordView extends LinearLayout {
	

	
	private static final int COLOR_INDICATOR_COLOR = 0xFFF09026;
	private static final int COLOR_TEXT_NORMAL_TWO = 0xFF999999;


	/**
	 * Active and inactive texts of the first area: the one variant and rl_tv_view_one show only on
	 * page 0, and the two variant shows on pages 1 to 3.
	 */
	private TextView rl_tv_transer_one, rl_tv_transer_two;
	private TextView rl_tv_view_one;
	/**
	 * Second area, same pattern: the one variant and rl_tv_view_two show only on page 1, and the
	 * two variant shows on every other handled page.
	 */
	private TextView rl_tv_my_transit_one, rl_tv_my_transit_two;
	private TextView rl_tv_view_two;

	/**
	 * Clickable containers of the four areas, in the order first, second, third, fourth; each gets
	 * its click listener from setCurrentItem, setCurrentItemTwo, setCurrentItemThree or
	 * setCurrentItemFour respectively.
	 */
	private RelativeLayout rl_my_transer, rl_my_transit, rl_transferred_out,
			rl_transferred_in;

	/**
	 * Null until setViewPager runs; the click listeners read it when a click happens, not when
	 * they are registered.
	 */
	private ViewPager viewPager;

	// 已转出 已转入
	private TextView rl_tv_transferred_out_one, rl_tv_transferred_out_two;
	/**
	 * Companions for the third and fourth areas: rl_tv_view_out_three shows with
	 * rl_tv_transferred_out_one on page 2 only, and rl_tv_view_in_three shows with
	 * rl_tv_transferred_in_one on page 3 only.
	 */
	private TextView rl_tv_view_out_three, rl_tv_transferred_in_one;
	private TextView rl_tv_transferred_in_two;
	private TextView rl_tv_view_in_three;

	private Context context;

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		// setOnPageChangeListener keeps a single listener, so calling setViewPager again, or
		// setting another listener on the same pager, replaces this one. onPageSelected fires only
		// on a change, so the header shows whatever the layout declares until the first page
		// switch.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Each branch sets all twelve texts, so no state from the previous page survives.
				// Example: position 2 shows rl_tv_transferred_out_one and rl_tv_view_out_three and
				// hides rl_tv_transferred_out_two, while the other three areas show their inactive
				// text. A position outside 0 to 3 matches no branch and leaves the previous
				// visibility in place.
				if (position == 0) {
					rl_tv_transer_one.setVisibility(View.VISIBLE);
					rl_tv_view_one.setVisibility(View.VISIBLE);
					rl_tv_transer_two.setVisibility(View.GONE);
					rl_tv_my_transit_one.setVisibility(View.GONE);
					rl_tv_view_two.setVisibility(View.GONE);
					rl_tv_my_transit_two.setVisibility(View.VISIBLE);
					rl_tv_transferred_out_one.setVisibility(View.GONE);
					rl_tv_view_out_three.setVisibility(View.GONE);
					rl_tv_transferred_out_two.setVisibility(View.VISIBLE);
					rl_tv_transferred_in_one.setVisibility(View.GONE);
					rl_tv_view_in_three.setVisibility(View.GONE);
					rl_tv_transferred_in_two.setVisibility(View.VISIBLE);
				} else if (position == 1) {
					rl_tv_transer_one.setVisibility(View.GONE);
					rl_tv_view_one.setVisibility(View.GONE);
					rl_tv_transer_two.setVisibility(View.VISIBLE);
					rl_tv_my_transit_one.setVisibility(View.VISIBLE);
					rl_tv_view_two.setVisibility(View.VISIBLE);
					rl_tv_my_transit_two.setVisibility(View.GONE);
					rl_tv_transferred_out_one.setVisibility(View.GONE);
					rl_tv_view_out_three.setVisibility(View.GONE);
					rl_tv_transferred_out_two.setVisibility(View.VISIBLE);
					rl_tv_transferred_in_one.setVisibility(View.GONE);
					rl_tv_view_in_three.setVisibility(View.GONE);
					rl_tv_transferred_in_two.setVisibility(View.VISIBLE);
				} else if (position == 2) {
					rl_tv_transer_one.setVisibility(View.GONE);
					rl_tv_view_one.setVisibility(View.GONE);
					rl_tv_transer_two.setVisibility(View.VISIBLE);
					rl_tv_my_transit_one.setVisibility(View.GONE);
					rl_tv_view_two.setVisibility(View.GONE);
					rl_tv_my_transit_two.setVisibility(View.VISIBLE);
					rl_tv_transferred_out_one.setVisibility(View.VISIBLE);
					rl_tv_view_out_three.setVisibility(View.VISIBLE);
					rl_tv_transferred_out_two.setVisibility(View.GONE);
					rl_tv_transferred_in_one.setVisibility(View.GONE);
					rl_tv_view_in_three.setVisibility(View.GONE);
					rl_tv_transferred_in_two.setVisibility(View.VISIBLE);
				} else if (position == 3) {
					rl_tv_transer_one.setVisibility(View.GONE);
					rl_tv_view_one.setVisibility(View.GONE);
					rl_tv_transer_two.setVisibility(View.VISIBLE);
					rl_tv_my_transit_one.setVisibility(View.GONE);
					rl_tv_view_two.setVisibility(View.GONE);
					rl_tv_my_transit_two.setVisibility(View.VISIBLE);
					rl_tv_transferred_out_one.setVisibility(View.GONE);
					rl_tv_view_out_three.setVisibility(View.GONE);
					rl_tv_transferred_out_two.setVisibility(View.VISIBLE);
					rl_tv_transferred_in_one.setVisibility(View.VISIBLE);
					rl_tv_view_in_three.setVisibility(View.VISIBLE);
					rl_tv_transferred_in_two.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Each call replaces the earlier listener on rl_my_transer, and the page is captured as a
	 * final value, so retargeting needs another call. A click before setViewPager has run throws a
	 * NullPointerException.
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

	public void setCurrentItemThree(final int position) {
		rl_transferred_out.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(position);
			}
		});
	}

	public void setCurrentItemFour(final int position) {
		rl_transferred_in.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(position);
			}
		});
	}

	/**
	 * Used when the view is declared in XML; like the other two constructors, it stores context
	 * and inflates the children before returning.
	 */
	public MyTranserRecordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context, MyTranserRecordView.this);
	}

	public MyTranserRecordView(Context context) {
		super(context);
		this.context = context;
		init(context, MyTranserRecordView.this);
	}

	public MyTranserRecordView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(context, MyTranserRecordView.this);
	}

	/**
	 * Inflating with view as the parent attaches the layout's children to this LinearLayout, which
	 * is why the lookups below can search this view; view is the same object as this in every
	 * constructor.
	 */
	private void init(Context context, MyTranserRecordView view) {
		((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.mytranserrecord, view);
		rl_my_transer = (RelativeLayout) this.findViewById(R.id.rl_my_transer);
		rl_my_transit = (RelativeLayout) this.findViewById(R.id.rl_my_transit);
		rl_transferred_out = (RelativeLayout) this
				.findViewById(R.id.rl_transferred_out);
		rl_transferred_in = (RelativeLayout) this
				.findViewById(R.id.rl_transferred_in);

		rl_tv_transer_one = (TextView) this.findViewById(R.id.rl_tv_transer_one);
		rl_tv_transer_two = (TextView) this.findViewById(R.id.rl_tv_transer_two);
		rl_tv_view_one = (TextView) findViewById(R.id.rl_tv_view_one);

		rl_tv_my_transit_one = (TextView) findViewById(R.id.rl_tv_my_transit_one);
		rl_tv_my_transit_two = (TextView) findViewById(R.id.rl_tv_my_transit_two);
		rl_tv_view_two = (TextView) findViewById(R.id.rl_tv_view_two);

		rl_tv_transferred_out_one = (TextView) findViewById(R.id.rl_tv_transferred_out_one);
		rl_tv_transferred_out_two = (TextView) findViewById(R.id.rl_tv_transferred_out_two);

		rl_tv_view_out_three = (TextView) findViewById(R.id.rl_tv_view_out_three);
		rl_tv_transferred_in_one = (TextView) findViewById(R.id.rl_tv_transferred_in_one);
		rl_tv_transferred_in_two = (TextView) findViewById(R.id.rl_tv_transferred_in_two);

		rl_tv_view_in_three = (TextView) findViewById(R.id.rl_tv_view_in_three);

	}

}
