/*
 * Inflates the account bottom-menu layout into this LinearLayout and keeps references to its rows,
 * so a host screen can attach click listeners to each row and fill two count badges. Every
 * constructor runs init first, so the view references exist before any setter is called.
 * setValueList stores the list and redraws the badges at once.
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
public class AccountBottomView extends LinearLayout {

	/**
	 * Row containers found by id in init; the click setters below attach listeners to them.
	 */
	private RelativeLayout tvRecharge, tvWithDraw, tvBlance, tvTransfer,
			tvReturnMoneyList;
	private RelativeLayout rlMyRedPacket, rlMyBankCard;

	private TextView tvNum, tvInvite, tvBankCardNum,tvTradeList;
	private RelativeLayout tvbifrost,accounttvbifrost;
	/**
	 * Index 0 drives tvNum and index 1 drives tvBankCardNum; setData reads no other entries.
	 */
	private List<String> valueList;
    public AccountBottomView(Context context) {
		super(context);
		init(context, this);
	}

	public AccountBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, this);
	}

	public AccountBottomView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, this);
	}

	/**
	 * Inflating with this view as root attaches the layout's children to it, which is why the
	 * findViewById calls on this view that follow can find them.
	 */
	private void init(Context context, AccountBottomView accountBottomView) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_account_bottom_new, accountBottomView);
		tvRecharge = (RelativeLayout) findViewById(R.id.account_tv_recharge);
		tvWithDraw = (RelativeLayout) findViewById(R.id.account_tv_withdraw);
		tvBlance = (RelativeLayout) findViewById(R.id.account_tv_blance);
		tvTransfer = (RelativeLayout) findViewById(R.id.account_tv_transfer);
		tvReturnMoneyList = (RelativeLayout) findViewById(R.id.account_tv_return_money_plan);
		tvTradeList = (TextView) findViewById(R.id.account_tv_trade_list);
		rlMyRedPacket = (RelativeLayout) findViewById(R.id.account_rl_my_redpacket);
		rlMyBankCard = (RelativeLayout)findViewById(R.id.account_rl_my_bankcard);
		tvBankCardNum = (TextView) findViewById(R.id.account_bankcard_num);
		tvNum = (TextView) findViewById(R.id.account_tv_num);
		tvInvite = (TextView) findViewById(R.id.account_tv_invite);
		tvbifrost=(RelativeLayout)findViewById(R.id.tv_bifrost);
				
		accounttvbifrost=(RelativeLayout)findViewById(R.id.account_tv_return_birfrost_plan);
	}

	private void setData() {
		// Index 0 must parse as an int, or a NumberFormatException is thrown. A value of 0 hides
		// the count. A later non-zero value sets the text and makes the view visible again.
		if (Integer.parseInt(valueList.get(0)) == 0) {
			tvNum.setVisibility(View.GONE);
		} else {
			tvNum.setVisibility(View.VISIBLE);
			tvNum.setText(valueList.get(0));
		}
		// Index 1 must also parse as an int; a non-zero value such as "3" is shown as "3张", and 0
		// hides the badge.
		if (Integer.parseInt(valueList.get(1)) != 0){
				tvBankCardNum.setVisibility(View.VISIBLE);
				tvBankCardNum.setText(valueList.get(1) + "张");
		} else {
			tvBankCardNum.setVisibility(View.GONE);
		}
	}

	/**
	 * The list must hold at least two entries, or setData throws IndexOutOfBoundsException; the
	 * list reference is kept, not copied.
	 */
	public void setValueList(List<String> valueList) {
		this.valueList = valueList;
		setData();
	}

	/**
	 * Each click setter replaces any listener set earlier on the same view.
	 */
	public void setRechargeClick(OnClickListener click) {
		tvRecharge.setOnClickListener(click);
	}

	public void setWithdrawClick(OnClickListener click) {
		tvWithDraw.setOnClickListener(click);
	}
	
	public void setBifrostClick(OnClickListener click) {
		tvbifrost.setOnClickListener(click);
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

	/**
	 * Targets the account_tv_return_birfrost_plan row, a different view from the tv_bifrost row
	 * used by setBifrostClick.
	 */
	public void setAccounttvbifrost(OnClickListener click){
		accounttvbifrost.setOnClickListener(click);
	}
}
