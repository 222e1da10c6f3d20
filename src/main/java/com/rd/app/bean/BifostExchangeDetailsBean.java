/*
 * Result of a Bifost coin exchange request, holding only the response code and message with no
 * payload.
 */
package com.rd.app.bean;

/**
 * @describe : 彩虹币兑换结果bean
 */
public class BifostExchangeDetailsBean {

    private String res_code;
    private String res_msg;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_msg() {
        return res_msg;
    }
}
