/*
 * Thin wrapper that inflates a layout holding a progress bar and forwards progress values to it.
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
 *         选择项  二
 */

public class MySelectiveProgressBar extends LinearLayout {
    private ProgressBar progress_bar;
	
	public MySelectiveProgressBar(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public MySelectiveProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MySelectiveProgressBar(Context context) {
		super(context);
		init(context);
	}
    
	private void init(Context context){
		LayoutInflater inflater = LayoutInflater.from(context);
		 // With attachToRoot true, inflate returns this view, so the lookup searches the attached
		 // children.
		 View layout = inflater.inflate(R.layout.progressbar_selective_textview, this, true);
		progress_bar = (ProgressBar) layout.findViewById(R.id.progress_bar);
	}
	/**
	 * 设置进度
	 * 
	 * @param pg
	 *            progess
	 * */
	public void setProgress(int pg){
		// The value goes straight to ProgressBar, which clamps it to the bar's range.
		progress_bar.setProgress(pg);
	}
}
