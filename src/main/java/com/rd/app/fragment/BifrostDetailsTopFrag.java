/*
 * Fills the top block of a plan detail page from the one plan bean passed to the constructor. It
 * sets the product name, rate, term, minimum purchase, progress, totals, remaining copies, start
 * time and purchase range. The hosting fragment creates it after the plan detail has loaded, so
 * every value comes straight from that bean's plan.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.rd.app.bean.r.RBifrostDetailBean;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_bifrost_details_top;

/**
 * Takes its data only through the constructor. When a bean is given, its plan must be non-null,
 * because initView reads it without any null checks. The no-arg constructor is used only when the
 * system restores the fragment; without a bean the header stays empty.
 */
@SuppressLint("ValidFragment")
public class BifrostDetailsTopFrag extends BasicFragment<Frag_bifrost_details_top> {

    private String money_statrt;
    private RBifrostDetailBean bifrostDetailBean;

    public BifrostDetailsTopFrag() {
    }

    public BifrostDetailsTopFrag(RBifrostDetailBean bifrostDetailBean) {

        this.bifrostDetailBean=bifrostDetailBean;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (bifrostDetailBean != null) {
            initView();
        }
    }
    private void initView() {
        getViewHolder().header_view.setProductName(bifrostDetailBean.getPlan().getName());
        getViewHolder().header_view.setApr(MathUtils.getNumberString(bifrostDetailBean.getPlan().getApr()));//收益
        getViewHolder().header_view.setInvestDeadline(bifrostDetailBean.getPlan().getTimeLimit() + "");
        // The minimum purchase is the price of one copy times the starting copies, shown through
        // String.valueOf without formatting. For example, 100 per copy and 5 starting copies give
        // 500.
        getViewHolder().header_view.setInvestMinMoney(String.valueOf(bifrostDetailBean.getPlan().getEachMoney()* bifrostDetailBean.getPlan().getStartCopies()));
        money_statrt =  String.valueOf(bifrostDetailBean.getPlan().getEachMoney());
        getViewHolder().header_view.setInvestMinLabel("起购金额" + String.valueOf(bifrostDetailBean.getPlan().getStartCopies()) + "份 = ");
        // The int cast drops any fraction, so the progress bar and the percentage text can differ.
        // A scale of 99.6 draws 99 on the bar but shows "99.6%" below.
        getViewHolder().header_view.setProgress((int)bifrostDetailBean.getPlan().getScales());
        getViewHolder().bifrost_detail_collean.setText(bifrostDetailBean.getPlan().getScales()+"%");
        String moenys_total = MathUtils.getNumberString(bifrostDetailBean.getPlan().getMoney(),"0.##");
        String moeny_total = MathUtils.getNumberString(bifrostDetailBean.getPlan().getTotalCopies(),"0.##");
        // Shows the total money and the total copies side by side, each formatted with the "0.##"
        // pattern.
        getViewHolder().header_view.setTotalAmount(moenys_total+"元/"+moeny_total);
        // The remaining copies are the total copies minus the copies already taken. For example,
        // 1000 total and 640 taken shows 360.
        getViewHolder().header_view.setRemainAmount(MathUtils.getNumberString(bifrostDetailBean.getPlan().getTotalCopies()-bifrostDetailBean.getPlan().getYesCopies(),"0.##"));
        // addTime is read as a timestamp and formatted with the pattern given here before it is
        // put into the invest_date string resource.
        String startDate = AppTools.timestampTotime(bifrostDetailBean.getPlan().getAddTime(), "yyyy-MM-dd HH:mm:ss");
        getViewHolder().invest_time_tv.setText(getString(R.string.invest_date, startDate));
        getViewHolder().invest_amount_between_tv.setText("出借区间"+String.valueOf(bifrostDetailBean.getPlan().getStartCopies())+"份—"+moeny_total+"份");
    }
}
