/*
 * One recharge record: amount, status and add time, all stored as strings.
 */
package com.rd.app.bean.r;

/**
 * 充值记录
 */
public class RRechargeRecord {

    private String money;
    private String status;
    private String addtime;

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getAddtime() {
        return addtime;
    }
}
