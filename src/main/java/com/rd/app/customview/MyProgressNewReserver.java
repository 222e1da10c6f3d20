/*
 * Progress bar with an arrow image that follows the current value. Each constructor runs init,
 * which inflates the layout, caches the bar and arrow, and adds the layout as this view's child.
 * setProgress positions the arrow before updating the bar.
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

public class MyProgressNewReserver extends LinearLayout {
	private ProgressBar progress_bar = null;
	private ImageView arrowimgid = null;

	private final static float PROGRESS_MAX = 100;

	public MyProgressNewReserver(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public MyProgressNewReserver(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MyProgressNewReserver(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.progressbar_new_reserverfor, null);
		progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);
		arrowimgid = (ImageView) view.findViewById(R.id.arrowImgId);
		addView(view);
	}

	/**
	 * 设置进度
	 * 
	 * @param pg
	 */

	public void setProgress(int pg) {
		
		// The arrow's parent in progressbar_new_reserverfor must be a RelativeLayout for this cast
		// to succeed.
		RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) arrowimgid.getLayoutParams();
		
		// 每一个进度单位对应的像素宽度
		float Divisor = progress_bar.getWidth() / PROGRESS_MAX;
		
		// Subtracting 2 keeps the arrow two units behind pg. On a 200 px bar, Divisor is 2, so pg
		// 10 gives 16 px. With the bar's left at 5, ceil gives a margin of 21. Before layout the
		// width is 0, so the arrow rests at the bar's left.
		float MarginLeft = (pg - 2) * Divisor;
		
		float dm =  progress_bar.getLeft()+MarginLeft ;
		para.leftMargin = (int) Math.ceil(dm);
		arrowimgid.setLayoutParams(para);
		progress_bar.setProgress(pg);
	}
}
