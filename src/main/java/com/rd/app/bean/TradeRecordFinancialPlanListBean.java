/*
 * Represents a trade-record response for financial plans: a result code and a message, then a
 * payload with one list of plan records. Each record holds a plan name, a status, a join time, the
 * joined amount, the expected interest and an end time. Its amounts are doubles, not the strings
 * the dispersed-tender records use.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 交易记录-理财计划bean
 */
public class TradeRecordFinancialPlanListBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String planName;
            private int status;
            /**
             * addTime and endTime are both longs with no unit fixed here, and each reads 0 when
             * unset.
             */
            private long addTime;
            private double joinMoney;
            private double expectInterest;
            private long endTime;

            public String getPlanName() {
                return planName;
            }

            public int getStatus() {
                return status;
            }

            public long getAddTime() {
                return addTime;
            }

            public double getJoinMoney() {
                return joinMoney;
            }

            public double getExpectInterest() {
                return expectInterest;
            }

            public long getEndTime() {
                return endTime;
            }
        }
    }
}
