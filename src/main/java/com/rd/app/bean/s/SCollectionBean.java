/*
 * Adds page, page-size and status filters to STokenBean as Integers, so any one left unset stays
 * null rather than 0.
 */
package com.rd.app.bean.s;

/**
 * 回款计划请求
 */
public class SCollectionBean extends STokenBean {

    private Integer page;
    private Integer pagesize;
    private Integer status;

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPagesize(Integer pagesize) {
        this.pagesize = pagesize;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
