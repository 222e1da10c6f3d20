package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rd.app.activity.SecurityAct;
import com.rd.app.cfg.AppConfig;
import com.rd.app.utils.AppUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_security_guarantee;

/**
 * 安全保障: the platform's security guarantee page. A screen of its own in SecurityAct, else a tab
 * of a details page, which has its own title bar, so the tab hides this one.
 */
public class SecurityFrag extends BasicFragment<Frag_security_guarantee> {

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getActivity() instanceof SecurityAct) {
			setHeader(true, getString(R.string.security), null);
		} else {
			viewHolder.include_rl_bar.setVisibility(View.GONE);
		}
		WebSettings settings = viewHolder.web.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setTextZoom(100);
		viewHolder.web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		viewHolder.web.loadUrl(AppConfig.URL_HOST + AppUtils.API_BOND_SECURITY_ASSURANCE);
	}
}
