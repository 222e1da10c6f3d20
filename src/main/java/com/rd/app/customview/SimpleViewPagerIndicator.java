/*
 * Tab strip for a ViewPager that builds one clickable title per string and draws a moving
 * underline beneath them, in one of two styles chosen by the isList flag. setTitles builds the
 * children, and setViewPager hooks page events: scrolling moves the underline through scroll, and
 * selection recolors the titles. dispatchDraw paints the line after the children. setTitles must
 * run before the first size change and the first draw, since both read values it sets.
 */
package com.rd.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.jkc.R;

import java.util.ArrayList;
import java.util.List;

/**
 说明: viewPager标题，分为两种样式
 */
public class SimpleViewPagerIndicator extends LinearLayout {

	private static final int COLOR_TEXT_NORMAL = 0xff999999;
	private static final int COLOR_TEXT_NORMAL_TWO = 0xffffffff;
	private static final int COLOR_INDICATOR_COLOR = 0xfff09026;

	private String[] mTitles;
	/**
	 * Starts at 1 so onSizeChanged can divide before titles arrive; setTitles replaces it with the
	 * title count.
	 */
	private int mTabCount = 1;
	private int mIndicatorColor = COLOR_INDICATOR_COLOR;

	/**
	 * Horizontal shift of the underline in pixels, set by scroll and applied in dispatchDraw.
	 */
	private float mTranslationX;
	/**
	 * Width of one red_drop tab item, read after layout through a posted runnable; used only in
	 * list mode.
	 */
	private int mTabWidth;
	private int mViewWidth;

	private Paint mPaint = new Paint();

	private ViewPager viewPager;

