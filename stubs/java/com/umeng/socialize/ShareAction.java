/*
 * Stand-in for Umeng share's ShareAction, written from its callers: no share SDK and no network.
 * share() writes what would be shared to the log and reports through the callback: onResult when
 * there is a platform and something to share (text or image), else onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
	private SHARE_MEDIA platform;
	private UMShareListener callback;
	private UMImage media;
	private String title;
	private String text;
	private String targetUrl;

	public ShareAction(Activity activity) {
	}

	public ShareAction setPlatform(SHARE_MEDIA platform) {
		this.platform = platform;
		return this;
	}

	public ShareAction setCallback(UMShareListener callback) {
		this.callback = callback;
		return this;
	}

	public ShareAction withMedia(UMImage media) {
		this.media = media;
		return this;
	}

	public ShareAction withTitle(String title) {
		this.title = title;
		return this;
	}

	public ShareAction withText(String text) {
		this.text = text;
		return this;
	}

	public ShareAction withTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
		return this;
	}

	public void share() {
		Log.i("ShareAction", platform + " title=" + title + " text=" + text + " url=" + targetUrl + " " + media);
		if (callback == null) {
			return;
		}
		if (platform != null && (text != null || media != null)) {
			callback.onResult(platform);
		} else {
			callback.onError(platform, new IllegalStateException("no platform or nothing to share"));
		}
	}
}
