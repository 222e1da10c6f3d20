/*
 * Adds the bank number string to STokenBean, which is null until set.
 */
package com.rd.app.bean.s;

/**
 * 解绑银行卡请求
 */
public class SDelBankBean extends STokenBean {

    private String bankNo;

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
}
