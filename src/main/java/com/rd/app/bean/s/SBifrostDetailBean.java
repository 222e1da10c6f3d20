/*
 * Adds a Long uuid to STokenBean, while SBifrostPayBean takes its uuid as a string.
 */
package com.rd.app.bean.s;

/**
 * 理财计划支付详情请求
 */
public class SBifrostDetailBean extends STokenBean {

    private Long uuid;

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }
}
