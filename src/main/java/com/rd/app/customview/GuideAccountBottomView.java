/*
 * Builds the bottom section of an account page by inflating guide_view_account_bottom into this
 * LinearLayout and caching its entries. Each entry's tap behaviour comes from a caller, through
 * one setter per view. setValueList feeds two counters that show or hide badges. No logic runs on
 * taps here; the view only routes them to the supplied listeners.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.jkc.R;

import java.util.List;

@SuppressLint("NewApi")
public class GuideAccountBottomView extends LinearLayout {

    private TextView tvRecharge;// 充值余额
    private TextView tvWithDraw;// 提现余额
    private TextView tvBlance;// 余额宝
    private TextView tvTransfer;// 转账余额
    private TextView tvReturnMoneyList;// 回款计划
    private TextView tvTradeList;// 交易记录
    private RelativeLayout rlMyRedPacket; //我的红包
    private TextView tvInvite;//邀请好友
    private RelativeLayout rlMyBankCard;//我的银行卡
    private TextView tvBankCardNum;//银行卡数量
    private TextView tvNum;
    private TextView tvbifrost;// 彩虹币

    /**
     * Expected to hold at least two integer strings: index 0 is the count shown in tvNum and index
     * 1 is the bank card count.
     */
    private List<String> valueList;

    public GuideAccountBottomView(Context context) {
        super(context);
        init(context, this);
    }

    public GuideAccountBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, this);
    }

    public GuideAccountBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, this);
    }

    /**
     * Inflating with this view as root attaches the layout's children here, so the findViewById
     * calls that follow must come after it.
     */
    private void init(Context context, GuideAccountBottomView accountBottomView) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.guide_view_account_bottom, accountBottomView);
        tvRecharge = (TextView) findViewById(R.id.account_tv_recharge);
        tvWithDraw = (TextView) findViewById(R.id.account_tv_withdraw);
        tvBlance = (TextView) findViewById(R.id.account_tv_blance);
        tvTransfer = (TextView) findViewById(R.id.account_tv_transfer);
        tvReturnMoneyList = (TextView) findViewById(R.id.account_tv_return_money_plan);
        tvTradeList = (TextView) findViewById(R.id.account_tv_trade_list);
        rlMyRedPacket = (RelativeLayout) findViewById(R.id.account_rl_my_redpacket);
        rlMyBankCard = (RelativeLayout) findViewById(R.id.account_rl_my_bankcard);
        tvBankCardNum = (TextView) findViewById(R.id.account_bankcard_num);
        tvNum = (TextView) findViewById(R.id.account_tv_num);
        tvInvite = (TextView) findViewById(R.id.account_tv_invite);
        tvbifrost = (TextView) findViewById(R.id.tv_bifrost);
    }

    /**
     * Runs only from setValueList. A zero value hides its badge with GONE, and any other value
     * shows it, with the 张 suffix on the bank card count. For example, ["0", "2"] hides tvNum and
     * shows "2张". A missing entry or a non-integer value throws and stops the update.
     */
    private void setData() {
        if (Integer.parseInt(valueList.get(0)) == 0) {
            tvNum.setVisibility(View.GONE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(valueList.get(0));
        }
        if (Integer.parseInt(valueList.get(1)) != 0) {
            tvBankCardNum.setVisibility(View.VISIBLE);
            tvBankCardNum.setText(valueList.get(1) + "张");
        } else {
            tvBankCardNum.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the list and renders immediately, which needs the views found in init; every
     * constructor calls init, so they are always ready.
     */
    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
        setData();
    }

    /**
     * Each setter replaces any earlier listener on its view, and passing null leaves the view with
     * none.
     */
    public void setRechargeClick(OnClickListener rechargeClick) {
        tvRecharge.setOnClickListener(rechargeClick);
    }

    public void setWithdrawClick(OnClickListener withdrawClick) {
        tvWithDraw.setOnClickListener(withdrawClick);
    }

    public void setBifrostClick(OnClickListener bifrostClick) {
        tvbifrost.setOnClickListener(bifrostClick);
    }

    public void setBlanceClick(OnClickListener blanceClick) {
        tvBlance.setOnClickListener(blanceClick);
    }

    public void setTransferClick(OnClickListener transferClick) {
        tvTransfer.setOnClickListener(transferClick);
    }

    public void setTradeListClick(OnClickListener tradeListClick) {
        tvTradeList.setOnClickListener(tradeListClick);
    }

    public void setReturnMonneyListClick(OnClickListener tradeListClick) {
        tvReturnMoneyList.setOnClickListener(tradeListClick);
    }

    public void setMyRedPacketClick(OnClickListener myRedPacketClick) {
        rlMyRedPacket.setOnClickListener(myRedPacketClick);
    }

    public void setInviteClick(OnClickListener inviteClick) {
        tvInvite.setOnClickListener(inviteClick);
    }

    public void setMyBankCardClick(OnClickListener listener) {
        rlMyBankCard.setOnClickListener(listener);
    }
}
