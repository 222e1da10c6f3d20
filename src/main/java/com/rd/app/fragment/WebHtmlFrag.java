/*
 * Displays the bundled asset page tripartite.html in a WebView under a header titled with the
 * bank_check string; no WebView settings are changed.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_webview;

public class WebHtmlFrag extends BasicFragment<Frag_webview> {

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, getString(R.string.bank_check), null);
		viewHolder.web_view.loadUrl("file:///android_asset/tripartite.html");
	}

}
