/*
 * Shows the about screen: a header titled with more_us, the app icon, and a small HTML page in the
 * web view with the app name and "V" followed by the current version.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_about;

/**
 * 关于我们: the app's icon, name and version.
 */
public class AboutFrag extends BasicFragment<Frag_about> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, getString(R.string.more_us), null);
		viewHolder.about_iv.setImageResource(R.drawable.icon);
		viewHolder.webview_load.loadDataWithBaseURL(null, "<p>" + getString(R.string.app_name) + "</p><p>V"
				+ AppTools.getVersion() + "</p>", "text/html", "utf-8", null);
	}
}
