package com.rd.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 相册选图.
 */
public class PhotoUtils {

	/** Opens the gallery; the picked image's Uri comes back to onActivityResult with requestCode. */
	public static void openPic(Activity activity, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, requestCode);
	}
}
