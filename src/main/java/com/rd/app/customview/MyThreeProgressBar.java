/*
 * Inflates a layout containing a progress bar into this view and exposes a single setter that
 * forwards progress to it.
 */
package com.rd.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.rd.jkc.R;

/**
 * 
 * 
 *         选择项  三
 */

public class MyThreeProgressBar extends LinearLayout {
    private ProgressBar progress_bar;
	
	public MyThreeProgressBar(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public MyThreeProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MyThreeProgressBar(Context context) {
		super(context);
		init(context);
	}
    
	private void init(Context context){
		LayoutInflater inflater = LayoutInflater.from(context);
		 // Because attachToRoot is true, layout is this view itself and the inflated children
		 // become its children.
		 View layout = inflater.inflate(R.layout.progressbar_thre_textview, this, true);
		progress_bar = (ProgressBar) layout.findViewById(R.id.progress_bar);
	}
	/**
	 * 设置进度
	 * 
	 * @param pg
	 *            progess
	 * */
	public void setProgress(int pg){
		// No scaling or label is involved here; ProgressBar keeps pg within its own range.
		progress_bar.setProgress(pg);
	}
}
