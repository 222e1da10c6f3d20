/*
 * Builds one page of the guide pager in code, with no layout file: a single ImageView.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rd.jkc.R;

/**
 * 引导页第一页: the guide image stretched over the whole page.
 */
public class Fragment0ne extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(R.drawable.guide_ones);
        // FIT_XY scales width and height on their own, so the image fills the page even when its
        // proportions differ.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
