/*
 * Shows whether the user has tender-free authorisation and, while it is off, makes the status text
 * open the bank's authorisation page. onResume asks the bank-authorize API each time the screen
 * shows, so the state is fresh after the user returns from that page. doAuthorize fetches the
 * page's path and opens it in a web view screen.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.WebViewJSCallBackAct;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.NoPayment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 免密投标: whether the user has authorised investing without the pay password (tender_free), and,
 * while not, the way to authorise it in the bank's page. The status is asked again on each return.
 */
public class NoPaymentFrag extends BasicFragment<NoPayment> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "免密投标", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        NetUtils.send(AppUtils.API_APP_BANK_BANKAUTHORIZE, new STokenBean(), new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                // A missing tender_free key counts as false and shows the not-authorised text.
                if (data.optBoolean("tender_free")) {
                    getViewHolder().rl_tv_bifrost_take_notes.setText(getString(R.string.account_safe_tv_authorized));
                    // Removing the listener stops a tap on an already authorised state from
                    // opening the page again.
                    getViewHolder().rl_tv_bifrost_take_notes.setOnClickListener(null);
                } else {
                    getViewHolder().rl_tv_bifrost_take_notes.setText(getString(R.string.account_safe_tv_no_authorize));
                    getViewHolder().rl_tv_bifrost_take_notes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doAuthorize();
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens the bank's authorisation page at res_data.path.
     */
    private void doAuthorize() {
        NetUtils.send(AppUtils.API_APP_BANK_DOAUTHORIZE, new STokenBean(), new EasyRequset(getActivity(), true) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                // The path from the answer is passed to the web view screen as its url, with the
                // screen title passed alongside.
                Intent intent = new Intent(getActivity(), WebViewJSCallBackAct.class);
                intent.putExtra("title", "免密投标");
                intent.putExtra("url", data.getString("path"));
                startActivity(intent);
            }
        });
    }
}
