/*
 * Adds a fixed gap between RecyclerView items: each item except the adapter's last gets space
 * pixels on its right when the list scrolls horizontally, otherwise on its bottom.
 */
package com.rd.app.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 间距: space pixels after every item but the last, along the list's direction.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

	private final int space;

	public SpaceItemDecoration(int space) {
		this.space = space;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
			return;
		}
		RecyclerView.LayoutManager lm = parent.getLayoutManager();
		// A missing layout manager counts as vertical.
		if (lm != null && lm.canScrollHorizontally()) {
			outRect.right = space;
		} else {
			outRect.bottom = space;
		}
	}
}
