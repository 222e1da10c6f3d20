/*
 * Describes a trade-record response for dispersed tenders: a result code and a message, then a
 * payload whose records sit two levels deep, under res_data, then list, then list again. Each
 * record gives a name, a display status, an auto flag, a type, a time, an amount, interest and a
 * display end time.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 交易记录-分散投资bean
 */
public class TradeRecordDispersiveTendersListBean {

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
         * A wrapper object named list that itself holds the list. Reaching the records takes
         * getList().getList(), and either step can return null.
         */
        private ListBeanX list;

        public ListBeanX getList() {
            return list;
        }

        public static class ListBeanX {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String name;
                private int showStatus; //1投资成功 2还款中 3还款成功 4投资失败
                private int isAuto;
                private int type;
                private long addTime;
                /**
                 * Money and interest are strings, not numbers. Any arithmetic needs parsing first
                 * and must handle null or non-numeric text.
                 */
                private String money;
                private String interest;
                private String showEndTime;

                public String getName() {
                    return name;
                }

                public int getShowStatus() {
                    return showStatus;
                }

                public int getIsAuto() {
                    return isAuto;
                }

                public int getType() {
                    return type;
                }

                public long getAddTime() {
                    return addTime;
                }

                public String getMoney() {
                    return money;
                }

                public String getInterest() {
                    return interest;
                }

                public String getShowEndTime() {
                    return showEndTime;
                }
            }
        }
    }
}
