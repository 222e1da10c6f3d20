/*
 * Holds only a Long uuid and does not extend STokenBean.
 */
package com.rd.app.bean.s;

/**
 * 借款资料请求
 */
public class SFlowDetailBean {

    private Long uuid;

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }
}
