/*
 * Adds email and code strings to STokenBean; each stays null until set.
 */
package com.rd.app.bean.s;

/**
 * 绑定邮箱请求
 */
public class SBindEmailBean extends STokenBean {

    private String email;
    private String code;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
