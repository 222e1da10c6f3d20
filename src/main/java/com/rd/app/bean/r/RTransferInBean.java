/*
 * One transferred-in record: a bond name, a start time string, an amount as a double and a numeric
 * status. It has the same shape as RMyInvestRecordBean.
 */
package com.rd.app.bean.r;

/**
 * 转入记录
 */
public class RTransferInBean {

    private String bond_name;
    private String start_time;
    private double money;
    private int status;

    public String getBond_name() {
        return bond_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public double getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }
}
