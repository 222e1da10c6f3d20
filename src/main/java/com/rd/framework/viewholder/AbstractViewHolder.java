package com.rd.framework.viewholder;

import android.view.View;

/**
 * Keeps the inflated root view; subclasses name the layout and declare the bound fields.
 */
public abstract class AbstractViewHolder implements IViewHolder {
	private View rootView;

	@Override
	public View getRootView() {
		return rootView;
	}

	@Override
	public void setRootView(View rootView) {
		this.rootView = rootView;
	}
}
