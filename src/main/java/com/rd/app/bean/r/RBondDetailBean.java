/*
 * A bond detail that adds to the list-entry fields the underlying loan id, the bond and
 * outstanding amounts, a minimum purchase amount, the repayment style, a time type, an add time
 * and a tender count. Every field is a primitive, so absent values read as 0 or 0.0, never null. A
 * zero amount cannot be told from a missing one.
 */
package com.rd.app.bean.r;

/**
 * 债权详情实体
 */
public class RBondDetailBean {

    private int id;
    /**
     * Links the bond to its loan. SBondBorrowInfo takes an Integer borrow_id, so this int
     * autoboxes when passed there.
     */
    private int borrow_id;
    private String name;
    private double apr;
    private double bond_apr; //折让率
    private double bond_money;
    private double account_wait;
    private double min_bond_money;
    private double progress;
    private int remain_days;
    private int borrow_style;
    private int borrow_time_type; //1天标
    private long addtime;
    private int tender_times;

    public int getId() {
        return id;
    }

    public int getBorrow_id() {
        return borrow_id;
    }

    public String getName() {
        return name;
    }

    public double getApr() {
        return apr;
    }

    public double getBond_apr() {
        return bond_apr;
    }

    public double getBond_money() {
        return bond_money;
    }

    public double getAccount_wait() {
        return account_wait;
    }

    public double getMin_bond_money() {
        return min_bond_money;
    }

    public double getProgress() {
        return progress;
    }

    public int getRemain_days() {
        return remain_days;
    }

    public int getBorrow_style() {
        return borrow_style;
    }

    public int getBorrow_time_type() {
        return borrow_time_type;
    }

    public long getAddtime() {
        return addtime;
    }

    public int getTender_times() {
        return tender_times;
    }
}
