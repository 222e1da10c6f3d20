/*
 * Stand-in for XRefreshView's XRefreshViewFooter, written from its callers: the load-more row a
 * list adapter shows at its end. When the list shows it, it tells the XRefreshView around it,
 * which sets its text (more to load, loading, no more data) and may start an automatic load.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.TextView;

public class XRefreshViewFooter extends TextView {

	public XRefreshViewFooter(Context context) {
		this(context, null);
	}

	public XRefreshViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		for (ViewParent p = getParent(); p != null; p = p.getParent()) {
			if (p instanceof XRefreshView) {
				((XRefreshView) p).onFooterShown(this);
				break;
			}
		}
	}
}
