/*
 * Adds ref and code strings to STokenBean, both null until their setters run.
 */
package com.rd.app.bean.s;

/**
 * 校验交易密码验证码请求
 */
public class CheckCodeBean extends STokenBean {

    private String ref;
    private String code;

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
