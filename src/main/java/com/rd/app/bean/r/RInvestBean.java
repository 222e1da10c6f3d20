/*
 * One investment list entry: a numeric id, a uuid, a name, a category, a rate, a minimum amount
 * and a scale. isDXB, the time limit and is_day are held as strings.
 */
package com.rd.app.bean.r;

/**
 * 投资列表实体
 */
public class RInvestBean {

    private int id;
    private String uuid;
    private String name;
    private int category;
    /**
     * isDXB and is_day are strings, not booleans, so any flag test is a string comparison and must
     * allow for null.
     */
    private String isDXB;
    private double apr;
    private String time_limit;
    private String is_day;
    private double lowest_account;
    private double scales;

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public int getCategory() {
        return category;
    }

    public String getIsDXB() {
        return isDXB;
    }

    public double getApr() {
        return apr;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public String getIs_day() {
        return is_day;
    }

    public double getLowest_account() {
        return lowest_account;
    }

    public double getScales() {
        return scales;
    }
}
