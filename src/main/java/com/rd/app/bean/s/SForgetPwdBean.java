/*
 * Carries the phone number or email and the verification code the user typed, with token fields
 * inherited from STokenBean.
 */
package com.rd.app.bean.s;

/**
 * 校验找回密码验证码请求
 */
public class SForgetPwdBean extends STokenBean {

    private String phone_or_email;
    private String code;

    public void setPhone_or_email(String phone_or_email) {
        this.phone_or_email = phone_or_email;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
