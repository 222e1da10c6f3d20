/*
 * One auto-tender record: a loan name, a time as a long, the tendered amount as a double and a
 * remark, all read-only through getters.
 */
package com.rd.app.bean.r;

/**
 * 自动投标记录
 */
public class RAutoRecordBean {

    private String borrow_name;
    private long add_time;
    private double tender_money;
    private String remark;

    public String getBorrow_name() {
        return borrow_name;
    }

    public long getAdd_time() {
        return add_time;
    }

    public double getTender_money() {
        return tender_money;
    }

    public String getRemark() {
        return remark;
    }
}
