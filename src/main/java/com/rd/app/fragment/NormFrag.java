package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rd.app.cfg.AppConfig;
import com.rd.app.utils.AppUtils;
import com.rd.jkc.gen.viewholder.Frag_norm;

/**
 * 银行限额 (from the recharge screen): the platform's page of each bank's recharge limits.
 */
public class NormFrag extends BasicFragment<Frag_norm> {

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "银行限额", null);
		viewHolder.norm_web.getSettings().setJavaScriptEnabled(true);
		viewHolder.norm_web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		// URL_BANKLIMIT starts with "/", and AppConfig.URL ends with one.
		viewHolder.norm_web.loadUrl(AppConfig.URL + AppUtils.URL_BANKLIMIT.substring(1));
	}
}
