/*
 * Stand-in for Baidu OCR's CameraActivity, written from its callers: no camera. The photo is
 * the file already at the "outputFilePath" extra (a test puts it there). If it exists the
 * screen returns RESULT_OK with the "contentType" extra handed back, else RESULT_CANCELED; it
 * closes at once either way.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

public class CameraActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String output = getIntent().getStringExtra("outputFilePath");
		if (output != null && new File(output).isFile()) {
			setResult(RESULT_OK, new Intent().putExtra("contentType", getIntent().getStringExtra("contentType")));
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
