/*
 * A recommended home-page product whose every field, including rate, minimum amount and scale, is
 * a string. Numeric use needs parsing and a null check.
 */
package com.rd.app.bean.r;

/**
 * 首页推荐产品
 */
public class RProductBean {

    private String name;
    private String apr;
    private String lowest_account;
    private String time_limit;
    private String is_day;
    private String scales;

    public String getName() {
        return name;
    }

    public String getApr() {
        return apr;
    }

    public String getLowest_account() {
        return lowest_account;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public String getIs_day() {
        return is_day;
    }

    public String getScales() {
        return scales;
    }
}
