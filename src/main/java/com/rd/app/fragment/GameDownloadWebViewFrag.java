package com.rd.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.DownloadListener;

/**
 * 游戏中心: a web page whose downloads go to the system. Without a "url" extra it opens the game
 * address that AppInitAct keeps (app_game_url in the "URLS" preferences).
 */
public class GameDownloadWebViewFrag extends WebViewMarkFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Intent intent = getActivity().getIntent();
		if (intent.getStringExtra("url") == null) {
			intent.putExtra("url", getActivity().getSharedPreferences("URLS", Context.MODE_PRIVATE)
					.getString("app_game_url", ""));
		}
		if (intent.getStringExtra("title") == null) {
			intent.putExtra("title", "游戏中心");
		}
		super.onActivityCreated(savedInstanceState);
		viewHolder.web_view.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition,
					String mimetype, long contentLength) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});
	}
}
