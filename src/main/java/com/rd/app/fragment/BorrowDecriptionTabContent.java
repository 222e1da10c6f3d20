/*
 * Renders an HTML string, passed in through newInstance's "content" argument, in the content_web
 * view.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.jkc.gen.viewholder.Borrow_description;

public class BorrowDecriptionTabContent extends BasicFragment<Borrow_description> {
	private String content;
	public BorrowDecriptionTabContent() {
	}

	public static BorrowDecriptionTabContent newInstance(String content) {
		BorrowDecriptionTabContent fragment = new BorrowDecriptionTabContent();
		Bundle arg = new Bundle();
		arg.putString("content", content);
		fragment.setArguments(arg);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Reading the argument here requires the fragment to have been created by newInstance.
		content = getArguments().getString("content");

		viewHolder.content_web.loadDataWithBaseURL(null,content,"text/html", "utf-8", null);
	}
}
