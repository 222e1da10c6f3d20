package com.rd.app.fragment;

import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.MainTabAct;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Invest_Recharge_succeed;

/**
 * Result screen after a withdrawal. It shows the amount passed in the hosting activity's "money"
 * extra, as money leaving the account.
 */
public class WithdrawFinshFrag extends BasicFragment<Invest_Recharge_succeed> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String money = getActivity().getIntent().getStringExtra("money");
        setHeader(false, getString(R.string.withdraw_title), null);
        getViewHolder().invest_amount.setText("-" + money);
        getViewHolder().succeed_status_tv.setText("提现申请已提交");
        getViewHolder().continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ActivityUtils.push(getActivity(), MainTabAct.class);
            }
        });
        // As after a recharge, the only way on is back to the main tab.
        getViewHolder().look_detail_btn.setVisibility(View.GONE);
    }
}
