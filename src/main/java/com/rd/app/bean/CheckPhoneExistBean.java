/*
 * Response to a check on whether a phone number is registered: res_data carries phoneExist as an
 * int flag.
 */
package com.rd.app.bean;

/**
 * @describe : 手机号是否已注册bean
 */
public class CheckPhoneExistBean {

    private String res_code;
    private String res_msg;
    private ResDataBean res_data;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_msg() {
        return res_msg;
    }

    public ResDataBean getRes_data() {
        return res_data;
    }

    public static class ResDataBean {

        /**
         * An absent field yields 0, which cannot be told apart from a sent 0.
         */
        private int phoneExist;

        public int getPhoneExist() {
            return phoneExist;
        }
    }
}
