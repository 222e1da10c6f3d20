/*
 * One repayment-plan entry: the amount rmoney as a double, and time_next, nper, back_per, per and
 * time_back as strings whose formats are not fixed here.
 */
package com.rd.app.bean.r;

/**
 * 回款计划
 */
public class RReturnContentBean {

    private double rmoney;
    private String time_next;
    private String nper;
    private String back_per;
    private String per;
    private String time_back;

    public double getRmoney() {
        return rmoney;
    }

    public String getTime_next() {
        return time_next;
    }

    public String getNper() {
        return nper;
    }

    public String getBack_per() {
        return back_per;
    }

    public String getPer() {
        return per;
    }

    public String getTime_back() {
        return time_back;
    }
}