	public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(mIndicatorColor);
		mPaint.setStrokeWidth(5);
	}

	public SimpleViewPagerIndicator(Context context) {
		this(context, null);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Only the first size change is used, so mViewWidth keeps the cell width from that moment.
		// For example, a width of 900 with 3 titles gives 300.
		if (isFirst) {
			mViewWidth = w / mTabCount;
			isFirst = false;
		}
	}

	private int oldPosition = 0;

	private OnPageChangeListener onPageChangeListener;
	List<TextView> tabTitles = new ArrayList<TextView>();
	List<ImageView> tabTitleStates = new ArrayList<ImageView>();
	
	private Boolean isList;
	/**
	 * 传参
	 * 
	 * @param titles
	 */
	public void setTitles(String[] titles, Boolean isList) {
		this.isList = isList;
		mTitles = titles;
		mTabCount = titles.length;
		generateTitleView();
	}

	public void setIndicatorColor(int indicatorColor) {
		this.mIndicatorColor = indicatorColor;
		mPaint.setColor(indicatorColor);
		invalidate();
	}

	private boolean isFirst = true;

	public void setViewPager(ViewPager mViewPager) {
		this.viewPager = mViewPager;
		this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// List mode repaints every title. The other mode repaints only the previous and
				// new child, which works because there the children are the title TextViews
				// themselves.
				if(isList){
					for (int i = 0; i < tabTitles.size(); i++) {
						if (position == i) {
							((TextView) tabTitles.get(i)).setTextColor(COLOR_INDICATOR_COLOR);
						} else {
							((TextView) tabTitles.get(i)).setTextColor(COLOR_TEXT_NORMAL);
						}
					}
				}else {
					// 取消旧字体颜色
					((TextView) getChildAt(oldPosition)).setTextColor(COLOR_TEXT_NORMAL);
					// 设置新字体颜色
					((TextView) getChildAt(position)).setTextColor(COLOR_INDICATOR_COLOR);
				}
				oldPosition = position;
				if (onPageChangeListener != null)
					onPageChangeListener.onPageSelected(position);

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
									   int positionOffsetPixels) {
				scroll(position, positionOffset);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		canvas.save();
		if(isList){
			// Translating to getHeight() - 2 places the 5 px stroke at the bottom edge. In list
			// mode the segment is mTabWidth long and ends at the cell width, so a cell of 300 and
			// a tab of 200 draw from 100 to 300 before the shift.
			canvas.translate(mTranslationX, getHeight() - 2);
			canvas.drawLine(mViewWidth - mTabWidth, 0, mViewWidth, 0, mPaint);
			canvas.restore();
		}else {
			canvas.translate(mTranslationX, getHeight() - 2);
			canvas.drawLine(0, 0, mViewWidth, 0, mPaint);
			canvas.restore();
		}
	}

	/**
	 * 根据右滑动的距离和比例，不断的重绘
	 * 
	 * @param position
	 * @param offset
	 */
	public void scroll(int position, float offset) {
		// List mode steps by the measured tab width, e.g. 200 * (1 + 0.5) = 300. The other mode
		// steps by getWidth() / mTabCount with integer division first, e.g. 900 / 3 * 1.5 = 450.
		if(isList){
			// 不断改变偏移量，invalidate
			mTranslationX = mTabWidth * (position + offset);
		}else {
			// 不断改变偏移量，invalidate
			mTranslationX = getWidth() / mTabCount * (position + offset);
		}
		invalidate();

	}
	
	/**
	 * tabTitleStates is filled only in list mode by generateTitleView, so position must index a
	 * list-mode tab.
	 */
	public void setGoneState(int position){
		tabTitleStates.get(position).setVisibility(View.INVISIBLE);
	}
	public void seVisibilityState(int position){
		tabTitleStates.get(position).setVisibility(View.VISIBLE);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 初始化控件
	 * 
	 */
	private void generateTitleView() {
		// Both branches remove existing children first, so calling setTitles again rebuilds the
		// strip instead of appending.
		if(isList){
			this.setGravity(Gravity.CENTER);
			if (getChildCount() > 0)
				this.removeAllViews();
			tabTitles.clear();
			tabTitleStates.clear();
			
			final int count = mTitles.length;
			setWeightSum(count);
			
			for (int i = 0; i < count; i++) {
				
				final View view = View.inflate(this.getContext(), R.layout.red_drop, null);
				final TextView tv_red_drop = (TextView) view.findViewById(R.id.tv_red_drop);
				tabTitles.add(tv_red_drop);
				
				ImageView iv_red_drop = (ImageView) view.findViewById(R.id.iv_red_drop);
				tabTitleStates.add(iv_red_drop);
				// The first tab starts selected: its state image is hidden and its title uses the
				// indicator color.
				if(i == 0){
					iv_red_drop.setVisibility(View.INVISIBLE);
				}
				LayoutParams lp = new LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.MATCH_PARENT);
				
				tv_red_drop.setTag(i);
				if(i == 0){
					tv_red_drop.setTextColor(COLOR_INDICATOR_COLOR);
				}else{
					tv_red_drop.setTextColor(COLOR_TEXT_NORMAL);
				}
				tv_red_drop.setText(mTitles[i]);// 设置text
				tv_red_drop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);// 字号
				// Each item posts its own runnable, so mTabWidth ends as the width of the item
				// whose runnable runs last.
				view.post(new Runnable() {

					@Override
					public void run() {
						mTabWidth = view.getWidth();
					}
				});
				
				tv_red_drop.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The tag, set to the loop index, maps the clicked title to its page.
						// Clicks are ignored when there is no pager or the pager is GONE.
						int position = (Integer) v.getTag();
						if (viewPager != null
								&& viewPager.getVisibility() != View.GONE) {
							viewPager.setCurrentItem(position);
						}

					}
				});
				addView(view);
			}
			
		}else {
			if (getChildCount() > 0)
				this.removeAllViews();
			final int count = mTitles.length;
			setWeightSum(count);
			for (int i = 0; i < count; i++) {
				TextView tv = new TextView(getContext());
				// A width of 0 with weight 1, under a weight sum equal to the count, gives every
				// title an equal share of the strip.
				LayoutParams lp = new LayoutParams(0,
						LinearLayout.LayoutParams.MATCH_PARENT);
				lp.weight = 1;
				tv.setTag(i);
				tv.setGravity(Gravity.CENTER);
				if(i == 0){
					tv.setTextColor(COLOR_INDICATOR_COLOR);
				}else{
					tv.setTextColor(COLOR_TEXT_NORMAL);
				}
				tv.setText(mTitles[i]);// 设置text
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);// 字号
				tv.setLayoutParams(lp);
				tv.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						int position = (Integer) v.getTag();
						if (viewPager != null
								&& viewPager.getVisibility() != View.GONE) {
							viewPager.setCurrentItem(position);
						}

					}
				});
				addView(tv);
			}
		}

	}

	public interface OnPageChangeListener {
		public void onPageSelected(int position);
	}

	public void setOnPageChangeListener(
			OnPageChangeListener onPageChangeListener) {
		this.onPageChangeListener = onPageChangeListener;
	}

	public void setCurrentItem(int position) {
		if (viewPager != null) {
			viewPager.setCurrentItem(position);
		}
		// Updated even without a pager, so the next onPageSelected in the non-list mode resets the
		// color of this position.
		oldPosition = position;
	}
}
