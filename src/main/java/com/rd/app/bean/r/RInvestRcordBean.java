/*
 * One row used for both investment and invitation records: a user name, an add time, amounts and a
 * tender type, plus an invite time and an invested amount.
 */
package com.rd.app.bean.r;

/**
 * 投资记录/邀请记录
 */
public class RInvestRcordBean {

    private String username;
    private String addtime;
    private double money;
    /**
     * The amount appears twice, as the double money and the string tender_money, and neither is
     * derived from the other here.
     */
    private String tender_money;
    private int tender_type; //0网站投标 1自动投标 2手机投标
    private String invite_time;
    private double investAmount;

    public String getUsername() {
        return username;
    }

    public String getAddtime() {
        return addtime;
    }

    public double getMoney() {
        return money;
    }

    public String getTender_money() {
        return tender_money;
    }

    public int getTender_type() {
        return tender_type;
    }

    public String getInvite_time() {
        return invite_time;
    }

    public double getInvestAmount() {
        return investAmount;
    }
}
