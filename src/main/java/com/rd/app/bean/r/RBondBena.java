/*
 * One bond list entry: id, name, base rate, discount rate, remaining days and progress. All are
 * numeric except the name, and all are read only through getters.
 */
package com.rd.app.bean.r;

/**
 * 债权列表实体
 */
public class RBondBena {

    private int id;
    private String name;
    private double apr;
    private double bond_apr; //折让率
    private int remain_days;
    private double progress;

    public int getId() {
        return id;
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

    public int getRemain_days() {
        return remain_days;
    }

    public double getProgress() {
        return progress;
    }
}
