package com.rd.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * A web page over the whole screen (banners whose address ends with "action"): WebViewMarkFrag's
 * page without the title bar and the status bar; back, or the page's webReturn.back(), leaves it.
 */
public class WebViewFullScreenFrag extends WebViewMarkFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		viewHolder.include_rl_bar.setVisibility(View.GONE);
	}
}
