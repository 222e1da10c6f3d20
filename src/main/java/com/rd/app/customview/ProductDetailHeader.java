/*
 * Detail header that inflates the product_detail_header layout into itself and binds its child
 * views into a ViewHolder through xUtils annotation injection. Every constructor calls init, so
 * the holder is filled before any setter runs. Each public setter then writes one value straight
 * into the matching injected view, with no formatting or checks. setApr and setBuyApr both write
 * to the same rate view.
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
 * 项目详情头部
 */
@SuppressLint("NewApi")
public class ProductDetailHeader extends LinearLayout {

	/**
	 * Filled once in init and read by every setter and getter, so it must not be replaced after
	 * construction.
	 */
	ViewHolder holder;



	public ProductDetailHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Passing this as root attaches the inflated layout as children of this LinearLayout.
	 * ViewUtils.inject then assigns each annotated ViewHolder field from the view with that id.
	 */
	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.product_detail_header, this);
		holder = new ViewHolder();
		ViewUtils.inject(holder, view);
	}

	public ProductDetailHeader(Context context) {
		super(context);
		init(context);
	}

	public ProductDetailHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Each field is assigned by ViewUtils.inject in init from the view id given in its annotation.
	 */
	class ViewHolder {

		@ViewInject(R.id.invest_product_name)
		TextView mProductName; // 项目名称

		@ViewInject(R.id.buy_apr)
		TextView mBuyApr; // 起投行率

		@ViewInject(R.id.invest_deadline)
		TextView mDeadline; // 期限

		@ViewInject(R.id.time_limit_unit)
		TextView mTimeLimitUnitTv; // 期限 单位

		// 期限 字样
		@ViewInject(R.id.invest_deadline_label)
		TextView mTimeLimitLabel;

		@ViewInject(R.id.invest_min_money)
		TextView mMinMoney; // 起投金额

		@ViewInject(R.id.invest_progress)
		LoadingTypeView mProgress; // 起投进度

		@ViewInject(R.id.total_amount)
		TextView mTotalAmount;

		@ViewInject(R.id.remain_amount)
		TextView mRemainAmount;

		@ViewInject(R.id.invest_min_label)
		TextView mInvestMinLabel;
		
		@ViewInject(R.id.invest_min_unit)
		TextView mInvestMinUnit;
		
		
		@ViewInject(R.id.remain_amount_label)
		TextView mRemainAmountLabel;
		
		@ViewInject(R.id.remain_amount_unit)
		TextView mRemainAmountUnit;
		
		@ViewInject(R.id.total_amount_label)
		TextView mTotalAmountLabel;
	}
	
	public void setInvest_deadline_label(String refRateCode){
		holder.mTimeLimitLabel.setText(refRateCode);
	}

	public void setProductName(String productName) {
		holder.mProductName.setText(productName);
	}
	
	/**
	 * Returns the name view itself, so callers can change more than its text, such as its style or
	 * listeners.
	 */
	public TextView getProductNameTv(){
		return holder.mProductName;
	}

	public void setBuyApr(String apr) {
		holder.mBuyApr.setText(apr);
	}

	public void setInvestDeadline(String apr) {
		holder.mDeadline.setText(apr);
	}
	
	public void setTimeLimitUnit(String unit){
		holder.mTimeLimitUnitTv.setText(unit);
	}

	public void setInvestMinMoney(String apr) {
		holder.mMinMoney.setText(apr);
	}

	/**
	 * Passes the value unchanged to the LoadingTypeView; no range is enforced here.
	 */
	public void setProgress(int progress) {
		holder.mProgress.setProgress(progress);

	}

	public void setTotalAmount(String apr) {
		holder.mTotalAmount.setText(apr);
	}

	public void setRemainAmount(String apr) {
		holder.mRemainAmount.setText(apr);
	}

	/**
	 * Writes the same view as setBuyApr, so whichever of the two is called last decides the rate
	 * shown.
	 */
	public void setApr(String apr) {
		holder.mBuyApr.setText(apr);
	}

	public void setInvestMinLabel(String apr) {
		holder.mInvestMinLabel.setText(apr);
	}
	
	public void setInvestMinUnit(String unit){
		holder.mInvestMinUnit.setText(unit);
	}
	
	public void setRemainAmountLabel(String unit){
		holder.mRemainAmountLabel.setText(unit);
	}
	
	public void setRemainAmountUnit(String unit){
		holder.mRemainAmountUnit.setText(unit);
	}
	
	public void setTotalAmountLabel(String unit){
		holder.mTotalAmountLabel.setText(unit);
	}

}
