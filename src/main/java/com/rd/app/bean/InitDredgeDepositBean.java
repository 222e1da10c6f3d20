/*
 * Response for initializing a personal account opening: res_data holds the phone number and the
 * banks to choose from, each with a name and an id.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 个人开户初始化bean
 */
public class InitDredgeDepositBean {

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

        private String phone;
        private List<BankListBean> bankList;

        public String getPhone() {
            return phone;
        }

        public List<BankListBean> getBankList() {
            return bankList;
        }

        /**
         * Its bankname/bankid fields match BankBean, but this is a separate class and is not
         * Serializable.
         */
        public static class BankListBean {

            private String bankname;
            private String bankid;

            public String getBankname() {
                return bankname;
            }

            public String getBankid() {
                return bankid;
            }
        }
    }
}
