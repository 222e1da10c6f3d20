/*
 * Fills the product header panel from an RProductDetailBean handed to its constructor. It covers
 * name with a type badge, rate, term with a day or month unit, minimum amount, progress, total and
 * remaining amounts, repayment method, start time, the investable range and an optional award
 * line. Nothing is fetched here; the parent fragment builds a new instance for each detail
 * response.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.rd.app.bean.r.RProductDetailBean;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_product_details_top;

/**
 * 产品详情，头部信息
 */
@SuppressLint("ValidFragment")
public class ProductDetailsTopFrag extends BasicFragment<Frag_product_details_top> {

    private RProductDetailBean productDetailBean;

    /**
     * No-argument constructor the system uses when recreating the fragment; such an instance has
     * no bean.
     */
    public ProductDetailsTopFrag() {
    }

    /**
     * The bean is passed only through this constructor; without it (a fragment the system restored)
     * the header stays empty.
     */
    public ProductDetailsTopFrag(RProductDetailBean productDetailBean) {
        this.productDetailBean = productDetailBean;
    }

    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);

        if (productDetailBean != null) {
            initView();
        }

    }

    /**
     * 初始化view
     */
    @SuppressWarnings("deprecation")
    private void initView() {

        Drawable drawable=null;
        getViewHolder().header_view.setProductName(productDetailBean.getName());
        // Category 1 takes a badge before the is_directional check is reached; only non-category-1
        // products with is_directional "1" get the other badge, and the rest have the right-side
        // drawable cleared.
        if (productDetailBean.getCategory() == 1) {  //新手标
             drawable = getResources().getDrawable(R.drawable.list_type_new);
            viewHolder.header_view.getProductNameTv().setCompoundDrawablesWithIntrinsicBounds(null, null,drawable, null);
        } else {
            if (productDetailBean.getIs_directional().equals("1")) { //标的预约
             drawable = getResources().getDrawable(R.drawable.list_type_order);

                viewHolder.header_view.getProductNameTv().setCompoundDrawablesWithIntrinsicBounds(null, null,drawable, null);
            } else {
                viewHolder.header_view.getProductNameTv().setCompoundDrawablesWithIntrinsicBounds(null, null,null, null);
            }
        }

        getViewHolder().header_view.setApr(productDetailBean.getApr());

        getViewHolder().header_view.setInvestDeadline(productDetailBean.getTime_limit());

        if (productDetailBean.getIs_day() == 1) {
            getViewHolder().header_view.setTimeLimitUnit(getString(R.string.unit_day));
        } else {
            getViewHolder().header_view.setTimeLimitUnit(getString(R.string.unit_month));
        }

        getViewHolder().header_view.setInvestMinMoney(String.valueOf(productDetailBean.getLowest_account()));

        // The progress view takes an int, so scales is cast down while the label below shows the
        // value as received.
        getViewHolder().header_view.setProgress((int) productDetailBean.getScales());

        getViewHolder().product_detail_collean.setText(productDetailBean.getScales()+"%");

        getViewHolder().header_view.setTotalAmount(MathUtils.getNumberString(productDetailBean.getAccount(), "0.##"));

        getViewHolder().header_view.setRemainAmount(MathUtils.getNumberString(productDetailBean.getAccount_wait(), "0.##"));

        String repayWay = "";

        // Any style outside 1 to 5 leaves repayWay empty, so the label shows blank.
        switch (productDetailBean.getStyle()) {  //1，按月分期还款；2，一次性还款；3，每月还息到期还本；4，提前付息到期还本；5，每月提前还息到期还本
            case 1:
                repayWay = "按月分期还款";
                break;
            case 2:
                repayWay = "一次性还款";
                break;
            case 3:
                repayWay = "每月还息到期还本";
                break;
            case 4:
                repayWay = "提前付息到期还本";
                break;
            case 5:
                repayWay = "每月提前还息到期还本";
                break;
        }
        getViewHolder().repay_way_tv.setText(repayWay);

        // add_time is multiplied to milliseconds; the 1000L makes the product a long, which
        // matters since any value above about 2,147,483 would overflow an int.
        String startDate = AppTools.timestampTotime(productDetailBean.getAdd_time() * 1000L, "yyyy-MM-dd HH:mm:ss");

        getViewHolder().invest_time_tv.setText(getString(R.string.invest_date, startDate));

        // A most_account of 0 makes the total amount, cast to int, the range's upper end. For
        // example, lowest 100 and account 50000.0 give a range of 100 to 50000.
        if (productDetailBean.getMost_account() == 0) {
            getViewHolder().invest_amount_between_tv.setText(String.format(getString(R.string.invest_between), productDetailBean.getLowest_account(), (int) productDetailBean.getAccount()));  //投资金额
        } else {
            getViewHolder().invest_amount_between_tv.setText(String.format(getString(R.string.invest_between), productDetailBean.getLowest_account(), productDetailBean.getMost_account()));
        }

        // An award rate of 0 hides the line. Otherwise the label text is followed by the rate and
        // a percent sign, so 1.5 is shown after the label as "1.5%".
        if (productDetailBean.getPart_account() == 0) {
            getViewHolder().invest_award_tv.setVisibility(View.GONE);
        } else {
            getViewHolder().invest_award_tv.setText(getString(R.string.invest_award) + productDetailBean.getPart_account() + "%");
            getViewHolder().invest_award_tv.setVisibility(View.VISIBLE);
        }


    }
}
