/*
 * Adapts Picasso to the banner library's image-loader interface, so banner slides load their
 * images from string paths.
 */
package com.rd.app.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * 使用 Picasso 加载图片的 ImageLoader
 */
public class PicassoImageLoader implements ImageLoaderInterface {
    @Override
    public void displayImage(Context context, Object path, View imageView) {
        // path must be a String and imageView an ImageView; any other type throws
        // ClassCastException.
        Picasso.with(context).load((String) path).into((ImageView) imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return null;
    }
}
