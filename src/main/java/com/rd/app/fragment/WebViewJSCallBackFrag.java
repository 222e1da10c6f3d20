package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.app.utils.WebCallBack;

/**
 * A page of the bank's depository (pay password check, invest, recharge, withdraw): shown as
 * WebViewMarkFrag shows it, and the page ends it through the "webCallBack" bridge, which finishes
 * the screen with result code 1 (and the password extras) for the screen that opened it.
 */
public class WebViewJSCallBackFrag extends WebViewMarkFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		viewHolder.web_view.addJavascriptInterface(
				new WebCallBack(getActivity(), getActivity().getIntent().getStringExtra("type")), "webCallBack");
	}
}
