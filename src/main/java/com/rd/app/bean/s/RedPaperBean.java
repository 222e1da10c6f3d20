/*
 * Adds one ids string to STokenBean; how several ids are joined is not set here.
 */
package com.rd.app.bean.s;

/**
 * 红包兑换请求
 */
public class RedPaperBean extends STokenBean {

    private String ids;

    public void setIds(String ids) {
        this.ids = ids;
    }
}
