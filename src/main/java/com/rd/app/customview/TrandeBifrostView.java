/*
 * Inflates a two-tab header where each tab has two alternate text views and one extra view. It
 * keeps the visible set in step with a ViewPager. setViewPager listens for page selection: page 0
 * shows the first tab's first text and marker and the second tab's second text, and any other page
 * shows the reverse set. setCurrentItem and setCurrentItemTwo attach click listeners to the two
 * tab containers that move the pager to a fixed page. These listeners read viewPager when clicked,
 * so setViewPager must have run by then. Every constructor calls init, so the views exist before
 * any setter.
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

@SuppressLint("NewApi")
public class TrandeBifrostView extends LinearLayout {
	private RelativeLayout rl_rander_bifrost;
	
	private RelativeLayout rl_my_transit;


	private TextView rl_tv_rander_one,rl_tv_rander_two,tv_randerview_one; //交易虹桥

	private TextView rl_tv_my_transit_one,rl_tv_my_transit_two,rl_tv_view_two;//我的中转

	
	private static final int COLOR_TEXT_NORMAL = 0xFF999999;
	private static final int COLOR_INDICATOR_COLOR = 0xFFF09026;
	
	private ViewPager viewPager;
	private Context context;
	
	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Only page 0 is checked, so every other index shows the second tab's state.
				if(position==0){
					rl_tv_rander_one.setVisibility(View.VISIBLE);
					rl_tv_rander_two.setVisibility(View.GONE);
					tv_randerview_one.setVisibility(View.VISIBLE);
					
					rl_tv_my_transit_one.setVisibility(View.GONE);
					rl_tv_my_transit_two.setVisibility(View.VISIBLE);
					rl_tv_view_two.setVisibility(View.GONE);
					
					
				}else{
					rl_tv_rander_one.setVisibility(View.GONE);
					rl_tv_rander_two.setVisibility(View.VISIBLE);
					tv_randerview_one.setVisibility(View.GONE);
					
					rl_tv_my_transit_one.setVisibility(View.VISIBLE);
					rl_tv_my_transit_two.setVisibility(View.GONE);
					rl_tv_view_two.setVisibility(View.VISIBLE);
					
				} 

				
			}
			
			@Override
			public void onPageScrolled(int position, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
	}
	
	
	public void setCurrentItem(final int position) {
		// The position is captured when this is called, not when the tab is clicked, and calling
		// it again replaces the earlier listener.
		rl_rander_bifrost.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// viewPager is null until setViewPager has been called, so a click before that
				// throws NullPointerException.
				viewPager.setCurrentItem(position);
			}
		});
	}
	
	public void setCurrentItemTwo(final int position) {
		rl_my_transit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(position);
			}
		});
	}



	public TrandeBifrostView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;			
		init(context,this);
	}


	public TrandeBifrostView(Context context) {
		super(context);
		this.context = context;
		init(context,this);
	}


	public TrandeBifrostView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;	
		init(context,this);
	}
	
	
	/**
	 * Looks up each tab container and its text views once, so the listeners and setters can use
	 * the fields directly.
	 */
	private void init(Context context,TrandeBifrostView main) {
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Inflating with this view as the root adds the layout's views as children, which is why
		// findViewById on this view can find them.
		mInflater.inflate(R.layout.trande_bifrost_view, main);  
		rl_rander_bifrost = (RelativeLayout) findViewById(R.id.rl_rander_bifrost);
		rl_tv_rander_one = (TextView) findViewById(R.id.rl_tv_rander_one);
		rl_tv_rander_two = (TextView) findViewById(R.id.rl_tv_rander_two);
		tv_randerview_one = (TextView) findViewById(R.id.tv_randerview_one);
		rl_my_transit = (RelativeLayout) findViewById(R.id.rl_my_transit);
		rl_tv_my_transit_one = (TextView) findViewById(R.id.rl_tv_my_transit_one);
		rl_tv_my_transit_two = (TextView) findViewById(R.id.rl_tv_my_transit_two);
		rl_tv_view_two = (TextView) findViewById(R.id.rl_tv_view_two);

	}

}
