package com.rd.app.utils;

import android.content.Context;

import java.io.File;

/**
 * 拍照文件.
 */
public class FileUtil {

	/** The one file the camera writes a photo to, in the app's private files directory. */
	public static File getSaveFile(Context context) {
		return new File(context.getFilesDir(), "pic.jpg");
	}
}
