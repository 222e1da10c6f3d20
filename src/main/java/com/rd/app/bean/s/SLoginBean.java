/*
 * Holds the sign-in id and the encoded password; it does not extend STokenBean, so it has no token
 * fields.
 */
package com.rd.app.bean.s;

/**
 * 登录请求
 */
public class SLoginBean {

    private String id; //手机号/用户名
    private String pwd; //Base64

    public void setId(String id) {
        this.id = id;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
