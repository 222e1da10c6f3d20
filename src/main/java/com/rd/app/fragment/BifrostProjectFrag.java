package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.rd.app.bean.r.RBifrostDetailBean;
import com.rd.jkc.gen.viewholder.Frag_bifrost_list;

/**
 * Takes its data only through the one-argument constructor. When a bean is given, its plan must
 * be non-null, since onActivityCreated reads it unchecked. The no-arg constructor is used only
 * when the system restores the fragment; without a bean the texts are left as they are.
 */
@SuppressLint("ValidFragment")
public class BifrostProjectFrag extends BasicFragment<Frag_bifrost_list> {
    private RBifrostDetailBean bifrostDetailBean;

    public BifrostProjectFrag() {
    }

    @SuppressLint("ValidFragment")
    public BifrostProjectFrag(RBifrostDetailBean bifrostDetailBean) {

        this.bifrostDetailBean = bifrostDetailBean;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (bifrostDetailBean == null) {
            return;
        }
        getViewHolder().ll_tv.setText("      彩虹桥(编号"+bifrostDetailBean.getPlan().getUuid()+")是示例理财为方便用户投资推出的标准化智能工具");
        getViewHolder().ll_ll_tv.setText("      3月标持有满1个月(自资金锁定期结束次日起算),6月标持有满3个月,9月标和12月标持有满6个月即可申请转让提前退出计划,转让完成时间视市场交易情况而定,目前仅支持全额(本金+已获收益)提前退出,不支持部分退出.申请提前退出至转让成功前一日仍然计息");
        getViewHolder().ll_tv_year.setText("      预计年化"+bifrostDetailBean.getPlan().getApr()+
                "%(每月付息,根据计划自动投标情况针对不同期限的标,到期自动补足利息,6月以上可以选择按月还息)");
        // Both highlighted pieces must stay exact substrings of texts. indexOf returns -1
        // otherwise, and setSpan rejects a negative start.
        String texts = "      T(加入计划当日)+"+bifrostDetailBean.getPlan().getLockPeriod()+
                "个自然日,锁定期内所投标的满标计息";
        String tart = "T(加入计划当日)+"+bifrostDetailBean.getPlan().getLockPeriod()+
                "个自然日,";
        String fart = "锁定期内所投标的满标计息";
        // For lock period 3, the six-space indent puts gray at 6–22 and red at 22–34, which is the
        // end of texts.
        int bstart = texts.indexOf(tart);
        int bend = bstart + tart.length();
        int fstart = texts.indexOf(fart);
        int fend = fstart + fart.length();
        SpannableStringBuilder style = new SpannableStringBuilder(texts);
        style.setSpan(new ForegroundColorSpan(Color.GRAY), bstart, bend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With EXCLUSIVE_INCLUSIVE, text appended later also turns red.
        style.setSpan(new ForegroundColorSpan(Color.RED), fstart, fend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        getViewHolder().textView2.setText(style);
    }
}
