/*
 * Builds a row of tabs, one per title, and draws a 5-pixel line near the bottom edge that slides
 * with a ViewPager. setTitles fills the row with either inflated layouts holding a text and an
 * image (list mode) or equal-weight TextViews. setViewPager hooks the pager so that scrolling
 * updates mTranslationX through scroll and forces a redraw, and page selection is passed to an
 * optional listener. Tapping a tab moves the pager to the index stored in that tab's tag. isList
 * is unboxed in scroll, dispatchDraw and page selection, so setTitles has to run before the view
 * draws or the pager scrolls.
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
 * 自定义ViewPager指示器简易控件 (LinearLayout布局)
 *
 */
public class SimpleViewPagerIndicatorTwo extends LinearLayout {

	// 指示器的宽度(标签的宽度)
	private int mTabWidth;
	
	// 一些滑动的变量
	private float mTranslationX;
	// tab数量
	private int mTabCount = 1;
	
	/**
	 * Set by setTitles and used to choose between the inflated-layout tabs and the plain TextView
	 * tabs in every method that lays out or draws them.
	 */
	private Boolean isList;
	/**
	 * Limits the mViewWidth calculation to the first size change, so later resizes keep the first
	 * slot width.
	 */
	private boolean isFirst=true;
	/**
	 * Filled only in list mode, with index i holding tab i's text view; tabTitleStates holds the
	 * image views in the same order.
	 */
	private List<TextView> tabTitles = new ArrayList<TextView>();
	private List<ImageView> tabTitleStates = new ArrayList<ImageView>();
	// 指示器的颜色
	private int mIndicatorColor = COLOR_INDICATOR_COLOR;
	
	// 字体颜色
	private static final int COLOR_TEXT_NORMAL = 0xFF3A405A;
	private static final int COLOR_TEXT_NORMAL_TWO = 0xffffffff;
	// 指示器的颜色
	private static final int COLOR_INDICATOR_COLOR = 0xFF3A405A;
	
	// 装载Tab标题的数组
	private String[] mTitles;
	private Paint mPaint = new Paint();
	/**
	 * Index of the last selected page, kept so that the next selection can recolor the previous
	 * tab.
	 */
	private int oldPosition=0;
	
	private ViewPager viewPager;
	/**
	 * Width of one tab slot, used as the line's end point in dispatchDraw.
	 */
	private int mViewWidth;
	public SimpleViewPagerIndicatorTwo(Context context) {
		this(context, null);
	}
	
	public SimpleViewPagerIndicatorTwo(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(mIndicatorColor);
		// The 5-pixel stroke is drawn 2 pixels above the bottom in dispatchDraw, so part of it
		// falls past the view's lower edge.
		mPaint.setStrokeWidth(5);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if(isFirst){
			// Integer division: 1080 pixels across 3 tabs gives 360. If setTitles has not run yet,
			// mTabCount is still 1 and the slot takes the whole width.
			mViewWidth = w / mTabCount;
			isFirst=false;
		}
	}
	
	/**
	 * 设置标题title数组
	 * @param titles
	 */
	public void setTitles(String[] titles,Boolean isListMode) {
		isList = isListMode;
		mTitles = titles;
		// An empty array sets this to 0, and the integer division in scroll's non-list branch then
		// throws ArithmeticException.
		mTabCount = titles.length;
		generateTitleView();
	}
	
	/**
	 * 设置Tab上指示器的颜色
	 * @param indicatorColor
	 */
	public void setIndicatorColor(int indicatorColor) {
		// This stores the value and applies it to mPaint.
		mIndicatorColor = indicatorColor;
		mPaint.setColor(mIndicatorColor);
		invalidate();
	}
	
	/**
	 * ViewPage滑动监听接口变量
	 */
	private OnPageChangeListener onPageChangeListener;

	/**
	 * 获取一个ViewPager实例
	 * @param viewPager
	 */
	public void setViewPager(ViewPager viewPager) {
		// Kept so that tab clicks and setCurrentItem can move the pager later.
		this.viewPager = viewPager;
		
		// 内部设置ViewPager滑动事件的监听
		this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// List mode recolors every entry in tabTitles. The other branch casts children
				// straight to TextView, which matches only the non-list layout, and both branches
				// apply COLOR_TEXT_NORMAL.
				if(isList){
					for (int i = 0; i < tabTitles.size(); i++) {
						if (position == i) {
							tabTitles.get(i).setTextColor(COLOR_TEXT_NORMAL);							
						}else{
							tabTitles.get(i).setTextColor(COLOR_TEXT_NORMAL);						
						}
					}
				}else{
					((TextView)getChildAt(oldPosition)).setTextColor(COLOR_TEXT_NORMAL);
					((TextView)getChildAt(position)).setTextColor(COLOR_TEXT_NORMAL);
				}
				// Recorded before notifying the outside listener, so the next selection resets
				// this tab.
				oldPosition=position;
				if (onPageChangeListener != null) {
					onPageChangeListener.onPageSelected(position);//用于实时设置标题滚动和ViewPage联动
				}
				
			}
			
