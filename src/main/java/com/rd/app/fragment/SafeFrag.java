/*
 * Static page that only sets a header titled with the safe_protece string and no action button.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_Safe;

public class SafeFrag extends BasicFragment<Frag_Safe> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setHeader(true, getString(R.string.safe_protece),null);

	}

}
