/*
 * Wraps a reply as a code, a message and a nested data object, each reached through its own
 * accessor.
 */
package com.rd.app.bean;

/**
 * @describe : 彩虹朴拼计划
 */
public class BifostGivenBean {

    private String res_code;
    private ResDataBean res_data;
    private String res_msg;

    public String getRes_msg() {
        return res_msg;
    }

    public void setRes_msg(String res_msg) {
        this.res_msg = res_msg;
    }

    public ResDataBean getRes_data() {
        return res_data;
    }

    public void setRes_data(ResDataBean res_data) {
        this.res_data = res_data;
    }

    public String getRes_code() {
        return res_code;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    /**
     * Declares no fields, so an instance carries no data beyond being non-null.
     */
    public static class ResDataBean {
    }
}
