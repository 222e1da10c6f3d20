/*
 * Response for initializing a company account opening: res_data holds a phone number and the banks
 * to choose from, each with a name and a bank code.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 企业开户初始化bean
 */
public class ComPanyBean {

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
         * Its fields differ from the bankname/bankid pair in the personal opening bean, so the two
         * bank lists are not interchangeable.
         */
        public static class BankListBean {

            private String ptcptnm; //银行名称
            private String prcptcd; //银行行号

            public String getPtcptnm() {
                return ptcptnm;
            }

            public String getPrcptcd() {
                return prcptcd;
            }
        }
    }
}
