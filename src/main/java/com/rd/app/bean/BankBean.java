/*
 * Serializable bank entry that pairs a bank id with its name, both as strings, with
 * serialVersionUID fixed at 1.
 */
package com.rd.app.bean;

import java.io.Serializable;

/**
 * @describe : 银行bean
 */
public class BankBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankid;
    private String bankname;

    public String getBankid() {
        return bankid;
    }

    public String getBankname() {
        return bankname;
    }
}
