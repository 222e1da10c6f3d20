/*
 * Adds a page number to STokenBean, which is null until set.
 */
package com.rd.app.bean.s;

/**
 * 债权转让记录请求
 */
public class SCanTransferBean extends STokenBean {

    private Integer page;

    public void setPage(Integer page) {
        this.page = page;
    }
}
