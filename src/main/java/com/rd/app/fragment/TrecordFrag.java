/*
 * Fragment for the trade-record screen: once its activity exists, it sets the header with the
 * trade-record title and then runs initData.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_trecord;

public class TrecordFrag extends BasicFragment<Frag_trecord> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, getString(R.string.trade_record), null);
		initData();
	}
	private void initData() {
	}
}
