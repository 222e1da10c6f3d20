/*
 * One of the user's investment records: a loan name, the start time as a string, the amount as a
 * double and a numeric status, read through getters.
 */
package com.rd.app.bean.r;

/**
 * 我的投资记录
 */
public class RMyInvestRecordBean {

    private String borrow_name;
    private String start_time;
    private double money;
    private int status;

    public String getBorrow_name() {
        return borrow_name;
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
