/*
 * Shows the customer service page. Tapping the phone row opens a hint dialog that is built once in
 * onActivityCreated. Confirming it starts a call to the service number and closes the dialog.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.rd.app.dialog.GetDialog;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_CustomService;

public class CustomServiceFrag  extends BasicFragment<Frag_CustomService>{

    /**
     * Kept as a field so the row listener can show it and the confirm listener can dismiss it.
     */
    private Dialog dialog;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.custom_service), null);
        dialog = new GetDialog().getHintDialog(getActivity(), getString(R.string.kf_phone_dia),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // ACTION_CALL dials at once instead of opening the dialer, and Android
                        // requires the CALL_PHONE permission for it.
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + getString(R.string.kf_phone)));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }, getString(R.string.kf_phone), true);
        getViewHolder().ll_tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.show();
            }
        });
    }
}
