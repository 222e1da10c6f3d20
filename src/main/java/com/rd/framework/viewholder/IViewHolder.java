package com.rd.framework.viewholder;

import android.view.View;

/**
 * A layout id and the views bound from it.
 */
public interface IViewHolder {
	int getRId();

	View getRootView();

	void setRootView(View rootView);
}
