/*
 * Dragging down on screen areas no child view consumes stretches a SlimeView, and releasing snaps
 * it back. ACTION_DOWN fixes the origin Y, ACTION_MOVE goes through applyHeaderLayout, which in
 * the Initial state feeds the offset to setDraw and resizes the view, and ACTION_UP runs
 * changeHeadView, which calls reset to restore slimeViewHeight.
 */
package com.rd.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.rd.app.customview.SlimeView;
import com.rd.framework.log.Log;
import com.rd.jkc.R;

public class TestAct extends Activity {
	SlimeView slimeView;
	/**
	 * Y of the last ACTION_DOWN, the fixed origin for the drag offset.
	 */
	private float oldY=0F;
	private float newY;
	/**
	 * Base height in pixels that the drag offset is added to.
	 */
	private int headerViewHeight=60;
	/**
	 * Height in pixels that reset gives back to slimeView.
	 */
	private int slimeViewHeight=55;
	/**
	 * Height from the latest accepted move; set back to headerViewHeight on each ACTION_DOWN.
	 */
	private int LastHeight;
	private RefreshState refreshState = RefreshState.Initial;
	private static enum RefreshState {
		Initial, // 初始状态
		Refreshing, // 刷新中
		}
	public static interface ProgressBarCallBack{
        void onProgressBar();
    }
	LinearLayout ll_test;
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.act_test);
	        ll_test=(LinearLayout) findViewById(R.id.ll_test);
	        slimeView=(SlimeView) findViewById(R.id.slimeView);
	        // Measures both views at once so measured sizes exist before the first layout pass.
	        measureView(ll_test);
	        measureView(slimeView);
	    }
	 /**
		 * 在RefreshState.Initial状态下根据下拉距离调整slimeView的高度。
		 * 
		 * @param ev
		 */
		private void applyHeaderLayout(MotionEvent ev) {
			
			if (refreshState == RefreshState.Initial){
				int historicalY = (int) ev.getY();
				newY = historicalY; 
				// Accepts only downward drags more than 5 and under 150 pixels: with oldY 100, 104
				// and 250 are ignored, 180 gives an offset of 80.
				if(newY>oldY+5&&newY-oldY <150){
					Log.d("SlimeRefreshListView", "开始绘制");
					Log.d("newY", historicalY+"");
					Log.d("oldY", oldY+"");
					slimeView.setDraw((int)(newY-oldY));
					AbsListView.LayoutParams mLayoutParams = new AbsListView.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT, LastHeight+5);  
					// oldY stays fixed for the whole gesture, so each move sets the height from
					// headerViewHeight plus its full offset. From 60, moves to 120 then 130 give
					// 80, then 90, and a height of 95.
					LastHeight=headerViewHeight+(int)(newY-oldY);
					// Adds 5 pixels: offset 80 gives LastHeight 140 and height 145; LinearLayout
					// params assume slimeView sits in a LinearLayout.
					LinearLayout.LayoutParams mLayoutParams2 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT, LastHeight+5);  
					slimeView.setLayoutParams(mLayoutParams2);
				}
			}
				
			
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				Log.d("SlimeRefreshListView", "ACTION_DOWN");
				oldY = event.getY();
				newY =event.getY();
				Log.d("LastHeight", LastHeight+"");
				// Each gesture starts from the base height; the log above still shows the previous
				// gesture's value.
				LastHeight=headerViewHeight;
				break;

			case MotionEvent.ACTION_UP:
				Log.d("SlimeRefreshListView", "ACTION_UP");
				changeHeadView();
				break;

			case MotionEvent.ACTION_MOVE:
				Log.d("SlimeRefreshListView", "ACTION_MOVE");
				applyHeaderLayout(event);
				break;
			default:
				break;
			}

			return super.onTouchEvent(event);
		}
		private void reset() { 
			// 重置头部状态 
			setHeadViewHeight(headerViewHeight); 
			// Restores the resting height however far the drag went.
			LinearLayout.LayoutParams mLayoutParams2 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT, slimeViewHeight);  
			slimeView.setLayoutParams(mLayoutParams2);
			slimeView.setReset();//弹回原来大小
		}

		private void setHeadViewHeight(int height) {
			AbsListView.LayoutParams params = new AbsListView.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT, height); 
		}

		private void changeHeadView() {
			// Both states end in the same reset; any other state leaves the view unchanged.
			if (refreshState == RefreshState.Initial) {
				Log.d("SlimeRefreshListView", "RefreshState.Initial");
				reset();
			} else if (refreshState == RefreshState.Refreshing) {
				Log.d("SlimeRefreshListView", "RefreshState.Refreshing");
				reset();
				}

		}
		 /**
		  * Measures a view as a parent would, from its layout params, defaulting to FILL_PARENT by
		  * WRAP_CONTENT when none are set.
		  */
		 private void measureView(View child) {
		        ViewGroup.LayoutParams p = child.getLayoutParams();
		        if (p == null) {
		            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
		                    ViewGroup.LayoutParams.WRAP_CONTENT);
		        }
		        // Parent spec 0 is UNSPECIFIED with no size, so only a fixed pixel width becomes
		        // an exact constraint.
		        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		        int lpHeight = p.height;
		        int childHeightSpec;
		        // A positive height such as 55 measures exactly; WRAP_CONTENT and FILL_PARENT are
		        // negative, so they fall to UNSPECIFIED.
		        if (lpHeight > 0) {
		            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight,
		                    View.MeasureSpec.EXACTLY);
		        } else {
		            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0,
		                    View.MeasureSpec.UNSPECIFIED);
		        }
		        child.measure(childWidthSpec, childHeightSpec);
		    }
}
