/*
 * Shows the trade-record menu under a header and turns four item taps into screen pushes. The
 * first three items all open TradeRecordDetailAct and differ only in the item_id extra they pass,
 * which is 0, 1 or 2. The fourth opens MyAutoRecordAct with no extras.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.MyAutoRecordAct;
import com.rd.app.activity.TradeRecordDetailAct;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_trade_record;

/**
 * 交易记录
 */
public class TradeRecordFrag extends BasicFragment<Frag_trade_record> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header title is the trade_record string resource.
        setHeader(true, getString(R.string.trade_record), null);

        getViewHolder().invest_record_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到交易记录 -- 订单
                Intent intent_go_finish = new Intent();
                // item_id 0 is the value TradeRecordDetailAct receives for this entry; each row
                // passes its own fixed number.
                intent_go_finish.putExtra("item_id", 0);
                ActivityUtils.push(getActivity(), TradeRecordDetailAct.class, intent_go_finish);

            }
        });

        getViewHolder().return_money_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到交易记录 -- 订单
                Intent intent_go_finish = new Intent();
                // Same target activity as above, distinguished only by item_id 1.
                intent_go_finish.putExtra("item_id", 1);
                ActivityUtils.push(getActivity(), TradeRecordDetailAct.class, intent_go_finish);

            }
        });

        getViewHolder().charge_cashed_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到交易记录 -- 订单
                Intent intent_go_finish = new Intent();
                // Third entry, again the detail activity, with item_id 2.
                intent_go_finish.putExtra("item_id", 2);
                ActivityUtils.push(getActivity(), TradeRecordDetailAct.class, intent_go_finish);

            }
        });

        // Unlike the three entries above, this one opens a separate activity and sends no Intent
        // extras.
        getViewHolder().tender_auto_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //自动投标记录
                ActivityUtils.push(getActivity(), MyAutoRecordAct.class);
            }
        });


    }

}
