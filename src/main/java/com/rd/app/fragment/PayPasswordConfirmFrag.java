/*
 * Takes an invest amount and uuid from the hosting activity's intent and, when the commit button
 * is pressed, sends them with the typed pay password to "invest/noPayPwdInvest.html". The response
 * handler is empty, so nothing visible happens after the request.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.view.View;

import com.rd.app.bean.s.SDoInvestBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.gen.viewholder.Frag_pay_password_confirm;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPasswordConfirmFrag extends BasicFragment<Frag_pay_password_confirm> {
    private String money;
    private String uuid;
    private String pay_psw;

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        setHeader(true, "用户密码验证", null);
        money = getActivity().getIntent().getStringExtra("money");
        uuid = getActivity().getIntent().getStringExtra("uuid");
        getViewHolder().commit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so the request always carries the text as it is at that
                // moment.
                pay_psw = getViewHolder().inpunt_pay_password.getText().toString();

                SDoInvestBean doInvestBean = new SDoInvestBean();
                // parseDouble throws a NullPointerException if the "money" extra is missing, or a
                // NumberFormatException if it is not numeric.
                doInvestBean.setMoney(Double.parseDouble(money));
                doInvestBean.setUuid(uuid);
                doInvestBean.setPaypwd(pay_psw);
                NetUtils.send("invest/noPayPwdInvest.html", doInvestBean,
                        new EasyRequset(getActivity()) {
                            @Override
                            protected void onData(JSONObject jsonObject) throws JSONException {

                            }
                        });


            }

        });
    }
}
