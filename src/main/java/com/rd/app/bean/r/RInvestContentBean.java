/*
 * Details of one investment. The status, add time, repayment style and project number are strings,
 * while interest and capital are doubles that read 0.0 when unset.
 */
package com.rd.app.bean.r;

/**
 * 投资详情
 */
public class RInvestContentBean {

    private String status;
    private double interest;
    private double capital;
    private String addtime;
    private String style;
    private String project_no;

    public String getStatus() {
        return status;
    }

    public double getInterest() {
        return interest;
    }

    public double getCapital() {
        return capital;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getStyle() {
        return style;
    }

    public String getProject_no() {
        return project_no;
    }
}
