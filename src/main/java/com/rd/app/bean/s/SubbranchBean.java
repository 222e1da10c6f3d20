/*
 * Holds a branch's lname and bankcode; it has getters only, so code outside the class can set the
 * fields only by reflection.
 */
package com.rd.app.bean.s;

/**
 * 支行
 */
public class SubbranchBean {

    private String lname;
    private String bankcode;

    public String getLname() {
        return lname;
    }

    public String getBankcode() {
        return bankcode;
    }
}
