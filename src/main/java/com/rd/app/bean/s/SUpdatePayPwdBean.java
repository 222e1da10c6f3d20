/*
 * Holds a type and the old and new payment passwords as Strings, with the signed-in user's token
 * fields read at construction.
 */
package com.rd.app.bean.s;

/**
 * 修改交易密码请求
 */
public class SUpdatePayPwdBean extends STokenBean {

    private String type;
    private String old_paypwd;
    private String new_paypwd;

    public void setType(String type) {
        this.type = type;
    }

    public void setOld_paypwd(String old_paypwd) {
        this.old_paypwd = old_paypwd;
    }

    public void setNew_paypwd(String new_paypwd) {
        this.new_paypwd = new_paypwd;
    }
}
