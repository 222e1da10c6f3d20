/*
 * Lets the user set the amount and discount for selling a holding, shows the resulting price live,
 * and posts the offer. The holding and the allowed rate bounds are read from the intent once, in
 * onActivityCreated; the bounds are turned from fractions into percent at two decimals. Both edit
 * fields share one TextWatcher that recomputes the price on every change. The plus and minus
 * buttons step the discount within the bounds, and the protocol link previews the offer built by
 * request. The commit button checks amount and discount before commit posts that same request.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.rd.app.activity.WebViewMarkAct;
import com.rd.app.bean.r.RMyTransferBean;
import com.rd.app.bean.s.STransferBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.gen.viewholder.Do_transfer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 债权转让: offers one saleable holding for sale. The intent carries the holding as JSON under
 * "RMyTransferBean" and the allowed discount rates "bond_apr_l" and "bond_apr_h" as fractions, as
 * the saleable list gives them (0.01 is 1%). The discount is entered and sent in percent.
 */
public class DoTransferFrag extends BasicFragment<Do_transfer> implements View.OnClickListener {

    /**
     * Discount step, in percentage points, for the plus and minus buttons.
     */
    private static final double STEP = 0.1;

    /**
     * Parsed once from the intent JSON; every other method reads its fields.
     */
    private RMyTransferBean bean;
    /** Lowest and highest discount in percent; a highest of 0 means no upper bound. */
    private double aprLow;
    private double aprHigh;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "债权转让", null);
        Intent intent = getActivity().getIntent();
        bean = new Gson().fromJson(intent.getStringExtra("RMyTransferBean"), RMyTransferBean.class);
        // Fraction to percent at two decimals: 0.0125 × 10000 = 125, rounded to 125, / 100.0 gives
        // 1.25.
        aprLow = Math.round(intent.getDoubleExtra("bond_apr_l", 0) * 10000) / 100.0;
        aprHigh = Math.round(intent.getDoubleExtra("bond_apr_h", 0) * 10000) / 100.0;

        viewHolder.debt_name_et.setText(bean.getBorrow_name());
        viewHolder.debt_name_et.setEnabled(false);
        viewHolder.debt_old_price_tv.setText("本金：¥" + MathUtils.getNumberString(bean.getRemain_money()));
        viewHolder.transfer_amount_et.setText(MathUtils.getNumberString(bean.getRemain_money()));
        // The discount starts at the lowest allowed rate, shown with at most two decimals.
        viewHolder.transfer_discount_et.setText(MathUtils.getNumberString(aprLow, "0.##"));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPrice();
            }
        };
        viewHolder.transfer_amount_et.addTextChangedListener(watcher);
        viewHolder.transfer_discount_et.addTextChangedListener(watcher);
        // Called directly because the setText calls above ran before the watcher was attached.
        showPrice();
        viewHolder.transfer_protocol.setText("《债权转让协议》");

        viewHolder.plus_layout.setOnClickListener(this);
        viewHolder.minus_layout.setOnClickListener(this);
        viewHolder.transfer_protocol.setOnClickListener(this);
        viewHolder.commit_to_transfer_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewHolder.plus_layout || v == viewHolder.minus_layout) {
            // An empty or non-numeric field reads as -1, so the Math.max below lifts it to aprLow
            // before stepping.
            double apr = readNumber(viewHolder.transfer_discount_et);
            // With aprLow 1 and aprHigh 3, plus on 2.95 gives 3.05, clamped to 3; minus on an
            // empty field gives max(-1, 1) - 0.1 = 0.9, clamped to 1.
            apr = Math.max(apr, aprLow) + (v == viewHolder.plus_layout ? STEP : -STEP);
            if (apr < aprLow) {
                apr = aprLow;
            } else if (aprHigh > 0 && apr > aprHigh) {
                apr = aprHigh;
            }
            viewHolder.transfer_discount_et.setText(MathUtils.getNumberString(apr, "0.##"));
        } else if (v == viewHolder.transfer_protocol) {
            Intent intent = new Intent();
            // The preview is built from the same request that commit sends, using the inputs as
            // they stand, before any range check.
            intent.putExtra("url", NetUtils.setWebUrl(AppConfig.URL_HOST + "bond/bondSellProtocolPreview.html", request(), true));
            intent.putExtra("title", "债权转让协议");
            ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
        } else if (v == viewHolder.commit_to_transfer_btn) {
            double money = readNumber(viewHolder.transfer_amount_et);
            double apr = readNumber(viewHolder.transfer_discount_et);
            // An empty or invalid amount reads as -1 and fails the > 0 test; the upper limit is
            // the holding's remaining principal.
            if (money <= 0 || money > bean.getRemain_money()) {
                AppTools.toast("转让金额须大于0且不超过" + MathUtils.getNumberString(bean.getRemain_money()) + "元");
            } else if (apr < aprLow || (aprHigh > 0 && apr > aprHigh)) {
                AppTools.toast("折让率须在" + MathUtils.getNumberString(aprLow, "0.##") + "%"
                        + (aprHigh > 0 ? "至" + MathUtils.getNumberString(aprHigh, "0.##") + "%" : "以上") + "之间");
            } else {
                commit();
            }
        }
    }

    /** The offer as the inputs stand; the protocol preview is asked with the same fields. */
    private STransferBean request() {
        STransferBean sBean = new STransferBean();
        sBean.setId(bean.getId());
        sBean.setBond_money(readNumber(viewHolder.transfer_amount_et));
        sBean.setBond_apr(readNumber(viewHolder.transfer_discount_et));
        sBean.setBorrow_id(bean.getBorrow_id());
        sBean.setKfid(bean.getKfid());
        sBean.setType(bean.getType());
        sBean.setBorrow_tender_id(bean.getBorrow_tender_id());
        return sBean;
    }

    private void commit() {
        // The reply's data is not read; reaching onData is enough to report success and close the
        // screen.
        NetUtils.send("bond/addBond.html", request(), new EasyRequset(getActivity(), true) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                AppTools.toast("债权发布成功");
                // RESULT_OK tells the saleable list to load again.
                ActivityUtils.pop(getActivity(), new Intent());
            }
        });
    }

    /** Price asked: the amount less the discount, e.g. 1000 at 2% gives 980.00. */
    private void showPrice() {
        // Negative readings count as 0, so a blank discount prices at the full amount and a blank
        // amount prices at 0.
        double money = Math.max(readNumber(viewHolder.transfer_amount_et), 0);
        double apr = Math.max(readNumber(viewHolder.transfer_discount_et), 0);
        viewHolder.debt_price.setText("转让价格：¥" + MathUtils.getNumberString(money * (1 - apr / 100)));
    }

    /** The number typed in, or -1 when it is empty or not a number. */
    private double readNumber(EditText et) {
        try {
            return Double.parseDouble(et.getText().toString().trim());
        } catch (NumberFormatException e) {
            // -1 is below every amount and rate the checks accept, so the callers' range tests
            // reject it.
            return -1;
        }
    }
}
