/*
 * Builds a bond detail header in the same way as the product header. init inflates
 * bonddetail_detail_header into this layout, xUtils binds the ViewHolder fields, and the setters
 * forward text to those views. This header has no chest image, and progress goes to a
 * BondDetailTypeView, which moves an arrow marker along its bar.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.rd.jkc.R;

/**
 * 标详情界面 头部组合控件
 * 
 */
@SuppressLint("NewApi")
public class BondDetailHeader extends LinearLayout {

	/**
	 * 初始化资源
	 * 
	 * @param context
	 */
	private void init(Context context) {
		// Passing this as the root attaches the children here and keeps the holder lookup inside
		// this view's tree.
		View view = LayoutInflater.from(context).inflate(
				R.layout.bonddetail_detail_header, this);
		holder = new ViewHolder();
		// The ids are found among the children just inflated, so this call has to follow the
		// inflate.
		ViewUtils.inject(holder, view);
	}

	public BondDetailHeader(Context context) {
		super(context);
		init(context);
	}

	ViewHolder holder;

	public BondDetailHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public BondDetailHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public void setInvest_deadline_label(String str) {
		holder.mTimeLimitLabel.setText(str);
	}

	/**
	 * 设置产品名字
	 */
	public void setProductName(String name) {
		holder.mProductName.setText(name);
	}

	public TextView getProductNameTv() {
		return holder.mProductName;
	}

	/**
	 * 设置预期收益
	 */
	public void setBuyApr(String rate) {
		holder.mBuyApr.setText(rate);
	}

	/**
	 * 设置期限
	 */
	public void setInvestDeadline(String rate) {
		holder.mDeadline.setText(rate);
	}

	/**
	 * 设置期限的单位
	 * 
	 * @param unit
	 */
	public void setTimeLimitUnit(String unit) {
		holder.mTimeLimitUnitTv.setText(unit);
	}

	/**
	 * 设置最少起投的钱
	 */
	public void setInvestMinMoney(String money) {
		holder.mMinMoney.setText(money);
	}

	/**
	 * 设置进度
	 */
	public void setProgress(int progress) {
		// BondDetailTypeView places its arrow from the bar's measured width, so calling this
		// before layout leaves the arrow at the left edge; the bar itself still takes the value.
		holder.mProgress.setProgress(progress);
	}

	/**
	 * 设置项目总金额
	 */
	public void setTotalAmount(String number) {
		holder.mTotalAmount.setText(number);
	}

	/**
	 * 设置项目剩余金额
	 */
	public void setRemainAmount(String number) {
		holder.mRemainAmount.setText(number);
	}

	/**
	 * 设置APR
	 */
	public void setApr(String apr) {
		// Writes the same view as setBuyApr; the later call wins.
		holder.mBuyApr.setText(apr);
	}

	/**
	 * 设置投资最小值的提示语
	 */
	public void setInvestMinLabel(String s) {
		holder.mInvestMinLabel.setText(s);
	}

	/**
	 * 设置投资最小值的单位
	 */
	public void setInvestMinUnit(String s) {
		holder.mInvestMinUnit.setText(s);
	}

	/**
	 * 设置项目剩余金额的提示语
	 */
	public void setRemainAmountLabel(String s) {
		holder.mRemainAmountLabel.setText(s);
	}

	/**
	 * 设置项目剩余金额的单位
	 */
	public void setRemainAmountUnit(String s) {
		holder.mRemainAmountUnit.setText(s);
	}

	/**
	 * 设置总项目金额的提示语
	 */
	public void setTotalAmountLabel(String s) {
		holder.mTotalAmountLabel.setText(s);
	}

	class ViewHolder {
		// 产品名字
		@ViewInject(R.id.invest_product_name)
		TextView mProductName;
		/**
		 * This annotation still binds mBuyApr; the comment in between does not change that.
		 */
		@ViewInject(R.id.buy_apr)
		// 预期收益(利率，百分比)
		TextView mBuyApr;
		// 项目期限值
		@ViewInject(R.id.invest_deadline)
		TextView mDeadline;
		// 项目期限的单位
		@ViewInject(R.id.time_limit_unit)
		TextView mTimeLimitUnitTv;
		// 最少起投项目钱的值
		@ViewInject(R.id.invest_min_money)
		TextView mMinMoney;
		// 进度
		@ViewInject(R.id.invest_progress)
		BondDetailTypeView mProgress;
		// 项目总金额
		@ViewInject(R.id.total_amount)
		TextView mTotalAmount;
		// 项目剩余金额
		@ViewInject(R.id.remain_amount)
		TextView mRemainAmount;

		// 下面是标签

		@ViewInject(R.id.invest_deadline_label)
		TextView mTimeLimitLabel;
		@ViewInject(R.id.invest_min_label)
		TextView mInvestMinLabel;
		@ViewInject(R.id.invest_min_unit)
		TextView mInvestMinUnit;
		@ViewInject(R.id.total_amount_label)
		TextView mTotalAmountLabel;
		@ViewInject(R.id.remain_amount_label)
		TextView mRemainAmountLabel;
		@ViewInject(R.id.remain_amount_unit)
		TextView mRemainAmountUnit;

	}
}
