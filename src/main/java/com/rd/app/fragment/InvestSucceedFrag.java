/*
 * Shows the result screen after a loan, reading the project id, uuid, amount, status, "cai" and
 * "type" extras from the launching Intent. It displays the amount as an outgoing figure and a
 * pending-status message when status is 1. Its continue button routes back to a details screen
 * chosen by type or "cai", while the header button goes to the main tab screen.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.BifrostDetailsAct;
import com.rd.app.activity.BondDetailsAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.ProductDetailsAct;
import com.rd.app.activity.UnionBorrowDetailsAct;
import com.rd.app.utils.MathUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Invest_succeed;

/**
 * 投资成功
 */
public class InvestSucceedFrag extends BasicFragment<Invest_succeed> {

    private int id;//项目id
    private String uuid;
    private double investAmount;
    private int status;
    /**
     * Holds the "cai" extra; the value "pay" routes the continue button to BifrostDetailsAct.
     */
    private String caihong;
    private String type;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The header's complete button opens MainTabAct instead of just closing this screen.
        setHeader(false,"出借", getString(R.string.complete), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), MainTabAct.class);
            }
        });
        Intent intent=getActivity().getIntent();
        id=intent.getIntExtra("id",0);
        uuid=intent.getStringExtra("uuid");
        investAmount=intent.getDoubleExtra("invest_amount",0.00);
        status=intent.getIntExtra("status",0);
        caihong=intent.getStringExtra("cai");
        type=intent.getStringExtra("type");
        // Shown with a leading minus, e.g. 1000.0 becomes "-" followed by MathUtils' formatting of
        // 1000.
        getViewHolder().invest_amount.setText("-"+ MathUtils.getNumberString(investAmount));

        // Status 1 selects a pending message, and type must be non-null here because equals is
        // called on it.
        if(status==1) {
            if(type.equals("UnionBorrow")) {
                viewHolder.succeed_status_tv.setText("出借处理中,您的资金将出借给该标下的借款人，具体情况以实际出借为准。");
            }else{
                viewHolder.succeed_status_tv.setText("出借处理中,如需查看请在出借记录中查看");
            }
        }

        getViewHolder().continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches are tried in order and the first match wins; when nothing matches, the
                // button does nothing. Product and "pay" pass uuid as a long, so it must be
                // numeric, while UnionBorrow passes it unchanged as a string.
                if("Product".equals(type)&&uuid!=null){
                    Intent goToIntent = new Intent();
                    goToIntent.putExtra("id", id);
                    goToIntent.putExtra("uuid", Long.parseLong(uuid));
                    ActivityUtils.push(getActivity(), ProductDetailsAct.class, goToIntent);
                }else if ("pay".equals(caihong)) {
                    Intent goToIntent = new Intent();
                    goToIntent.putExtra("uuid", Long.parseLong(uuid));
                    ActivityUtils.push(getActivity(), BifrostDetailsAct.class, goToIntent);
                } else if ("UnionBorrow".equals(type)&&uuid != null) {
                    Intent goToIntent = new Intent();
                    goToIntent.putExtra("id", id);
                    goToIntent.putExtra("uuid", uuid);
                    ActivityUtils.push(getActivity(), UnionBorrowDetailsAct.class, goToIntent);
                }else if("BondBuy".equals(type)){
                    Intent goToIntent = new Intent();
                    goToIntent.putExtra("id", id);
                    ActivityUtils.push(getActivity(), BondDetailsAct.class, goToIntent);
                }
            }
        });

        // The detail button is hidden unconditionally.
        getViewHolder().look_detail_btn.setVisibility(View.GONE);
    }




}
