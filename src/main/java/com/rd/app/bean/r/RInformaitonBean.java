/*
 * One financial-plan list entry: a string id and uuid, a name, a rate, the time limit as a string,
 * a subscription count, a scale value and a status code. Its id is a string, whereas RInvestBean
 * keeps its id as an int.
 */
package com.rd.app.bean.r;

/**
 * 理财计划列表实体
 */
public class RInformaitonBean {

    private String id;
    private String uuid;
    private String name;
    private double apr;
    private String time_limit;
    private int trans_number_sub;
    private double scales;
    private int status;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public double getApr() {
        return apr;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public int getTrans_number_sub() {
        return trans_number_sub;
    }

    public double getScales() {
        return scales;
    }

    public int getStatus() {
        return status;
    }
}
