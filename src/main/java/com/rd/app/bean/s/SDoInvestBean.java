/*
 * An invest request on STokenBean: the product uuid, the amount as a Double and the pay password,
 * each null until set.
 */
package com.rd.app.bean.s;

/**
 * 投资请求
 */
public class SDoInvestBean extends STokenBean {

    private String uuid;
    private Double money;
    private String paypwd;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setPaypwd(String paypwd) {
        this.paypwd = paypwd;
    }
}
