/*
 * Response for the pay-password input page: res_data carries a path and a takenId.
 */
package com.rd.app.bean;

/**
 * @describe : 输入交易密码页面bean
 */
public class InputPayPassBean {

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
         * The field is named path here, not url as in the deposit opening bean, so the getters
         * differ.
         */
        private String path;
        private String takenId;

        public String getPath() {
            return path;
        }

        public String getTakenId() {
            return takenId;
        }
    }
}
