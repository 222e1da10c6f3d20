/*
 * Builds the account header, with avatar, user name, asset totals and a message icon, by inflating
 * view_account_top into this LinearLayout. There are two ways to fill it: setValueList shows the
 * real amounts, while setValueList_One masks the three amounts with "*****". Both still load the
 * avatar, name and message icon from the same list positions. The switch icon, earnings row and
 * switch text are handed out through getters so the host can attach its own behaviour.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.app.utils.AppTools;
import com.rd.app.utils.ImageLoader;
import com.rd.jkc.R;

import java.util.List;

@SuppressLint("NewApi")
public class AccountTopView extends LinearLayout {
	private ImageView ivSwitch, ivMsg,ivSwitchtwo;
	private TextView tvTotal, tvEarningTotal, tvEarningToday, tvUserName;
	/**
	 * LinearLayout
	 */
	private LinearLayout llEarning;
	private TextView llSwitch;
	/**
	 * Head
	 */
	private RoundImageView rivHead;
	/**
	 * 数据源
	 */
	private List<String> valueList;
	/**
	 * Kept so setData can obtain the ImageLoader instance.
	 */
	private Context context;

	public AccountTopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context, this);
	}

	public AccountTopView(Context context) {
		super(context);
		this.context = context;
		init(context, this);
	}

	public AccountTopView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(context, this);
	}

	private void init(Context context, AccountTopView accountTopView) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_account_top, accountTopView);
		rivHead = (RoundImageView) findViewById(R.id.account_riv_head);
		tvUserName = (TextView) findViewById(R.id.account_tv_user_name);
		ivMsg = (ImageView) findViewById(R.id.account_iv_msg);
		ivSwitch = (ImageView) findViewById(R.id.account_iv_switch);
		tvTotal = (TextView) findViewById(R.id.account_tv_total);
		tvEarningTotal = (TextView) findViewById(R.id.earnings_tv_total);
		tvEarningToday = (TextView) findViewById(R.id.earnings_tv_today);
		llEarning = (LinearLayout) findViewById(R.id.account_ll_earning);
		llSwitch = (TextView) findViewById(R.id.account_ll_switch);

	}

	/**
	 * The list needs six entries. Index 0 must be a numeric string for Double.valueOf, or a
	 * NumberFormatException is thrown, and it is formatted by AppTools.scienceTurnNum. Indices 1
	 * and 2 are shown as given, 3 is the avatar source, 4 is the user name and 5 is the message
	 * flag.
	 */
	private void setData() {
		tvTotal.setText((AppTools.scienceTurnNum(Double.valueOf(valueList.get(0)))));
		tvEarningTotal.setText(valueList.get(1));
		tvEarningToday.setText(valueList.get(2));
		// stub_id is assigned just before DisplayImage, so this load uses default_tx.
		ImageLoader.getInstances(context).stub_id = R.drawable.default_tx;
		ImageLoader.getInstances(context).DisplayImage(valueList.get(3), rivHead, true);
		tvUserName.setText(valueList.get(4));
		// Only the exact string "0" picks message_two; any other value, including null, shows
		// message_red_two.
		if ("0".equals(valueList.get(5))) {
			ivMsg.setImageResource(R.drawable.message_two);
		} else {
			ivMsg.setImageResource(R.drawable.message_red_two);
		}
	}

    /**
     * Hides the three amounts but still reads indices 3 to 5, so the list must still have six
     * entries.
     */
    private void setData_two() {
		tvTotal.setText("*****");
		tvEarningTotal.setText( "*****");
		tvEarningToday.setText("*****");
		ImageLoader.getInstances(context).stub_id = R.drawable.default_tx;
		ImageLoader.getInstances(context).DisplayImage(valueList.get(3), rivHead, true);
		tvUserName.setText(valueList.get(4));
		if ("0".equals(valueList.get(5))) {
			ivMsg.setImageResource(R.drawable.message_two);
		} else {
			ivMsg.setImageResource(R.drawable.message_red_two);
		}
	}

	public void setValueList(List<String> valueList) {
		this.valueList = valueList;
		setData();
	}

	public void setValueList_One(List<String> valueList) {
		this.valueList = valueList;
		setData_two();
	}

	public ImageView getIvSwitch() {
		return ivSwitch;
	}

	/**
	 * Returns nothing; it installs a listener on ivSwitch that replaces any listener set through
	 * getIvSwitch() and only ever sets the eye_close image.
	 */
	public void getIvSwitchTwo(){
			ivSwitch.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					ivSwitch.setImageResource(R.drawable.eye_close);


				}
			});
	}
	public LinearLayout getLlEarning() {
		return llEarning;
	}

	public void setRivHeadClick(OnClickListener click) {
		rivHead.setOnClickListener(click);
	}

	public void setIvMsg(OnClickListener click) {
		ivMsg.setOnClickListener(click);
	}

	public TextView getLlSwitch() {
		return llSwitch;
	}
}
