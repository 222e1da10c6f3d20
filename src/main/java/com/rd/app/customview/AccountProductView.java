/*
 * Inflates a two-product summary layout into this LinearLayout and keeps references to the money
 * and earnings texts of both rows. setValueList stores the list and writes only the first row's
 * two texts.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.jkc.R;

import java.util.List;

@SuppressLint("NewApi")
public class AccountProductView extends LinearLayout {
	private LinearLayout llProductOne, llProductTwo;
	private TextView tvInvestMentMoneyOne, tvWaitEarningOne,
			tvInvestMentMoneyTwo, tvWaitEarningTwo;
	/**
	 * 数据源
	 */
	private List<String> valueList;

	public AccountProductView(Context context) {
		super(context);
		init(context, this);
	}

	public AccountProductView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, this);
	}

	public AccountProductView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, this);
	}

	/**
	 * The view passed in is this instance, so the inflated layout becomes its child content.
	 */
	private void init(Context context, AccountProductView accountTopView) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.guide_view_account_product, accountTopView);
		llProductOne = (LinearLayout) findViewById(R.id.account_ll_product_one);
		tvInvestMentMoneyOne = (TextView) findViewById(R.id.tv_investment_money_one);

		tvWaitEarningOne = (TextView) findViewById(R.id.tv_wait_earning_one);

		llProductTwo = (LinearLayout) findViewById(R.id.account_ll_product_two);
		tvInvestMentMoneyTwo = (TextView) findViewById(R.id.tv_investment_money_two);

		tvWaitEarningTwo = (TextView) findViewById(R.id.tv_wait_earning_two);

	}

	/**
	 * Index 0 goes to the first row's invested amount and index 1 to its pending earnings, shown
	 * as given with no formatting.
	 */
	private void setData() {
		tvInvestMentMoneyOne.setText((valueList.get(0)));
		tvWaitEarningOne.setText(valueList.get(1));

	}

	/**
	 * Needs at least two entries, or setData throws IndexOutOfBoundsException.
	 */
	public void setValueList(List<String> valueList) {
		this.valueList = valueList;
		setData();
	}
}
