/*
 * One withdrawal record: the amount and fee as doubles, and the status and add time kept as
 * strings.
 */
package com.rd.app.bean.r;

/**
 * 提现记录
 */
public class RCashRecordBean {

    private double money;
    private String status;
    private String addtime;
    private double fee;

    public double getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getAddtime() {
        return addtime;
    }

    public double getFee() {
        return fee;
    }
}
