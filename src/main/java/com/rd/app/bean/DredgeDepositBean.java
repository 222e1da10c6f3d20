/*
 * Response to a deposit-account opening request: res_data carries a url and a takenId string.
 */
package com.rd.app.bean;

/**
 * @describe : 开通存管结果bean
 */
public class DredgeDepositBean {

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

        private String url;
        /**
         * The pay-password bean's data also returns a takenId next to a location string.
         */
        private String takenId;

        public String getUrl() {
            return url;
        }

        public String getTakenId() {
            return takenId;
        }
    }
}
