package com.rd.app.adapter;

import android.content.Context;

import com.rd.app.bean.BifostExchangePrizeListBean;

import java.util.List;

/**
 * 彩虹币兑换 分类商品列表: the same rows as the exchange screen's prize list, without a header.
 */
public class BifostExchangeClassificationRecycleViewAdapter extends BifostExchangeRecycleViewAdapter {

    public BifostExchangeClassificationRecycleViewAdapter(List<BifostExchangePrizeListBean.ResDataBean.ListBean> list, Context mContext) {
        super(list, mContext);
    }
}
