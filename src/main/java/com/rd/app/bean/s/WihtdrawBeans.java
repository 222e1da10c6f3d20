/*
 * Holds a withdrawal: bank number, amount, payment password, mackey and key, all Strings, plus the
 * signed-in user's token fields read when it is constructed.
 */
package com.rd.app.bean.s;

/**
 * 提现提交请求
 */
public class WihtdrawBeans extends STokenBean {

    private String bankNo;
    private String money;
    private String payPwd;
    private String mackey;
    private String key;

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setMackey(String mackey) {
        this.mackey = mackey;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