			// positionOffset runs from 0 to 1 between page position and the next page, so scroll
			// moves the line smoothly during the drag.
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// 滚动
				scroll(position, positionOffset);
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
	}
	
	/**
	 * 重写dispatchDraw方法
	 * 在绘制完子控件之后，再绘制我们的部分
	 */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Saving and restoring the canvas keeps the translation from shifting anything drawn after
		// this view.
		canvas.save();
		// 画出底部线条
		// Translate
		if(isList){
			canvas.translate(mTranslationX, getHeight()-2);
			// In list mode the line ends at the slot's right edge and is mTabWidth long. For
			// example, mViewWidth 360 and mTabWidth 200 give a line from 160 to 360 before
			// translation.
			canvas.drawLine(mViewWidth - mTabWidth, 0, mViewWidth, 0, mPaint);
			canvas.restore();
		}else{
			canvas.translate(mTranslationX, getHeight()-2);
			// In the other mode the line spans the whole slot, from 0 to mViewWidth.
			canvas.drawLine(0, 0, mViewWidth, 0, mPaint);
			canvas.restore();
		}
	}
	
	/**
	 * 滚动交互
	 * @param position
	 * @param offset
	 */
	public void scroll(int position, float offset) {
		if(isList){
			// List mode moves the line one tab width per page. With mTabWidth 200, position 1 and
			// offset 0.5, the shift is 300.
			mTranslationX = mTabWidth * (position + offset);
		}else{
			// The width is divided first with integers: 1080 wide, 3 tabs, position 0 and offset
			// 0.25 give 360 × 0.25 = 90.
			mTranslationX = getWidth()/mTabCount * (position + offset);
		}
		invalidate();
	}
	
	/**
	 * INVISIBLE keeps the image's space in the layout. These two methods index tabTitleStates, so
	 * they only work in list mode and throw for an index outside the tab count.
	 */
	public void setGoneState(int position) {
		tabTitleStates.get(position).setVisibility(View.INVISIBLE);
	}
	public void seVisibilityState(int position) {
		tabTitleStates.get(position).setVisibility(View.VISIBLE);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * 创建tab标题
	 */
	private void generateTitleView() {
		if(isList){
			setGravity(Gravity.CENTER);
			
			// Old tabs and lists are cleared so that calling setTitles again replaces the tabs and
			// does not append to them.
			if (getChildCount() > 0)
			this.removeAllViews();
			tabTitles.clear();
			tabTitleStates.clear();
			int count = mTitles.length;
			
			setWeightSum(count);
			
			for (int i = 0; i < count; i++) {
				View view = View.inflate(getContext(), R.layout.red_drop, null);
				TextView tv_red_drop=(TextView) view.findViewById(R.id.tv_red_drop);
				tabTitles.add(tv_red_drop);
				ImageView iv_red_drop=(ImageView) view.findViewById(R.id.iv_red_drop);
				tabTitleStates.add(iv_red_drop);
				// The first tab starts with its image hidden.
				if(i==0){
					iv_red_drop.setVisibility(View.INVISIBLE);
				}
				LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
				// The tag carries the tab index, which the click listener reads back to choose the
				// page.
				tv_red_drop.setTag(i);
				if (i == 0) {
					tv_red_drop.setTextColor(COLOR_TEXT_NORMAL);
				} else {
					tv_red_drop.setTextColor(COLOR_TEXT_NORMAL);
				}
				tv_red_drop.setText(mTitles[i]);
				tv_red_drop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				
				// Posting the call waits until after layout, so getWidth returns the measured
				// size. Each tab overwrites mTabWidth, so the value comes from whichever posted
				// call runs last.
				view.post(new Runnable() {
					@Override
					public void run() {
						mTabWidth = view.getWidth();
					}
				});
				
				tv_red_drop.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int position = (Integer) v.getTag();
						// Clicks do nothing without a pager or while the pager is GONE.
						if (viewPager != null) {
							if (viewPager.getVisibility() == GONE)
								return;
						
							viewPager.setCurrentItem(position);
						}
					}
				});
				addView(view);
			}
			
		}else{
			
			if (getChildCount() > 0)
				this.removeAllViews();
				int count = mTitles.length;
				
				setWeightSum(count);
				
				for (int i = 0; i < count; i++) {
					TextView tv = new TextView(getContext());
					// A width of 0 with weight 1 under a weight sum equal to the tab count gives
					// each TextView an equal share of the row.
					LayoutParams lp = new LayoutParams(0,LayoutParams.MATCH_PARENT);
					lp.weight=1;
					
					tv.setTag(i);
					tv.setGravity(Gravity.CENTER);
					if (i == 0) {
						tv.setTextColor(COLOR_TEXT_NORMAL);
					} else {
						tv.setTextColor(COLOR_TEXT_NORMAL);
					}
					tv.setText(mTitles[i]);
					tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					tv.setLayoutParams(lp);
					
					tv.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							int position = (Integer) v.getTag();									
							if (viewPager != null) {
								if (viewPager.getVisibility() == GONE)
									return;
								
								viewPager.setCurrentItem(position);
							}
						}
					});
					addView(tv);
				}
		}		
	}

	/**
	 * 自定义一个接口，用于实时设置标题滚动和ViewPage联动
	 *
	 */
	public interface OnPageChangeListener {
		void onPageSelected(int position);
	}
	
	public void setOnPageChangeListener(
			OnPageChangeListener onPageChangeListener) {
		this.onPageChangeListener = onPageChangeListener;
	}

	/**
	 * 与ViewPage联动，实时设置选中状态
	 * @param position
	 */
	public void setCurrentItem(int position) {
		// This does not recolor tabs itself. The pager's own onPageSelected does that if the page
		// actually changes.
		oldPosition=position;
		if(viewPager != null)
			viewPager.setCurrentItem(position);
	}

}
