/*
 * Caches the host activity in the public field activity during onCreate, so subclasses can read it
 * without calling getActivity; the field is set only there.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class BaseFrag extends Fragment {

	public FragmentActivity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
	}
}
