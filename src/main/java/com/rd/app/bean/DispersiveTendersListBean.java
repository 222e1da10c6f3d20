/*
 * Defines the shape of one entry in a list of dispersed-investment bids, nested as
 * ResDataBean.DataListBean. Unlike the other response beans, the outer class and ResDataBean
 * declare no fields, so these classes describe only the entry type. Each entry gives an id, name,
 * rate, term, term type, progress, type, category, status text and remaining amount.
 */
package com.rd.app.bean;

/**
 * @describe : 分散投资标列表bean
 */
public class DispersiveTendersListBean {

    public static class ResDataBean {

        public static class DataListBean {

            private int id;
            private String name;
            private double apr;
            private int timeLimit;
            /**
             * Read timeLimit together with this flag, since what that number counts depends on it.
             */
            private int borrowTimeType; //1天标
            private double scales;
            private int type;
            private int category;
            private String status;
            private double accountWait;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public double getApr() {
                return apr;
            }

            public int getTimeLimit() {
                return timeLimit;
            }

            public int getBorrowTimeType() {
                return borrowTimeType;
            }

            public double getScales() {
                return scales;
            }

            public int getType() {
                return type;
            }

            public int getCategory() {
                return category;
            }

            public String getStatus() {
                return status;
            }

            public double getAccountWait() {
                return accountWait;
            }
        }
    }
}
