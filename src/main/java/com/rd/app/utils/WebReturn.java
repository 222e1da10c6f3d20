package com.rd.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

/**
 * JavaScript 接口 "webReturn" of the help and marked web pages: a page calls webReturn.back() to
 * close the screen; the screen's result carries the type it was opened with.
 */
public class WebReturn {

	private final Activity activity;
	private final String type;

	public WebReturn(Activity activity, String type) {
		this.activity = activity;
		this.type = type;
	}

	/** WebView calls this off the main thread, so the finish is posted to it. */
	@JavascriptInterface
	public void back() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.setResult(Activity.RESULT_OK, new Intent().putExtra("type", type));
				activity.finish();
			}
		});
	}
}
