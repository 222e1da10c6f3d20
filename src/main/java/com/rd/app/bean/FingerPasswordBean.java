/*
 * Mutable holder of the stored gesture password and its count of wrong attempts.
 */
package com.rd.app.bean;

/**
 * @describe : 手势密码bean
 */
public class FingerPasswordBean {

    private String password;
    /**
     * Starts at 0 and is neither capped nor reset here.
     */
    private int errInputCount; //连续输错次数

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getErrInputCount() {
        return errInputCount;
    }

    public void setErrInputCount(int errInputCount) {
        this.errInputCount = errInputCount;
    }
}
