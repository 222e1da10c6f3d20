/*
 * Holds an electronic-account recharge reply as a code, a message and one nested ResDataBean with
 * the balance, account number and user id. The accessors only store and return their fields.
 */
package com.rd.app.bean;

/**
 * @describe : 电子账户充值 bean
 */
public class ElektronischesKontoRechargeBean {

    /**
     * Text, so callers compare it as a string.
     */
    private String res_code;
    private ResDataBean res_data;
    private String res_msg;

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

    public String getRes_msg() {
        return res_msg;
    }

    public void setRes_msg(String res_msg) {
        this.res_msg = res_msg;
    }

    /**
     * Static nested class, so it is built without an outer instance.
     */
    public static class ResDataBean {

        /**
         * A double, so a balance such as 0.1 + 0.2 holds 0.30000000000000004 rather than 0.3, and
         * rounding is left to the caller.
         */
        private double elecBlance;
        private String bankEaccountNo;
        /**
         * A long, so it reads 0 when never set.
         */
        private long userId;

        public double getElecBlance() {
              return elecBlance;
        }

        public void setElecBlance(double elecBlance) {
              this.elecBlance = elecBlance;
        }

        public String getBankEaccountNo() {
              return bankEaccountNo;
        }

        public void setBankEaccountNo(String bankEaccountNo) {
              this.bankEaccountNo = bankEaccountNo;
        }

        public long getUserId() {
              return userId;
        }

        public void setUserId(long userId) {
              this.userId = userId;
        }
    }
}
