/*
 * Adds a page number to STokenBean; an unset page stays null, not 0.
 */
package com.rd.app.bean.s;

/**
 * 联合贷款投资记录请求
 */
public class AssemBleBean extends STokenBean {

    private Integer page;

    public void setPage(Integer page) {
        this.page = page;
    }
}
