/*
 * Response with the user's Bifost coin balance: res_data holds myCoins and the rule page url.
 */
package com.rd.app.bean;

/**
 * @describe : 我的彩虹币bean
 */
public class BifostExchangeInquireBifostBean {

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
         * An int count of whole coins. An absent field also reads as 0, which cannot be told apart
         * from a real zero balance.
         */
        private int myCoins;
        private String rule; //规则页url

        public int getMyCoins() {
            return myCoins;
        }

        public String getRule() {
            return rule;
        }
    }
}
