/*
 * Slides an arrow image along a progress bar so the arrow tracks the current value. Every
 * constructor runs init, which inflates the layout, caches the bar and arrow, and adds the layout
 * as this view's child. setProgress then moves the arrow and updates the bar.
 */
package com.rd.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.rd.jkc.R;

/**
 * 
 *         刚开始加载的时候
 */

public class LoadingTypeView extends LinearLayout {
	private ProgressBar progress_bar = null;
	private ImageView arrowimgid = null;
	private final static float PROGRESS_MAX=100;
	
	public LoadingTypeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public LoadingTypeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);	
	}

	public LoadingTypeView(Context context) {
		super(context);
		init(context);
	}
	
   private void init(Context context){
	   View view = LayoutInflater.from(context).inflate(R.layout.progressbar_loading_typeview, null);
	   progress_bar = (ProgressBar)view.findViewById(R.id.progress_bar);
	   arrowimgid = (ImageView)view.findViewById(R.id.arrowImgId);
	   addView(view);
   }
   
   public void setProgress(int pg){
	   
	   // The cast needs the arrow's parent in progressbar_loading_typeview to be a RelativeLayout,
	   // or this throws ClassCastException.
	   RelativeLayout.LayoutParams para =(RelativeLayout.LayoutParams) arrowimgid.getLayoutParams();
	   // 每一个进度单位对应的像素宽度
	   float Divisor = progress_bar.getWidth() / PROGRESS_MAX;
		// The arrow sits 2 units behind pg. On a 400 px bar, Divisor is 4, so pg 50 gives 48 * 4 =
		// 192; with the bar's left at 10, the margin is ceil(202) = 202. Before layout the width
		// is 0, so the arrow stays at the bar's left edge.
		float  MarginLeft = (pg - 2) * Divisor;
		float dm = progress_bar.getLeft() + MarginLeft ;
		para.leftMargin = (int) Math.ceil(dm);
		arrowimgid.setLayoutParams(para);
	   progress_bar.setProgress(pg);
   }

   
}
