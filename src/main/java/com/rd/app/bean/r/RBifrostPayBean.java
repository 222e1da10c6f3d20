/*
 * Payment details for a plan, sold in copies: an amount per copy, a minimum copy count, a
 * remaining copy count and the available balance as a string.
 */
package com.rd.app.bean.r;

/**
 * 理财计划支付详情
 */
public class RBifrostPayBean {

    private double eachMoney; //每份金额
    private int startCopies; //起投份数
    private int surplusCopies; //剩余份数
    private String useMoney; //可用余额

    public double getEachMoney() {
        return eachMoney;
    }

    public int getStartCopies() {
        return startCopies;
    }

    public int getSurplusCopies() {
        return surplusCopies;
    }

    public String getUseMoney() {
        return useMoney;
    }
}
