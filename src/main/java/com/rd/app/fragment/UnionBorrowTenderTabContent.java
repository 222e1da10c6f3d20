/*
 * An empty tab-page fragment that only passes onActivityCreated on to the base Fragment.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class UnionBorrowTenderTabContent extends Fragment {

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
}
