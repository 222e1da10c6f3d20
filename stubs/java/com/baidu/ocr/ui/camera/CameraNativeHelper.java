/*
 * Stand-in for Baidu OCR's CameraNativeHelper, the camera's native quality control, written from
 * its callers: there is no native library; init succeeds silently with a licence and reports
 * error 11 (no licence token) without one.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

	public interface CameraNativeInitCallback {
		void onError(int errorCode, Throwable e);
	}

	public static void init(Context context, String license, CameraNativeInitCallback callback) {
		if (license == null || license.isEmpty()) {
			callback.onError(11, new IllegalStateException("no licence token"));
		}
	}

	public static void release() {
	}
}
