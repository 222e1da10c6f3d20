/*
 * Product-details fragment that sets its header title and reads the uuid long extra from the
 * launching intent, which falls back to 0 when the extra is absent.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.os.Bundle;

import com.rd.app.bean.r.RFlowDetailBean;
import com.rd.jkc.gen.viewholder.Frag_product_details_top;

public class FlowDetailFrag extends BasicFragment<Frag_product_details_top> {
    private Dialog calculateDialog;
    private long uuid;

    private RFlowDetailBean detailBean;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "产品详情", null);
        uuid = getActivity().getIntent().getLongExtra("uuid", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
