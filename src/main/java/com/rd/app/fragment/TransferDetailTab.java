/*
 * Transfer-detail tab fragment bound to the Frag_transfer_detail view holder, with no setup beyond
 * BasicFragment's.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.jkc.gen.viewholder.Frag_transfer_detail;

public class TransferDetailTab extends BasicFragment<Frag_transfer_detail> {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
