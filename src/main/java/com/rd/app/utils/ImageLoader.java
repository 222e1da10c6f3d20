package com.rd.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * 头像加载: one shared loader; stub_id is shown while an image loads, when it fails and when there
 * is no address.
 */
public class ImageLoader {

	private static ImageLoader instance;

	private Context context;
	/** 占位图, a drawable id; 0 means none. */
	public int stub_id;

	public static synchronized ImageLoader getInstances(Context context) {
		if (instance == null) {
			instance = new ImageLoader();
		}
		instance.context = context.getApplicationContext();
		return instance;
	}

	public void DisplayImage(String url, ImageView imageView) {
		DisplayImage(url, imageView, false);
	}

	/** With fresh true the memory cache is bypassed, so a re-uploaded avatar at the same address shows. */
	public void DisplayImage(String url, ImageView imageView, boolean fresh) {
		if (TextUtils.isEmpty(url)) {
			Picasso.with(context).cancelRequest(imageView);
			if (stub_id != 0) {
				imageView.setImageResource(stub_id);
			}
			return;
		}
		RequestCreator request = Picasso.with(context).load(url);
		if (stub_id != 0) {
			request.placeholder(stub_id).error(stub_id);
		}
		if (fresh) {
			request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
		}
		request.into(imageView);
	}
}
