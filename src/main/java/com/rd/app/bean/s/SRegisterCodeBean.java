/*
 * Holds only the phone number that a registration code is asked for.
 */
package com.rd.app.bean.s;

/**
 * 获取注册验证码请求
 */
public class SRegisterCodeBean {

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
