package com.rd.app.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.rd.app.Platform;

import jkc.server.State;

import library.PullToRefreshListView;

/** Test helpers of the discount, bond transfer and auto invest jobs. */
final class DiscountTestKit {
	private DiscountTestKit() {
	}

	/** Signs the seed user in, as LoginActualFrag stores the platform's answer. */
	static State.User signIn() {
		return Platform.signIn(Platform.seedUser());
	}

	/** The fragment a BasicFragmentActivity hosts. */
	@SuppressWarnings("unchecked")
	static <F extends Fragment> F hosted(FragmentActivity act) {
		return (F) act.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	/** The rows' adapter of a pull-to-refresh list (without its pull line). */
	static ListAdapter rows(PullToRefreshListView list) {
		ListView view = list.getRefreshableView();
		return ((HeaderViewListAdapter) view.getAdapter()).getWrappedAdapter();
	}

	/** Row i as the list draws it. */
	static View row(PullToRefreshListView list, int i) {
		return rows(list).getView(i, null, list.getRefreshableView());
	}

	/** The drawable resource a view's background was made from. */
	static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
