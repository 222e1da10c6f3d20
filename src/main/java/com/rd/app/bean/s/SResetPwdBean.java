/*
 * Holds the phone or email, a session_id and the encoded new login password; with no STokenBean
 * parent it carries no token fields.
 */
package com.rd.app.bean.s;

/**
 * 重置登录密码请求
 */
public class SResetPwdBean {

    private String phone_or_email;
    private String session_id;
    private String pwd; //Base64

    public void setPhone_or_email(String phone_or_email) {
        this.phone_or_email = phone_or_email;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
