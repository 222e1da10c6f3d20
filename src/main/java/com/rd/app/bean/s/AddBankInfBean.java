/*
 * Extends STokenBean with an Integer type, which stays null if setType is never called.
 */
package com.rd.app.bean.s;

/**
 * 银行信息请求
 */
public class AddBankInfBean extends STokenBean {

    private Integer type;

    public void setType(Integer type) {
        this.type = type;
    }
}
