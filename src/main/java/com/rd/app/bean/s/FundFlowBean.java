/*
 * Adds a page number to STokenBean; if unset, it stays null.
 */
package com.rd.app.bean.s;

/**
 * 充值/提现记录请求
 */
public class FundFlowBean extends STokenBean {

    private Integer page;

    public void setPage(Integer page) {
        this.page = page;
    }
}
