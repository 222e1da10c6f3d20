/*
 * Result of paying for an exclusive-activity order, carrying only the response code and message
 * with no payload.
 */
package com.rd.app.bean;

/**
 * @describe : 专属活动下单支付结果bean
 */
public class ActivityExclusivePayBean {

    private String res_code;
    private String res_msg;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_msg() {
        return res_msg;
    }
}
