/*
 * Shows the result of a finished recharge. The amount and server message passed as the money and
 * res_msg extras of the hosting activity's intent fill the view, the detail button is hidden, and
 * the continue button returns to MainTabAct.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.MainTabAct;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.gen.viewholder.Invest_Recharge_succeed;

public class RechargeFinshFrag  extends BasicFragment<Invest_Recharge_succeed> {
    private String money;
    private String res_msg;
    private String cai;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = getActivity().getIntent();
        money = intent.getStringExtra("money");
        res_msg = intent.getStringExtra("res_msg");
        setHeader(false,"充值",null);
        // The amount is shown as passed, with a plus sign in front, so 100.00 appears as +100.00.
        getViewHolder().invest_amount.setText("+" + money);
        getViewHolder().succeed_status_tv.setText(res_msg);
        getViewHolder().continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ActivityUtils.push(getActivity(), MainTabAct.class);
            }
        });
        getViewHolder().look_detail_btn.setVisibility(View.GONE);


    }
}
