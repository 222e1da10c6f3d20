/*
 * Holds the phone number or email that a password-reset code is asked for, plus the inherited
 * token fields.
 */
package com.rd.app.bean.s;

/**
 * 获取找回密码验证码请求
 */
public class SGetCodeBean extends STokenBean {

    private String phone_or_email;

    public void setPhone_or_email(String phone_or_email) {
        this.phone_or_email = phone_or_email;
    }
}
