/*
 * Holds the phone or email, the session_id and the encoded new payment password, plus the
 * signed-in user's token fields, read when the bean is constructed.
 */
package com.rd.app.bean.s;

/**
 * 重置交易密码请求
 */
public class SResetPayPwdBean extends STokenBean {

    private String phone_or_email;
    private String session_id;
    private String new_paypwd; //Base64

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setNew_paypwd(String new_paypwd) {
        this.new_paypwd = new_paypwd;
    }

    public void setPhone_or_email(String phone_or_email) {
        this.phone_or_email = phone_or_email;
    }
}
