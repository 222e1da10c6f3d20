/*
 * A read-only entry for a bond in transfer: name, discount rate, add time as a long and bond
 * amount. Unlike most of its package neighbours, it does not extend STokenBean.
 */
package com.rd.app.bean.s;

/**
 * 转让中债权
 */
public class RTransferingBean {

    private String bond_name;
    private double bond_apr;
    private long addtime;
    private double bond_money;

    public String getBond_name() {
        return bond_name;
    }

    public double getBond_apr() {
        return bond_apr;
    }

    public long getAddtime() {
        return addtime;
    }

    public double getBond_money() {
        return bond_money;
    }
}
