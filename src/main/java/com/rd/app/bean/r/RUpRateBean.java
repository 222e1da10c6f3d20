/*
 * A rate-raise coupon, Serializable with a fixed version id. It holds an id, a rule name, an extra
 * rate, a limit string, an end time, a status and a choose flag that has a setter.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * 加息券
 */
public class RUpRateBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private String rule_name;
    private double up_apr;
    private String limit;
    /**
     * A boxed Long, so a missing end time is null and must be checked before unboxing.
     */
    private Long end_time;
    private int status;
    private int choose;

    public long getId() {
        return id;
    }

    public String getRule_name() {
        return rule_name;
    }

    public double getUp_apr() {
        return up_apr;
    }

    public String getLimit() {
        return limit;
    }

    public Long getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }
}
