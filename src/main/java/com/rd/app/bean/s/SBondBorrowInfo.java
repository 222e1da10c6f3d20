/*
 * Holds only an Integer borrow_id and does not extend STokenBean.
 */
package com.rd.app.bean.s;

/**
 * 债权借款资料请求
 */
public class SBondBorrowInfo {

    private Integer borrow_id;

    public void setBorrow_id(Integer borrow_id) {
        this.borrow_id = borrow_id;
    }
}
