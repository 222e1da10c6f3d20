/*
 * Holds what a new account submits: phone, verification code, encoded password and inviter; it has
 * no token fields, and an inviter left unset stays null.
 */
package com.rd.app.bean.s;

/**
 * 注册请求
 */
public class SRegisterBean {

    private String phone;
    private String code;
    private String pwd; //Base64
    private String inviter;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }
}
