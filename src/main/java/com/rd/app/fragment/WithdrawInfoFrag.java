/*
 * Fills a withdrawal detail screen from string extras on the host activity's intent: amount, card,
 * order number and creation time. Status "1" shows the success image and sets all three timeline
 * times; any other status shows the failure image and leaves the transfer time unset.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.rd.app.utils.MathUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_withdraw_info;

public class WithdrawInfoFrag extends BasicFragment<Frag_withdraw_info> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.more_info), null);
        initData();
    }

    private void initData() {
        Intent intent = getActivity().getIntent();
        String addtime = intent.getStringExtra("addtime");
        String money = intent.getStringExtra("money");
        String hide_bank_no = intent.getStringExtra("hide_bank_no");
        String bank_name = intent.getStringExtra("bank_name");
        String statusInt = intent.getStringExtra("statusInt");
        String orderNo = intent.getStringExtra("orderNo");
        // Takes the last four characters, so hide_bank_no must have at least four; a shorter value
        // makes substring throw.
        String substring = hide_bank_no.substring(hide_bank_no.length() - 4, hide_bank_no.length());
        // money must parse as a double, since it is formatted for display.
        viewHolder.tv_title.setText("￥" + MathUtils.getNumberString(Double.parseDouble(money)));
        viewHolder.tv_withdraw.setText("提现到：" + bank_name + "(" + substring + ")");
        viewHolder.tv_order_no.setText("流水号：" + orderNo);
        viewHolder.tv_create_time.setText("创建时间：" + addtime);
        // statusInt must be present, because equals is called on it directly.
        if (statusInt.equals("1")) {
            viewHolder.iv_withdraw.setBackgroundResource(R.drawable.withdraw_success);
            viewHolder.tv_apply_time.setText(addtime);
            viewHolder.tv_bank_time.setText(addtime);
            viewHolder.tv_transfer_time.setText(addtime);
        } else {
            viewHolder.iv_withdraw.setBackgroundResource(R.drawable.withdraw_fail);
            viewHolder.tv_apply_time.setText(addtime);
            viewHolder.tv_bank_time.setText(addtime);
        }
    }
}
